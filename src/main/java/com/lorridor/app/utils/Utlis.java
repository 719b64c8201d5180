/*
 * Collects static helpers for input text, number formatting, click throttling, and keeping
 * position-keyed maps in step with a list after a row is removed. isInvalidClick keeps its state
 * in a View tag, so each view is throttled separately.
 */
package com.lorridor.app.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lorridor.app.R;
import com.lorridor.app.im.ChatActivity;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Utlis {

    //校验输入框不允许为空
    public static String checkEditText(EditText editText) {
        if (editText == null || editText.getText() == null || editText.getText().toString().trim().equals("")) {
            return "";
        } else {
            return editText.getText().toString().trim();
        }
    }

    public static double convertToDouble(String text, double defaultValue) {
        // Null or empty text and unparseable text both yield defaultValue, e.g. "abc" with 0 gives
        // 0.
        if (TextUtils.isEmpty(text))
            return defaultValue;
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean IsEmptyOrNullString(String str) {
        return (str == null) || (str.trim().length() == 0);
    }

    private static final long DEFAULT_TIME = 1000;

    /**
     * 判断点击事件是否有效（默认间隔时间为 1000）
     *
     * @param view View
     * @return {@code true}: 无效<br>{@code false}: 有效
     */
    public static boolean isInvalidClick(@NonNull View view) {
        return isInvalidClick(view, DEFAULT_TIME);
    }

    /**
     * 判断点击事件是否有效
     *
     * @param view          View
     * @param intervalMills 指定间隔时间
     * @return {@code true}: 无效<br>{@code false}: 有效
     */
    public static boolean isInvalidClick(@NonNull View view, @IntRange(from = 0) long intervalMills) {
        long currentTime = System.currentTimeMillis();
        // The time of the last accepted click lives in the view tag R.id.invalid_click, so the
        // first click on a view is always valid.
        Object tag = view.getTag(R.id.invalid_click);
        if (tag == null) {
            view.setTag(R.id.invalid_click, currentTime);
            return false;
        }

        boolean isInvalid = currentTime - (long) tag < intervalMills;
        // Only a valid click moves the stamp: with 1000 ms, a click accepted at 0 rejects one at
        // 600 and accepts one at 1200.
        if (!isInvalid) {
            view.setTag(R.id.invalid_click, currentTime);
        }
        return isInvalid;
    }

    public static String doubleToString(double num) {
        // Rounds to two decimals and pads, e.g. 3.14159 gives "3.14" and 5 gives "5.00".
        // Separators follow the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    public static String getTwoDecimal(String num) {
        // Throws NumberFormatException for non-numeric text and NullPointerException for null.
        // Both branches format with "0.00", e.g. "3" gives "3.00".
        Double dd = Double.parseDouble(num);
        if (dd < 1) {
            return String.valueOf(doubleToString(dd));
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(dd);
        }

    }

    /**
     * Turns focus, touch focus and cursor on so the field accepts input, while
     * setCanNotEditNoClick turns all three off.
     */
    public static void setCanNotEditAndClick(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(true);
    }

    public static void setCanNotEditNoClick(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
    }

    public static String longDifference(int distance) {
        String a;
        // Both branches treat distance as metres, divide by 1000 and append "km", e.g. 1500 gives
        // "1.50km" and 300 gives "0.30km".
        if (distance > 1000) {
            double aa = Double.parseDouble(String.valueOf(distance)) / 1000;
            a = new DecimalFormat("0.00").format(aa) + "km";
        } else {
            double aa = Double.parseDouble(String.valueOf(distance)) / 1000;
            a = new DecimalFormat("0.00").format(aa) + "km";
        }
        return a;
    }

    private boolean isMainActivityTop(Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Takes the top activity of the first running task returned and compares its class name
        // with ChatActivity.
        List<ActivityManager.RunningTaskInfo> rti = manager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = rti.get(0);
        ComponentName componentName = runningTaskInfo.topActivity;
        return componentName.getClassName().equals(ChatActivity.class.getName());
    }

    /**
     * Removes the entry at pos from a map keyed by list position and moves the entries above it
     * down by one, as the list itself shifts when its row at pos is removed.
     */
    public static <V> void shiftKeys(Map<Integer, V> m, int pos) {
        // Entries are read from a copy because m is cleared and refilled. For example, keys {0, 2,
        // 3} with pos 2 become {0, 2}, where the new 2 holds the old 3's value.
        HashMap<Integer, V> copy = new HashMap<>(m);
        m.clear();
        for (Map.Entry<Integer, V> e : copy.entrySet()) {
            int k = e.getKey();
            if (k < pos) {
                m.put(k, e.getValue());
            } else if (k > pos) {
                m.put(k - 1, e.getValue());
            }
        }
    }

    /**
     * Where a list position points after the row at removedPosition is removed: -1 for that row
     * itself, one lower above it, unchanged below it.
     */
    public static int shiftPosition(int position, int removedPosition) {
        // For example, with removedPosition 2, position 5 gives 4, 1 gives 1, and 2 gives -1.
        return position == removedPosition ? -1 : position > removedPosition ? position - 1 : position;
    }
}
