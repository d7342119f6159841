// Stand-in for AMap's GroundOverlay (replaces the jar's class): an image laid over an area of the stand-in map.
package com.amap.api.maps.model;

public class GroundOverlay {
    final GroundOverlayOptions options;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public void setImage(BitmapDescriptor image) {
        options.image(image);
    }
}
