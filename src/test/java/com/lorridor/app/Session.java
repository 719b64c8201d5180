package com.lorridor.app;

import android.app.Activity;

import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.backend.BackendState;
import com.umeng.message.PushAgent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Users for the tests: registered through the app's own API, logged in through its login screen. */
public final class Session {
    /** The password of the users the tests make. */
    public static final String PASS = "pass123";

    private Session() {
    }

    /** Registers a user as RegisterActivity's calls do; the SMS code is read from the backend replacement. */
    public static void register(String phone, String password) {
        Seed.ok(Seed.api().sendsms(phone, "0"));
        Seed.ok(Seed.api().toRegis(phone, BackendState.current().lastSmsCode(phone), password));
    }

    /** Types the phone and password on the login screen and taps login; returns the screen that opens. */
    public static Activity logIn(String phone, String password) {
        Activity login = Screens.start(LoginActivity.class);
        Ui.type(login, R.id.et_phone, phone);
        Ui.type(login, R.id.et_password, password);
        login.findViewById(R.id.ll_tv_commit).performClick();
        return Screens.waitForNext(login);
    }

    /** Logs in a user the tests made (password PASS); the main screen. */
    public static Activity logIn(String phone) {
        return logIn(phone, PASS);
    }

    /** A new user, registered and logged in; returns the main screen. */
    public static Activity newUser(String phone) {
        register(phone, PASS);
        return logIn(phone);
    }

    /** A value the app saved in its "user" preferences, as text. */
    public static String pref(String key) {
        return String.valueOf(SharedPreferencesHelper.getInstance().getData(key, ""));
    }

    /** The logged-in user's token, as the screens read it. */
    public static String token() {
        return pref("user_token");
    }

    /** The push alias this device is addressed by, as the push stand-in recorded it; null when none. */
    public static String alias() {
        Map<String, String> aliases = ReflectionHelpers.getField(PushAgent.getInstance(RuntimeEnvironment.getApplication()), "aliases");
        synchronized (aliases) {
            return aliases.get("lorridor_type");
        }
    }
}
