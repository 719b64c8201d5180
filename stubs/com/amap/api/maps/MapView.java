/*
 * Stands in for AMap's MapView. It draws the overlays over a plain moving grid instead of map
 * tiles, and turns single-finger touches into marker taps, marker drags and camera pans. Unlike
 * AMap's view, it has no pinch zoom, rotation or tilt. Pointer-down and pointer-up events of a
 * second finger reach only the touch listener. The camera changes only through moveCamera or a
 * pan.
 */
package com.amap.api.maps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for AMap's MapView (the real one renders map tiles from AMap's servers with its native
 * libraries and OpenGL ES, which cannot run here). It draws a neutral background with a grid that
 * moves with the camera, the circles and the visible markers of its AMap (each marker with its
 * icon, anchored at the bottom centre, or a plain pin when the icon can't be loaded). A tap on a
 * marker goes to the OnMarkerClickListener, dragging a draggable marker to the
 * OnMarkerDragListener, dragging elsewhere pans the camera; every touch goes to the
 * OnMapTouchListener.
 */
public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap(this::postInvalidate);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> icons = new SparseArray<>();
    private final Rect bounds = new Rect();
    private final float dp;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean moved, dragging;
    private Marker touchedMarker;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        dp = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (saved != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(saved[0], saved[1]), (float) saved[2]));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    public void onResume() {
        invalidate();
    }

    /** The real map stops its render thread here; this one draws only when invalidated. */
    public void onPause() {
    }

    /** Drops the overlays and loaded icons; the map draws nothing afterwards. */
    public void onDestroy() {
        map.clear();
        icons.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFEDEAE2);
        CameraPosition c = map.getCameraPosition();
        double cx = AMap.worldX(c.target.longitude, c.zoom) - getWidth() / 2.0;
        double cy = AMap.worldY(c.target.latitude, c.zoom) - getHeight() / 2.0;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(0xFFD8D3C8);
        float step = 128;
        for (float x = (float) (-(cx % step)); x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = (float) (-(cy % step)); y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (Circle circle : map.circles) {
            LatLng p = circle.getCenter();
            float x = (float) (AMap.worldX(p.longitude, c.zoom) - cx);
            float y = (float) (AMap.worldY(p.latitude, c.zoom) - cy);
            float r = (float) (circle.getRadius() / AMap.metersPerPixel(p.latitude, c.zoom));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x, y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(x, y, r, paint);
        }
        for (Marker marker : map.markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            Drawable icon = markerBounds(marker, bounds);
            if (icon != null) {
                icon.setBounds(bounds);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFE53935);
                float r = bounds.width() / 2f;
                canvas.drawCircle(bounds.centerX(), bounds.top + r, r, paint);
                canvas.drawRect(bounds.centerX() - dp, bounds.top + r, bounds.centerX() + dp, bounds.bottom, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(bounds.centerX(), bounds.top + r, r / 2.5f, paint);
            }
        }
    }

    /** Puts the marker's screen bounds into out and returns its icon, or null for a plain pin. */
    private Drawable markerBounds(Marker marker, Rect out) {
        Drawable icon = marker.getIcon() == null ? null : icon(marker.getIcon().getResId());
        int w = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (24 * dp);
        int h = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (32 * dp);
        float[] p = toScreen(marker.getPosition());
        int x = Math.round(p[0]), y = Math.round(p[1]);
        out.set(x - w / 2, y - h, x + w - w / 2, y);
        return icon;
    }

    private Drawable icon(int resId) {
        Drawable icon = icons.get(resId);
        if (icon == null && icons.indexOfKey(resId) < 0) {
            try {
                icon = getResources().getDrawable(resId, getContext().getTheme());
            } catch (Resources.NotFoundException e) {
                icon = null;
            }
            icons.put(resId, icon);
        }
        return icon;
    }

    private float[] toScreen(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        return new float[]{
                (float) (AMap.worldX(p.longitude, c.zoom) - AMap.worldX(c.target.longitude, c.zoom) + getWidth() / 2.0),
                (float) (AMap.worldY(p.latitude, c.zoom) - AMap.worldY(c.target.latitude, c.zoom) + getHeight() / 2.0)};
    }

    private LatLng fromScreen(float x, float y) {
        CameraPosition c = map.getCameraPosition();
        return AMap.fromWorld(AMap.worldX(c.target.longitude, c.zoom) + x - getWidth() / 2.0,
                AMap.worldY(c.target.latitude, c.zoom) + y - getHeight() / 2.0, c.zoom);
    }

    private Marker markerAt(float x, float y) {
        int pad = (int) (6 * dp);
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker m = map.markers.get(i);
            if (m.isVisible() && m.getPosition() != null) {
                markerBounds(m, bounds);
                bounds.inset(-pad, -pad);
                if (bounds.contains((int) x, (int) y)) {
                    return m;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = dragging = false;
                touchedMarker = markerAt(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                    if (touchedMarker != null && touchedMarker.isDraggable()) {
                        dragging = true;
                        if (map.markerDragListener != null) {
                            map.markerDragListener.onMarkerDragStart(touchedMarker);
                        }
                    }
                }
                if (dragging) {
                    float[] p = toScreen(touchedMarker.getPosition());
                    touchedMarker.setPosition(fromScreen(p[0] + x - lastX, p[1] + y - lastY));
                    if (map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDrag(touchedMarker);
                    }
                } else if (moved) {
                    map.moveCamera(CameraUpdateFactory.newLatLng(fromScreen(getWidth() / 2f - (x - lastX), getHeight() / 2f - (y - lastY))));
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (map.markerDragListener != null) {
                        map.markerDragListener.onMarkerDragEnd(touchedMarker);
                    }
                } else if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                    if (touchedMarker != null && touchedMarker.isClickable() && map.markerClickListener != null) {
                        // The listener's return value is ignored here. In AMap, returning false
                        // lets the map go on to show the marker's info window, which this stub
                        // never does.
                        map.markerClickListener.onMarkerClick(touchedMarker);
                    }
                }
                touchedMarker = null;
                return true;
            default:
                return true;
        }
    }
}
