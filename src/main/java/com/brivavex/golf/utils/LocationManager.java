/*
 * Runs one AMap location client for an activity and forwards each fix to a listener, with a
 * separate error listener for failures. setLocationClient builds the options, destroys any earlier
 * client, creates a new one and installs a callback that reports errors before forwarding the fix.
 * startLocation and stopLocation act on that client. If creating the client failed, startLocation
 * reports an error instead of starting.
 */
package com.brivavex.golf.utils;

import android.app.Activity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Wraps one AMap location client for a screen. setLocationClient must be called before
 * startLocation.
 */
public class LocationManager {
    private Activity mActivity;
    /**
     * Set by the constructor and replaced by setLocationClient's argument, even when that argument
     * is null.
     */
    private AMapLocationListener mListener;
    private AMapLocationClient mLocationClient;
    private LocationErrorListener mErrorListener;

    public LocationManager(Activity activity, AMapLocationListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    /**
     * @param needAddress  是否返回地址信息（省、市）
     * @param interval     定位间隔,单位毫秒
     * @param onceLocation 是否只定位一次
     */
    public void setLocationClient(boolean needAddress, int interval, boolean onceLocation, AMapLocationListener listener) {
        // Passing null stops fixes from being forwarded; errors still reach the error listener.
        mListener = listener;
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(needAddress);
        option.setInterval(interval);
        option.setOnceLocation(onceLocation);
        // The old client is stopped and destroyed before it is replaced, so two clients never run
        // at once.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        try {
            // The application context keeps the client from holding the activity. If construction
            // throws, mLocationClient stays null and startLocation reports an error.
            mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mLocationClient.setLocationOption(option);
        // A fix with a non-zero error code is reported to the error listener too.
        mLocationClient.setLocationListener(location -> {
            // A null location also counts as an error, and mListener still receives it afterwards,
            // so mListener must handle null and failed fixes.
            if ((location == null || location.getErrorCode() != 0) && mErrorListener != null) {
                mErrorListener.onLocationError();
            }
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        });
    }

    public void setLocationErrorListener(LocationErrorListener listener) {
        mErrorListener = listener;
    }

    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        } else if (mErrorListener != null) {
            mErrorListener.onLocationError();
        }
    }

    /**
     * Stopping keeps the client so startLocation can run it again; only setLocationClient destroys
     * a client.
     */
    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public interface LocationErrorListener {
        void onLocationError();
    }
}
