package com.zaltetro.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.zaltetro.lib.utils.KFLog;
import com.zaltetro.lib.utils.KFUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows images from the network (addresses on the SDK's fixed hosts go to kf_server_url) or from
 * local files, loading them off the main thread and keeping them in a BitmapMemoryCache.
 */
public class ImageLoader {
    private static ImageLoader instance;
    private final Context context;
    private final BitmapMemoryCache cache = new BitmapMemoryCache();
    private final ExecutorService pool = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The image each view should show last, so a late load does not overwrite a newer one. */
    private final Map<ImageView, String> wanted = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static synchronized ImageLoader getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new ImageLoader(app);
        return instance;
    }

    /** Shows url in view; with cacheOnly only an image already in memory is shown. An empty url changes nothing. */
    public void display(final String url, final ImageView view, boolean cacheOnly) {
        if (url == null || url.trim().isEmpty()) {
            wanted.remove(view);
            return;
        }
        wanted.put(view, url);
        Bitmap cached = cache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (cacheOnly) return;
        pool.execute(() -> {
            final Bitmap bitmap = load(url);
            if (bitmap == null) return;
            cache.put(url, bitmap);
            handler.post(() -> {
                if (url.equals(wanted.get(view))) view.setImageBitmap(bitmap);
            });
        });
    }

    private Bitmap load(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return BitmapFactory.decodeFile(url);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(KFUtils.toServerUrl(context, url)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            KFLog.d("image " + url + " not loaded: " + e);
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
