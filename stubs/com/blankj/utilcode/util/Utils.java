/*
 * Stand-in for AndroidUtilCode's Utils (blankj; its only served release is AndroidX): gives the
 * other utilities the running Application. The app never calls Utils.init, so it is taken from
 * the framework's ActivityThread.currentApplication().
 */
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {

    private Utils() {
    }

    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}
