// Stand-in for AMap's Marker (replaces the jar's class): a marker kept on the stand-in map.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final List<Object> map;
    private MarkerOptions options;

    public Marker(List<Object> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    // Nothing is tapped on a map that draws nothing.
    public void setClickable(boolean clickable) {
    }

    public void remove() {
        map.remove(this);
    }
}
