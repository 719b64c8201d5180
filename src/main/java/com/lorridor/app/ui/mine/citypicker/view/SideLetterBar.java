/*
 * Draws the 26 letters in equal cells down the view's height and highlights the one at index
 * choose. onTouchEvent turns the finger's y position into a cell index, updates choose, notifies
 * the listener and overlay, and calls invalidate so onDraw repaints the highlight. choose is the
 * only state shared between drawing and touch handling.
 */
package com.lorridor.app.ui.mine.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical A-Z index bar beside the city list. Touching or sliding over it reports the letter
 * under the finger to the listener and shows that letter in the overlay TextView, if one is set,
 * until the finger lifts.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted; otherwise it is an index into LETTERS.
     */
    private int choose = -1;
    private OnLetterChangedListener onLetterChangedListener;
    private TextView overlay;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 is scaled by scaledDensity, so the letter size follows the user's font-size setting
        // like an sp value.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        onLetterChangedListener = listener;
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slice of the height; a 520 px tall bar gives 20 px per letter.
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#21B26B") : Color.parseColor("#666666"));
            // The baseline is placed at the cell centre minus half of (ascent + descent); ascent
            // is negative, so the glyph sits centred in its cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a 520 px bar, y = 130 gives 130 / 520 * 26 = 6.5, truncated to 6, which is "G";
        // values outside 0-25 are rejected below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (overlay != null) {
                overlay.setVisibility(GONE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (onLetterChangedListener != null) {
                onLetterChangedListener.onLetterChanged(LETTERS[index]);
            }
            if (overlay != null) {
                overlay.setText(LETTERS[index]);
                overlay.setVisibility(VISIBLE);
            }
        }
        invalidate();
        // Returning true claims the gesture, so the following MOVE and UP events keep arriving
        // here.
        return true;
    }
}
