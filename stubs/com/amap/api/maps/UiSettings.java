package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings (the real map SDK needs AMap's native libraries): the map's
 * gesture and control switches, kept as set. The stand-in MapView draws no controls and has only
 * tap, drag and pan gestures, so none of these changes what it shows.
 */
public class UiSettings {
    boolean tiltGestures = true;
    boolean rotateGestures = true;
    boolean scaleControls;
    boolean zoomControls = true;
    boolean myLocationButton;

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
