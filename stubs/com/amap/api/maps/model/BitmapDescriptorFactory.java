package com.amap.api.maps.model;

/**
 * Stand-in for AMap's BitmapDescriptorFactory (the real map SDK needs AMap's native libraries).
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
