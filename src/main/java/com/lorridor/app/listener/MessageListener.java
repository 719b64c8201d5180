package com.lorridor.app.listener;

import android.content.Intent;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.lorridor.app.ui.MainActivity;

import java.util.List;

/**
 * IM messages for the user, registered by MainActivity. A new message changes unread counts, so it
 * sends the "sendBroadcast" broadcast on the main thread: MainActivity reloads its order list with
 * the chat badges, and an open order detail screen refreshes its own.
 */
public class MessageListener implements EMMessageListener {
    private final MainActivity activity;

    public MessageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        activity.runOnUiThread(() -> {
            if (!activity.isDestroyed()) {
                activity.sendBroadcast(new Intent("sendBroadcast"));
            }
        });
    }
}
