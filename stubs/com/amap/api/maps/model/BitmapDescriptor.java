package com.amap.api.maps.model;

/**
 * Stand-in for AMap's BitmapDescriptor (the real map SDK needs AMap's native libraries): names the
 * drawable resource a marker is drawn with; the stand-in MapView loads it from its own Context.
 */
public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
