package com.zaltetro.lib.utils;

import android.util.Log;

import com.zaltetro.lib.interfaces.KFAPIs;

/** Logs only in debug mode (KFAPIs.DEBUG). */
public class KFLog {
    public static void d(String msg) {
        if (KFAPIs.DEBUG) Log.d("Zaltetro", msg);
    }
}
