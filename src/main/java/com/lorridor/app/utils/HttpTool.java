package com.lorridor.app.utils;

import com.lorridor.app.MyApp;
import com.lorridor.app.R;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpTool {

    /**
     * Synchronous POST of the body to the API base URL (the api_base_url setting) plus the
     * relative path. Returns the response body, or null when the request fails or is not 2xx.
     * It blocks, so call it off the main thread.
     */
    public static String okPost(RequestBody body, String relativeUrl) {
        String base = MyApp.getInstance().getString(R.string.api_base_url);
        String url = base.endsWith("/") || relativeUrl.startsWith("/") ? base + relativeUrl : base + "/" + relativeUrl;
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = HttpUtils.client.newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
