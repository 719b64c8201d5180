package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Circle (the real map SDK needs AMap's native libraries and OpenGL): a
 * circle of a radius in metres around a centre, drawn by the stand-in MapView.
 */
public class Circle {
    private final Runnable onChange;
    private final LatLng center;
    private volatile double radius;
    private final int strokeColor;
    private final int fillColor;
    private final float strokeWidth;

    public Circle(CircleOptions options, Runnable onChange) {
        this.onChange = onChange;
        center = options.center;
        radius = options.radius;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
        strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    /** May be called from any thread (the app animates it from a Timer). */
    public void setRadius(double radius) {
        this.radius = radius;
        onChange.run();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
