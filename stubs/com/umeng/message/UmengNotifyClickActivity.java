package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Umeng push's UmengNotifyClickActivity (the real one is opened by a vendor push
 * channel, which needs Umeng's servers and a vendor phone, when a notification is tapped). Once
 * the subclass has been created, or on a new Intent, it hands the Intent to onMessage, as a tap
 * would; the Intent carries the notification's JSON body in the "body" extra.
 */
public class UmengNotifyClickActivity extends Activity {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        main.post(() -> onMessage(intent));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        main.post(() -> onMessage(intent));
    }

    /** Receives the notification's Intent; the body is in the "body" extra. */
    public void onMessage(Intent intent) {
    }
}
