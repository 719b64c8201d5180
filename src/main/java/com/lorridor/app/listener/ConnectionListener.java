package com.lorridor.app.listener;

import android.util.Log;

import com.hyphenate.EMConnectionListener;
import com.lorridor.app.ui.MainActivity;

/**
 * IM connection state, registered by MainActivity. MainActivity logs in again on resume when the
 * IM is not logged in, so a lost connection is only logged here.
 */
public class ConnectionListener implements EMConnectionListener {
    private static final String TAG = "ConnectionListener";

    public ConnectionListener(MainActivity activity) {
    }

    @Override
    public void onConnected() {
        Log.i(TAG, "IM connected");
    }

    @Override
    public void onDisconnected(int errorCode) {
        Log.w(TAG, "IM disconnected: " + errorCode);
    }
}
