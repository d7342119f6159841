// Stand-in for AMap's GeoFenceClient (replaces the jar's class): polygon fences checked against the platform GPS provider's fixes.
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps polygon fences by custom id and, on each GPS fix, broadcasts the action given to
 * createPendingIntent with the status and custom id when a fence is entered or left, as the
 * activate flags allow.
 */
public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;
    private final Context context;
    private final Map<String, List<DPoint>> fences = new LinkedHashMap<>();
    private final Set<String> inside = new HashSet<>();
    private final LocationListener gps = this::check;
    private int activate;
    private String action;
    private GeoFenceListener listener;

    public GeoFenceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setActivateAction(int activate) {
        this.activate = activate;
    }

    public PendingIntent createPendingIntent(String action) {
        this.action = action;
        return PendingIntent.getBroadcast(context, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void addGeoFence(List<DPoint> points, String customId) {
        fences.put(customId, points);
        try {
            if (fences.size() == 1) manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0f, gps, Looper.getMainLooper());
        } catch (SecurityException e) {
            send(GeoFence.STATUS_LOCFAIL, customId);
        }
        // The created-fences list is always empty in this stub, unlike AMap, which passes the
        // fences it built.
        if (listener != null) listener.onGeoFenceCreateFinished(new ArrayList<>(), GeoFence.ADDGEOFENCE_SUCCESS, customId);
    }

    public void removeGeoFence() {
        fences.clear();
        inside.clear();
        manager().removeUpdates(gps);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Reports each fence the fix has entered or left since the last one. */
    private void check(Location fix) {
        for (Map.Entry<String, List<DPoint>> fence : fences.entrySet()) {
            boolean in = contains(fence.getValue(), fix.getLatitude(), fix.getLongitude());
            if (in == inside.contains(fence.getKey())) continue;
            if (in) inside.add(fence.getKey());
            else inside.remove(fence.getKey());
            if ((activate & (in ? GEOFENCE_IN : GEOFENCE_OUT)) != 0) send(in ? GeoFence.STATUS_IN : GeoFence.STATUS_OUT, fence.getKey());
        }
    }

    private void send(int status, String customId) {
        context.sendBroadcast(new Intent(action).putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, status)
                .putExtra(GeoFence.BUNDLE_KEY_CUSTOMID, customId).putExtra(GeoFence.BUNDLE_KEY_FENCEID, customId));
    }

    /** Whether the point lies inside the polygon (ray casting). */
    private static boolean contains(List<DPoint> polygon, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            DPoint a = polygon.get(i), b = polygon.get(j);
            if ((a.getLatitude() > lat) != (b.getLatitude() > lat)
                    && lng < (b.getLongitude() - a.getLongitude()) * (lat - a.getLatitude()) / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                in = !in;
            }
        }
        return in;
    }
}
