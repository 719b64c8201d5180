package com.zaltetro.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class KFImageUtils {

    /** A thumbnail, at most a third of the screen wide, of a local image; the picture placeholder if it can't be read. */
    public static Bitmap loadImgThumbnail(String path, Context context) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int max = Math.max(1, KFUtils.getScreenWidth(context) / 3);
        opts.inSampleSize = 1;
        while (opts.outWidth > max * opts.inSampleSize) opts.inSampleSize *= 2;
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), KFResUtil.getResofR(context).getDrawable("zaltetro_favoritespic_pic"));
        }
        return bitmap;
    }
}
