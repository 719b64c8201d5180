/*
 * Stand-in for the handongkeji framework's BitmapUtils (private company module, no published
 * artifact): shrinks a picked photo before upload and turns the app's FileProvider Uris back into
 * file paths.
 */
package com.handongkeji.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

public final class BitmapUtils {

    /** Longest side, in pixels, of a compressed picture. */
    private static final int MAX_SIDE = 1280;
    private static final int DEFAULT_QUALITY = 80;

    private BitmapUtils() {
    }

    /**
     * Writes srcPath as a JPEG to destPath, scaled down by powers of two until its longest side is
     * at most 1280 px. quality is the JPEG quality 1-100; any other value (the callers pass 0)
     * means 80.
     */
    public static File compressBitmap(String srcPath, String destPath, int quality) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, opts);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        if (bitmap == null) {
            throw new IOException("cannot decode " + srcPath);
        }
        File dest = new File(destPath);
        File dir = dest.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality >= 1 && quality <= 100 ? quality : DEFAULT_QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return dest;
    }

    /**
     * The file path behind a file:// Uri or a content:// Uri of a FileProvider declared in the
     * manifest (resolved through that provider's path configuration); null if it cannot be told.
     */
    public static String getFPUriToPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            Method getStrategy = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
            getStrategy.setAccessible(true);
            Object strategy = getStrategy.invoke(null, context, uri.getAuthority());
            Method getFile = strategy.getClass().getMethod("getFileForUri", Uri.class);
            getFile.setAccessible(true);
            return ((File) getFile.invoke(strategy, uri)).getAbsolutePath();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
