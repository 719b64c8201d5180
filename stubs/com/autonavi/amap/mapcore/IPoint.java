package com.autonavi.amap.mapcore;

import android.graphics.Point;

/**
 * Stand-in for AMap's IPoint (the real map SDK needs AMap's native libraries): an integer point,
 * used for world pixel coordinates.
 */
public class IPoint extends Point {
}
