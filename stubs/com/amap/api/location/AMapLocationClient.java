package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's AMapLocationClient (the real one needs AMap's location servers and a
 * device's GPS, Wi-Fi and cell radios). It reports, on the main thread, the position the System
 * property {@code stub.location} names as "lat,lng" (default 39.9087,116.3975, Tian'anmen,
 * Beijing) with error code 0: once, or every interval until stopLocation, as the option says.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "stub.location";
    private static final String DEFAULT_LOCATION = "39.9087,116.3975";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        started = true;
        main.post(report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            main.postDelayed(report, option.getInterval());
        }
        String[] latLng = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        AMapLocation location = new AMapLocation(Double.parseDouble(latLng[0].trim()),
                Double.parseDouble(latLng[1].trim()), 10f, AMapLocation.LOCATION_TYPE_GPS);
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
