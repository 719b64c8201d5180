package com.amap.api.location;

/**
 * Stand-in for AMap's location listener (the real location SDK needs AMap's servers and a device's
 * GPS, Wi-Fi and cell radios).
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
