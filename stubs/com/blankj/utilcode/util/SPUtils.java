/*
 * Stand-in for AndroidUtilCode's SPUtils (blankj; only an AndroidX release is served): string
 * values in the app's SharedPreferences file of the given name.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The stored value, or "" if none. */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
