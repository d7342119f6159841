// Stand-in for AMap's Projection (replaces the jar's class): screen points to coordinates by Web Mercator (256 px tiles) around the camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

/**
 * Maps a screen point to coordinates by rotating its offset from the centre by the bearing and
 * undoing Web Mercator; tilt is ignored, unlike AMap.
 */
public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition c = map.camera;
        double size = 256 * Math.pow(2, c.zoom), sin = Math.sin(Math.toRadians(c.target.latitude));
        double x = (c.target.longitude + 180) / 360 * size, y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        Point center = map.center != null ? map.center : new Point(map.view.getWidth() / 2, map.view.getHeight() / 2);
        double dx = point.x - center.x, dy = point.y - center.y, b = Math.toRadians(c.bearing);
        x += dx * Math.cos(b) - dy * Math.sin(b);
        y += dx * Math.sin(b) + dy * Math.cos(b);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size)))), x / size * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        int w = map.view.getWidth(), h = map.view.getHeight();
        LatLng nearLeft = fromScreenLocation(new Point(0, h)), nearRight = fromScreenLocation(new Point(w, h));
        LatLng farLeft = fromScreenLocation(new Point(0, 0)), farRight = fromScreenLocation(new Point(w, 0));
        LatLngBounds bounds = LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
