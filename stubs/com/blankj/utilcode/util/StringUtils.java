/*
 * Stand-in for AndroidUtilCode's StringUtils (blankj; only an AndroidX release is served).
 */
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
