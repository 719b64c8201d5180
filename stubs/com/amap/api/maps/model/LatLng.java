package com.amap.api.maps.model;

/**
 * Stand-in for AMap's LatLng (the real map SDK needs AMap's native libraries and servers):
 * an immutable latitude/longitude pair in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = longitude;
    }
}
