// Stand-in for AMap's Polyline (replaces the jar's class): a line kept on the stand-in map.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<Object> map;
    final PolylineOptions options;

    public Polyline(List<Object> map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.remove(this);
    }
}
