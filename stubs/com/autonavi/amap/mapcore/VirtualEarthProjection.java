package com.autonavi.amap.mapcore;

/**
 * Stand-in for AMap's VirtualEarthProjection (the real map SDK needs AMap's native libraries):
 * the Web Mercator conversion from world pixels (256-pixel tiles) at a zoom level to degrees.
 */
public class VirtualEarthProjection {
    public static DPoint pixelsToLatLong(long pixelX, long pixelY, int levelOfDetail) {
        double mapSize = 256L << levelOfDetail;
        double x = Math.max(0, Math.min(mapSize - 1, pixelX)) / mapSize - 0.5;
        double y = 0.5 - Math.max(0, Math.min(mapSize - 1, pixelY)) / mapSize;
        double latitude = 90 - 360 * Math.atan(Math.exp(-y * 2 * Math.PI)) / Math.PI;
        return new DPoint(360 * x, latitude);
    }
}
