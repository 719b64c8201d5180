/*
 * Draws a map scale bar: a white bracket whose pixel width stands for a round ground distance,
 * labelled above. refreshScaleView reads the AMap zoom and map centre, works out meters per pixel
 * at that latitude, picks a distance from the level table and stores the bar width and label;
 * onMeasure and onDraw then size and draw from that state. After destroy, text is null so onDraw
 * draws nothing.
 */
package com.lorridor.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.AMap;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

public class MapScaleView extends View {

    private final static float roundingOffset = 0.9f;
    /**
     * Upper bound in pixels for the bar; refreshScaleView moves to shorter distances until the bar
     * fits.
     */
    private final static int maxWidth = 150;
    private String text = "";
    private Paint linePaint;
    private Paint textPaint;
    private Rect rect;
    private int lineWidth = 50;
    private int viewHeight;
    private float dp1 = 0;
    /**
     * Ground distances in meters indexed by the integer zoom, 0 to 20; each entry is shorter than
     * the one before.
     */
    private final int[] level = {10000000, 5000000, 2000000, 1000000, 500000, 200000,
            100000, 50000, 30000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5};
    //P20mapcenter position in pixel
    private IPoint point;

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        rect = new Rect(0, 0, 0, 10);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(1.8f);
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(18);

        dp1 = getDp1(context);
        point = new IPoint();
    }

    public void destroy() {
        linePaint = null;
        textPaint = null;
        rect = null;
        text = null;
        point = null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null || text.equals("") || lineWidth == 0) {
            return;
        }
        // Overwrites rect with the label's bounds; onMeasure reads the same rect.
        textPaint.getTextBounds(text, 0, text.length(), rect);
        int textY = viewHeight - rect.height() + 5;
        canvas.drawText(text, (lineWidth - rect.width()) / 2, textY, textPaint);
        textY += rect.height() - 5;
        // Left tick rising 3 dp above the bar, the bar itself, then the right tick at lineWidth.
        canvas.drawLine(1, textY - 3 * dp1, 1, textY + roundingOffset, linePaint);
        canvas.drawLine(1, textY - 1, lineWidth, textY - 1, linePaint);
        canvas.drawLine(lineWidth, textY - 3 * dp1, lineWidth, textY + roundingOffset, linePaint);
    }

    public void refreshScaleView(AMap mAMap) {
        if (mAMap == null) {
            return;
        }
        try {
            float zoom = mAMap.getCameraPosition().zoom;
            mAMap.getP20MapCenter(point);
            if (point != null) {
                DPoint latLng = VirtualEarthProjection.pixelsToLatLong(point.x, point.y, 20);
                double latitude = latLng.y;
                // meters per pixel at this latitude and zoom level
                float vrt = (float) (Math.cos(latitude * Math.PI / 180) * 2 * Math.PI * 6378137.0 /
                        (256 * Math.pow(2, zoom)));
                // Example at the equator, zoom 10: vrt = 40075016.7 / 262144 ≈ 152.87 m per pixel,
                // and level[10] = 10000 gives 65 px, under maxWidth, so the bar is 65 px labelled
                // "10km". A fractional zoom indexes the table by its floor.
                int scaleValue = (int) (level[(int) zoom] / (1 * vrt));
                String scaleText = formatDistance(level[(int) zoom]);
                // Only the distance changes here; vrt keeps its value, so each step yields a
                // shorter bar.
                while (scaleValue > maxWidth && zoom < 19) {
                    zoom += 1;
                    scaleValue = (int) (level[(int) zoom] / (1 * vrt));
                    scaleText = formatDistance(level[(int) zoom]);
                }
                lineWidth = scaleValue;
                text = scaleText;

                latLng.recycle();
                // The measured width depends on lineWidth, so layout is requested as well as a
                // redraw.
                requestLayout();
                invalidate();
            }

        } catch (Throwable t) {
            // On failure lineWidth and text keep their previous values.
            t.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Two extra pixels beyond the wider of bar and label, capped by the parent under
            // AT_MOST.
            int suggestWidth = Math.max(lineWidth, rect.width()) + 2;
            if (mode == MeasureSpec.AT_MOST) {
                width = Math.min(suggestWidth, width);
            } else {
                width = suggestWidth;
            }
        }
        viewHeight = getHeightSize(heightMeasureSpec);

        setMeasuredDimension(width, viewHeight);
    }

    private int getHeightSize(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                // Label height plus 5, tick height and offset: with a 10 px label height and dp1
                // of 3, 10 + 5 + 9 + 0.9 truncates to 24.
                result = (int) (rect.height() + 5 + 3 * dp1 + roundingOffset);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = (int) (rect.height() + 5 + 3 * dp1 + roundingOffset);
                result = Math.max(result, MeasureSpec.getSize(measureSpec));
                break;
            case MeasureSpec.EXACTLY:
                result = MeasureSpec.getSize(measureSpec);
                break;
            default:
                break;
        }
        return result;
    }


    public static String formatDistance(final int distance) {
        if (distance < 1000) {
            return distance + "m";
        } else {
            // Integer division truncates, so 2500 would read "2km"; all table entries from 1000 up
            // are whole kilometres.
            return (distance / 1000) + "km";
        }
    }

    public static int getDp1(Context context) {
        // Rounds density to the nearest whole pixel, e.g. 2.75 becomes 3.
        return (int) (1 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
