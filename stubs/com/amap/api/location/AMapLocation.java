package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation (the real location SDK needs AMap's servers and a device's
 * radios): a position fix with AMap's error code (0 = success) and location type.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_TYPE_GPS = 1;

    private final int errorCode;
    private final String errorInfo;
    private final int locationType;

    public AMapLocation(double latitude, double longitude, float accuracy, int locationType) {
        super("gps");
        setLatitude(latitude);
        setLongitude(longitude);
        setAccuracy(accuracy);
        setTime(System.currentTimeMillis());
        this.locationType = locationType;
        errorCode = 0;
        errorInfo = "success";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return "#" + errorCode + " " + errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }
}
