package com.amap.api.maps.model;

/**
 * Stand-in for AMap's CameraPosition (the real map SDK needs AMap's native libraries): where the
 * map looks (target) and how close (zoom, 3-20).
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
