// Stand-in for AMap's AMap (replaces the jar's class): keeps the camera and what is put on the map, without drawing it.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the camera and overlays in memory; animateCamera applies an update at once and calls both
 * camera listener methods, and a touch is turned into a map click through the projection.
 */
public class AMap {
    public static final int MAP_TYPE_SATELLITE = 2;
    final View view;
    final List<Object> overlays = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    /** Where the camera target sits on the view; the view's centre until set. */
    Point center;
    private final UiSettings settings = new UiSettings();
    private OnMapTouchListener touchListener;
    private OnMapClickListener clickListener;
    private OnCameraChangeListener cameraListener;

    AMap(View view) {
        this.view = view;
    }

    // Imagery and labels are not drawn, so the map type and the labels change nothing.
    public void setMapType(int type) {
    }

    public void showMapText(boolean show) {
    }

    public UiSettings getUiSettings() {
        return settings;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        view.post(listener::onMapLoaded);
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public void setPointToCenter(int x, int y) {
        center = new Point(x, y);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        return add(new GroundOverlay(options));
    }

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(overlays, options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(overlays, options));
    }

    public void clear() {
        overlays.clear();
    }

    private <T> T add(T overlay) {
        overlays.add(overlay);
        return overlay;
    }

    void touch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
        // Any ACTION_UP counts as a click, even at the end of a drag, unlike AMap, which tells
        // taps from pans.
        if (clickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            clickListener.onMapClick(getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
        }
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
