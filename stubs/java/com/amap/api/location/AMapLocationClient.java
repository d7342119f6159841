// Stand-in for AMap's AMapLocationClient (replaces the jar's class): fixes come from the platform GPS provider; the
// address (province, city, adcode) is that of the nearest city centre in assets/amap_cities.csv.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns each GPS fix into an AMapLocation for every listener, stopping after the first fix for a
 * once-location option and adding the nearest table city when an address is asked for.
 */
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
        // Every fix is marked as a GPS fix (type 1), unlike AMap, which also reports network and
        // cached fixes.
        loc.setLocationType(1);
        if (option.isNeedAddress()) {
            String[] city = nearestCity(fix);
            if (city != null) {
                loc.setAdCode(city[0]);
                loc.setProvince(city[1]);
                loc.setCity(city[2]);
            }
        }
        for (AMapLocationListener l : listeners) l.onLocationChanged(loc);
    }

    /** The rows (adcode, province, city, latitude, longitude) of the city table, read once. */
    private static List<String[]> cities;

    /** The row of the city centre nearest the fix; null without the table. */
    private String[] nearestCity(Location fix) {
        if (cities == null) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("amap_cities.csv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) rows.add(line.split(","));
            } catch (IOException e) {
                // no table: fixes are reported without an address
            }
            cities = rows;
        }
        String[] nearest = null;
        float[] distance = new float[1];
        float best = Float.MAX_VALUE;
        for (String[] city : cities) {
            Location.distanceBetween(fix.getLatitude(), fix.getLongitude(), Double.parseDouble(city[3]), Double.parseDouble(city[4]), distance);
            if (distance[0] < best) {
                best = distance[0];
                nearest = city;
            }
        }
        return nearest;
    }
}
