/*
 * Null-safe equality: two nulls are equal, and a null never equals a non-null.
 */
package com.lorridor.app.utils;

public class ViewUtils {


    public static boolean objectEquals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
