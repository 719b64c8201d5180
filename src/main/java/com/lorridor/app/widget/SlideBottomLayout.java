package com.lorridor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical panel the user drags between two rests: at the top it shows all its content; at the
 * bottom it slides down until only its first child (the handle) shows. It starts at the top.
 * Dragging up works anywhere on the panel when it is down; dragging down works on the handle.
 * On release it settles at the nearer rest and tells the listener when the rest changed.
 */
public class SlideBottomLayout extends LinearLayout {
    private final int touchSlop;
    private boolean atTop = true;
    private boolean dragging;
    private float downY;
    private float startTranslation;
    private onScrollListener listener;

    public interface onScrollListener {
        /** The panel came to rest at the top (content shown). */
        void ScrollTop();

        /** The panel came to rest at the bottom (only the handle shows). */
        void ScrollBottom();
    }

    public SlideBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollListener(onScrollListener listener) {
        this.listener = listener;
    }

    /** How far the panel moves down from the top rest to the bottom rest. */
    private int range() {
        View handle = getChildCount() > 0 ? getChildAt(0) : null;
        return Math.max(0, getHeight() - (handle == null ? 0 : handle.getHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!atTop && !dragging) {
            setTranslationY(range());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(ev)) {
                    float y = startTranslation + ev.getRawY() - downY;
                    setTranslationY(Math.max(0, Math.min(range(), y)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle(getTranslationY() < range() / 2f);
                }
                return true;
            default:
                return true;
        }
    }

    private void down(MotionEvent ev) {
        downY = ev.getRawY();
        startTranslation = getTranslationY();
        dragging = false;
    }

    private boolean startsDrag(MotionEvent ev) {
        float dy = ev.getRawY() - downY;
        if (Math.abs(dy) < touchSlop || range() == 0) {
            return false;
        }
        boolean onHandle = getChildCount() > 0 && ev.getY() - (ev.getRawY() - downY) < getChildAt(0).getBottom();
        dragging = atTop ? dy > 0 && onHandle : dy < 0;
        return dragging;
    }

    private void settle(boolean top) {
        animate().translationY(top ? 0 : range()).setDuration(200).start();
        if (top != atTop) {
            atTop = top;
            if (listener != null) {
                if (top) {
                    listener.ScrollTop();
                } else {
                    listener.ScrollBottom();
                }
            }
        }
    }
}
