/*
 * Classifies the active network and reports its signal strength through callbacks. The boolean
 * checks and getNetType each read ConnectivityManager's active NetworkInfo afresh. signal() chains
 * those checks and reads Wi-Fi strength synchronously from WifiManager. For mobile it registers a
 * one-shot PhoneStateListener that reads dBm and LTE level by reflection, answers once, then
 * unregisters itself. Results reach the caller as disConnect, weak or strong, tagged with the WIFI
 * or MOBILE constant.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.azhon.appupdate.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 功能：获取当前手机网络状态 wifi/MOBILE/空
 */

public class NetUtil {
    /**
     * WIFI and MOBILE tag signal() callbacks. getNetType returns WIFI or one of the two CM
     * constants.
     */
    public static final String WIFI = "WIFI";
    public static final String MOBILE = "MOBILE";
    public static final String MOBILE_CMNET = "CMNET";
    public static final String MOBILE_CMWAP = "CMWAP";

    /**
     * 判断网络是否可用
     *
     * @param context Context对象
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo yields null when there is no default network, and each check here
        // treats that as false.
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            // Reports availability rather than an established connection.
            return mNetworkInfo.isAvailable();
        }
        return false;
    }

    /**
     * 判断是否是移动网络连接
     */
    public static boolean isMobileNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            int type = mNetworkInfo.getType();
            if (type == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是wifi连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    /**
     * 获取网络类型
     */
    public static String getNetType(Context context) {
        // The empty string is returned both when no network is active and for types other than
        // mobile or Wi-Fi.
        String type = "";
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return type;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            // Only an extra of cmnet, in any letter case, gives CMNET. A null extra or any other
            // value falls to CMWAP.
            if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
                type = MOBILE_CMNET;
            } else {
                type = MOBILE_CMWAP;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            type = WIFI;
        }
        return type;
    }

    /**
     * 有网的情况下再检测网络信号强度
     */
    public static void signal(Context context, final SignalStrengthLietener listener) {
        // A connected network that is neither Wi-Fi nor mobile produces no callback at all.
        if (isNetworkConnected(context)) {
            if (isWifiConnected(context)) {
                int wifiLevel = getWifiLevel(context);
                // getWifiLevel returns the absolute RSSI, so lower means stronger: -60 dBm gives
                // 60, reported strong, and -80 gives 80, reported weak.
                if (wifiLevel < 75) {
                    listener.strong(WIFI, wifiLevel);
                } else {
                    listener.weak(WIFI, wifiLevel);
                }
            } else if (isMobileNetworkConnected(context)) {
                // The mobile branch answers only after the telephony service delivers a
                // signal-strength update, so signal() returns before the listener is called.
                getMobileDbm(context, new NetUtil.MobileSignalListener() {
                    @Override
                    public void signal(int dbm, int level) {
                        Log.i("tag", "dbm:" + dbm);
                        // dbm is negative in normal readings: -70 is strong and -90 weak. A failed
                        // reflective read leaves dbm at -1, which also takes the strong branch.
                        if (dbm > -75) {
                            listener.strong(MOBILE, dbm);
                        } else {
                            listener.weak(MOBILE, dbm);
                        }
                    }
                });
            }
        } else {
            listener.disConnect();
        }
    }


    /**
     * 获取wifi强度
     */
    public static int getWifiLevel(Context context) {
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // getRssi gives dBm, normally negative, so -55 becomes 55.
        int level = mWifiManager.getConnectionInfo().getRssi();
        return Math.abs(level);
    }

    /**
     * 获取移动信号强度
     */
    public static void getMobileDbm(Context context, MobileSignalListener listener) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Each call registers a new listener, which removes itself after its first callback.
        telephonyManager.listen(new SignalListener(telephonyManager, listener), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        LogUtil.i("tag", "=======开启移动信号监听=======");
    }

    //移动信号监听
    private static class SignalListener extends PhoneStateListener {
        private MobileSignalListener listener;
        private TelephonyManager telephonyManager;

        public SignalListener(TelephonyManager telephonyManager, MobileSignalListener listener) {
            this.telephonyManager = telephonyManager;
            this.listener = listener;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // -1 remains the reported value for anything that could not be read.
            int dbm = -1;
            int level = -1;
            try {
                // throws NoSuchMethodException when getDbm is unavailable
                Method methodDbm = signalStrength.getClass().getMethod("getDbm");
                // getDbm is called reflectively, and its result is parsed through its string
                // form.
                dbm = Integer.valueOf(methodDbm.invoke(signalStrength).toString());
                // getLteLevel is looked up only after dbm is read, so a missing level method still
                // leaves a valid dbm with level -1.
                Method methodLevel = signalStrength.getClass().getMethod("getLteLevel");
                Object valueLevel = methodLevel.invoke(signalStrength);
                // Like dBm, the level is parsed from the returned object's string form.
                level = Integer.valueOf(valueLevel.toString());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (listener != null) {
                listener.signal(dbm, level);
            }
            // Unregistering with LISTEN_NONE makes this a one-shot read, so the caller gets one
            // report per listener.
            if (telephonyManager != null) {
                telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                LogUtil.i("tag", "=======停止移动信号强度监听=========");
            }
        }

    }

    //移动信号强度
    public interface MobileSignalListener {
        /**
         * dbm and level arrive as -1 when they could not be read.
         */
        public void signal(int dbm, int level);
    }

    /**
     * type is WIFI or MOBILE. level is the absolute RSSI for WIFI and raw dBm for MOBILE, so the
     * two scales differ in sign.
     */
    public interface SignalStrengthLietener {
        public void disConnect();

        public void weak(String type, int level);

        public void strong(String type, int level);
    }
}
