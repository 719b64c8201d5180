/*
 * Sums and empties the app's internal and external cache folders: getTotalCacheSize adds up sizeOf
 * for both and turns the bytes into short text, and clearAllCache runs deleteContents on both.
 */
package com.lorridor.app.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's cache: its internal and external cache folders.
 */
public class CacheManager {

    /** Total size of both cache folders, e.g. "0K", "356KB", "1.2MB". */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Anything under 1 KB, an empty cache included, shows as "0K".
        if (size < 1024) {
            return "0K";
        }
        double value = size / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1,258,291 bytes gives
        // 1228.8 KB, then 1.2, so "1.2MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#").format(value) + units[unit];
    }

    /** Deletes everything inside both cache folders (the folders stay). */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // getExternalCacheDir can return null when no external storage is available, so a null
        // folder counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // Each child is emptied before it is deleted, because File.delete only removes a
                // directory that is already empty.
                child.delete();
            }
        }
    }
}
