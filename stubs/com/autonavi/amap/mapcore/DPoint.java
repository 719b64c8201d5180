package com.autonavi.amap.mapcore;

/**
 * Stand-in for AMap's DPoint (the real map SDK needs AMap's native libraries): a double point;
 * from VirtualEarthProjection, x is the longitude and y the latitude.
 */
public class DPoint {
    public double x;
    public double y;

    public DPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** The real SDK returns the point to a pool; here it is only reset. */
    public void recycle() {
        x = 0;
        y = 0;
    }
}
