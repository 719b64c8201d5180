/*
 * Builds the whole entry in code: a row of six bordered boxes above a pad of four rows with three
 * keys each. Every key click goes through press(), which edits the shared password buffer, redraws
 * the boxes from the buffer's length and notifies the optional listener. getStrPassword reads the
 * same buffer at any time, including from inside inputFinish().
 */
package com.lorridor.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit pay-password entry with its own number pad: six boxes show a dot per digit typed;
 * "删除" removes the last digit, "关闭" reports outfo(). When the sixth digit is typed it reports
 * inputFinish().
 */
public class PasswordView extends LinearLayout {
    private static final int LENGTH = 6;
    /**
     * The pad is filled row by row, three keys per row, so the fourth row holds the close key, 0
     * and the delete key. Any key whose first character is not a digit gets the smaller gray
     * function-key style.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "关闭", "0", "删除"};
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnPasswordInputFinish listener;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        int size = dp(44);
        for (int i = 0; i < LENGTH; i++) {
            // The boxes reuse key() for their text style and start empty; the white fill and gray
            // stroke set next replace key()'s plain background.
            boxes[i] = key("", 24, Color.BLACK, Color.WHITE);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.rgb(204, 204, 204));
            boxes[i].setBackground(border);
            boxRow.addView(boxes[i], new LayoutParams(size, size));
        }
        boxRow.setPadding(0, dp(16), 0, dp(16));
        addView(boxRow);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at i = 0, 3, 6 and 9, giving four rows of 52dp. Because row is
            // created at i = 0, it is never null when a key is added.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));
            }
            String k = KEYS[i];
            boolean digit = Character.isDigit(k.charAt(0));
            TextView keyView = key(k, digit ? 22 : 16, digit ? Color.BLACK : Color.DKGRAY,
                    digit ? Color.WHITE : Color.rgb(226, 226, 226));
            // Each lambda captures its own k, so every key passes its own label to press().
            keyView.setOnClickListener(v -> press(k));
            // Width 0 with weight 1 splits each row into three equal keys. The 1px margins let the
            // gray background of this layout show through as grid lines.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(1, 1, 1, 1);
            row.addView(keyView, lp);
        }
        setPadding(0, 0, 0, dp(1));
        setBackgroundColor(Color.rgb(204, 204, 204));
        // Only the box row is made white, so the grid lines appear on the pad alone. The 1dp
        // bottom padding set earlier draws the last line under the bottom row.
        boxRow.setBackgroundColor(Color.WHITE);
    }

    public void setOnFinishInput(OnPasswordInputFinish listener) {
        this.listener = listener;
    }

    /** The digits typed so far. */
    public String getStrPassword() {
        return password.toString();
    }

    /**
     * The close key returns before the buffer or the boxes are touched. A digit typed while six
     * are already in returns without a redraw, so it cannot fire inputFinish a second time.
     */
    private void press(String key) {
        if ("关闭".equals(key)) {
            if (listener != null) {
                listener.outfo();
            }
            return;
        }
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
        } else {
            return;
        }
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // The event fires each time a digit brings the count to six. The buffer is not cleared
        // afterwards, so after a delete and a new digit it fires again.
        if (password.length() == LENGTH && !"删除".equals(key) && listener != null) {
            listener.inputFinish();
        }
    }

    private TextView key(String text, int sp, int color, int background) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setBackgroundColor(background);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels and rounds the result, e.g. 44dp at density 2.75 gives 121px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
