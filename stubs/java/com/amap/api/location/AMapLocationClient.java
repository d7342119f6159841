// Stand-in for AMap's AMapLocationClient (replaces the jar's class): fixes come from the platform GPS provider.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static boolean agreed;
    private final Context context;
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final LocationListener gps = this::report;

    public AMapLocationClient(Context context) throws Exception {
        if (!agreed) throw new Exception("请先调用 updatePrivacyShow 与 updatePrivacyAgree");
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        agreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        try {
            manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0f, gps, Looper.getMainLooper());
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(12);
            failed.setErrorInfo("缺少定位权限");
            for (AMapLocationListener l : listeners) l.onLocationChanged(failed);
        }
    }

    public void stopLocation() {
        manager().removeUpdates(gps);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void report(Location fix) {
        if (option.isOnceLocation()) stopLocation();
        AMapLocation loc = new AMapLocation(fix);
        loc.setErrorCode(0);
        loc.setLocationType(1);
        if (option.isNeedAddress()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    loc.setProvince(found.get(0).getAdminArea());
                    loc.setCity(found.get(0).getLocality());
                    loc.setAddress(found.get(0).getAddressLine(0));
                }
            } catch (Exception ignored) {
                // no address: the fix is still reported
            }
        }
        for (AMapLocationListener l : listeners) l.onLocationChanged(loc);
    }
}
