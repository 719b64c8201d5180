package com.lorridor.app.listener;

import android.util.Log;

import com.hyphenate.chat.ChatClient;
import com.lorridor.app.ui.MainActivity;

/**
 * Helpdesk (customer service) connection state, registered by MainActivity, which logs in again
 * when the helpdesk is not logged in; a lost connection is only logged here.
 */
public class ChatConnectionListener implements ChatClient.ConnectionListener {
    private static final String TAG = "ChatConnectionListener";

    public ChatConnectionListener(MainActivity activity) {
    }

    @Override
    public void onConnected() {
        Log.i(TAG, "helpdesk connected");
    }

    @Override
    public void onDisconnected(int errorCode) {
        Log.w(TAG, "helpdesk disconnected: " + errorCode);
    }
}
