package com.amap.api.services.core;

/**
 * Stand-in for AMap's search LatLonPoint (the real search SDK asks AMap's servers): a position in
 * degrees.
 */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
