package com.lorridor.app.api;

import com.lorridor.app.MyApp;
import com.lorridor.app.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services against the base URL of the app setting {@code api_base_url}.
 * Calls run on the io scheduler; the view models post their results to LiveData.
 */
public class Api {
    private static Retrofit retrofit;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApp.getInstance().getString(R.string.api_base_url))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
        }
        return retrofit;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getApiService(Class<T> service) {
        Object s = services.get(service);
        if (s == null) {
            s = retrofit().create(service);
            services.put(service, s);
        }
        return (T) s;
    }
}
