package com.amap.api.maps;

import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.IPoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AMap's AMap controller (the real map SDK renders with AMap's native libraries,
 * OpenGL ES and map tiles from AMap's servers). It keeps the markers and circles the app adds,
 * the camera (target and zoom) and the listeners; the stand-in MapView draws them and hands taps
 * and drags to the listeners. Projection is Web Mercator with 256-pixel tiles, as AMap's.
 */
public class AMap {
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    static final double MAX_LAT = 85.05112878;

    private final Runnable redraw;
    final List<Circle> circles = new CopyOnWriteArrayList<>();
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    /** AMap opens on Beijing at zoom 10 until the camera is moved. */
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10);
    OnMapTouchListener touchListener;
    OnMarkerClickListener markerClickListener;
    OnMarkerDragListener markerDragListener;
    boolean myLocationEnabled;

    AMap(Runnable redraw) {
        this.redraw = redraw;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, redraw);
        circles.add(circle);
        redraw.run();
        return circle;
    }

    /** Removes every marker and circle from the map. */
    public void clear() {
        markers.clear();
        circles.clear();
        redraw.run();
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : Math.max(3, Math.min(20, update.zoom));
        camera = new CameraPosition(update.target, zoom);
        redraw.run();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    /** The stand-in has no location layer of its own; the setting is kept. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Writes the camera target in world pixels at zoom 20 into point. */
    public void getP20MapCenter(IPoint point) {
        LatLng t = camera.target;
        point.x = (int) worldX(t.longitude, 20);
        point.y = (int) worldY(t.latitude, 20);
    }

    static double worldSize(double zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double lng, double zoom) {
        return (lng + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double lat, double zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static LatLng fromWorld(double x, double y, double zoom) {
        double size = worldSize(zoom);
        double lat = 90 - 360 * Math.atan(Math.exp((y / size - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, x / size * 360 - 180);
    }

    /** Metres one screen pixel covers at this latitude and zoom. */
    static double metersPerPixel(double lat, double zoom) {
        return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * 6378137.0 / worldSize(zoom);
    }
}
