/*
 * Stand-in for the Oceans library's TopBar (a private module by the framework's author, not
 * published): a title bar with a back arrow that finishes the Activity, a centred title and an
 * optional right-hand action. Built in code; in XML the title is android:text and the right-hand
 * action's text is android:hint (no custom attributes).
 */
package com.nevermore.oceans.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TopBar extends FrameLayout {

    private final TextView centerText;
    private final TextView rightText;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        CharSequence title = a.getText(0);
        CharSequence right = a.getText(1);
        a.recycle();
        int pad = dp(12);
        setMinimumHeight(dp(48));

        TextView back = newText("<", Gravity.START | Gravity.CENTER_VERTICAL);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        back.setPadding(pad, 0, pad, 0);
        back.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });

        centerText = newText(title, Gravity.CENTER);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        rightText = newText(right, Gravity.END | Gravity.CENTER_VERTICAL);
        rightText.setPadding(pad, 0, pad, 0);
        rightText.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
    }

    private TextView newText(CharSequence text, int gravity) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }

    /** Clicks on the right-hand text; the text shows once a listener is set. */
    public void setOnRightClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        rightText.setVisibility(VISIBLE);
    }
}
