/*
 * Stand-in for AndroidUtilCode's LogUtils (blankj; only an AndroidX release is served): logs its
 * arguments, joined by spaces, under the calling class's simple name.
 */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(tag(), join(contents));
    }

    public static void i(Object... contents) {
        Log.i(tag(), join(contents));
    }

    private static String tag() {
        String cls = new Throwable().getStackTrace()[2].getClassName();
        cls = cls.substring(cls.lastIndexOf('.') + 1);
        int inner = cls.indexOf('$');
        return inner > 0 ? cls.substring(0, inner) : cls;
    }

    private static String join(Object[] contents) {
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }
}
