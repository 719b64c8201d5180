package com.lorridor.app;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.handong.framework.base.ResponseBean;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.backend.Backend;

import org.robolectric.RuntimeEnvironment;

/** Users for the tests: registered through the app's own API, logged in through its login screen. */
public final class Session {
    private Session() {
    }

    /** Registers a user as RegisterActivity's calls do; the SMS code is read from the backend replacement. */
    public static void register(String phone, String password) {
        RequestService api = Api.getApiService(RequestService.class);
        api.sendsms(phone, "0").blockingFirst();
        ResponseBean<?> r = api.toRegis(phone, Backend.current().lastSmsCode(phone), password).blockingFirst();
        if (r.getStatus() != 1) {
            throw new AssertionError(r.getMessage());
        }
    }

    /** Types the phone and password on the login screen and taps login; returns the screen that opens. */
    public static Activity logIn(String phone, String password) {
        Activity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.ll_tv_commit).performClick();
        return Screens.waitForNext(login);
    }

    /** A new user, registered and logged in; returns the main screen. */
    public static Activity newUser(String phone) {
        register(phone, "pass123");
        return logIn(phone, "pass123");
    }
}
