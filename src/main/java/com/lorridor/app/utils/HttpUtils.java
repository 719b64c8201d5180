package com.lorridor.app.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain OkHttp calls made outside the Retrofit service (the APK download).
 */
public class HttpUtils {
    static final OkHttpClient client = new OkHttpClient();

    /**
     * Asynchronous GET. onResponse runs on OkHttp's thread, so the body can be read there;
     * onFailure runs on the main thread, since the screens show their failure right away.
     */
    public static void doGet(String url, Callback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onResponse(call, response);
            }
        });
    }
}
