package com.lorridor.app;

import android.app.Application;

import com.lorridor.app.utils.SharedPreferencesHelper;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.umeng.commonsdk.UMConfigure;

/**
 * The application: opens the user preferences and starts the services before any screen runs.
 * getUserPic/getUserName read the user saved at login, so they also work on a plain
 * `new MyApp()`, as the order screens use it.
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferencesHelper.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Push needs Umeng even when the saved login skips LoginActivity (which also initialises it).
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
    }

    /** The logged-in user's avatar URL ("" when none). */
    public String getUserPic() {
        return String.valueOf(SharedPreferencesHelper.getInstance().getData("user_avatar", ""));
    }

    /** The logged-in user's nickname ("" when none). */
    public String getUserName() {
        return String.valueOf(SharedPreferencesHelper.getInstance().getData("user_name", ""));
    }
}
