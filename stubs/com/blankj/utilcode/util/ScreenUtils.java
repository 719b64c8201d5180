/*
 * Stand-in for AndroidUtilCode's ScreenUtils (blankj; only an AndroidX release is served).
 */
package com.blankj.utilcode.util;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
