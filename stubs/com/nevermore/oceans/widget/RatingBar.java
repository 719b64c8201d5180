/*
 * Stand-in for the Oceans library's RatingBar (private module, not published): a read-only row of
 * stars of which the first setCurrentStartCount() are filled. Star count from android:numStars
 * (default 5), initial filled count from android:rating; stars fill the view's height.
 */
package com.nevermore.oceans.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingBar extends View {

    private static final int FILLED = Color.parseColor("#FFB300");
    private static final int EMPTY = Color.parseColor("#D8D8D8");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int numStars;
    private int count;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.numStars, android.R.attr.rating});
        numStars = Math.max(1, a.getInt(0, 5));
        count = (int) a.getFloat(1, 0);
        a.recycle();
    }

    public void setCurrentStartCount(int count) {
        this.count = count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = h - getPaddingTop() - getPaddingBottom();
        int w = resolveSize(numStars * starSize + (numStars - 1) * starSize / 4
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = size / 2f;
        float gap = size / 4f;
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + r + i * (size + gap);
            float cy = getPaddingTop() + r;
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float rad = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rad * Math.cos(angle));
                float y = cy + (float) (rad * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < count ? FILLED : EMPTY);
            canvas.drawPath(star, paint);
        }
    }
}
