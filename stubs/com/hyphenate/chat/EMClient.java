package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Easemob IM SDK's EMClient (the real SDK needs Easemob's servers, an app key and
 * its native libraries). It logs users in to the in-process chat server of EMChatManager: any
 * non-empty user name is accepted (the accounts live on the app's own backend, which hands out the
 * names), a new login replaces the previous user, and the user's messages that arrived meanwhile
 * are handed to the message listeners. Callbacks and connection events come on the main thread.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    /** Easemob's error code for an invalid user name. */
    private static final int INVALID_USER_NAME = 101;

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName)) {
            main.post(() -> callback.onError(INVALID_USER_NAME, "Invalid user name"));
            return;
        }
        currentUser = userName;
        main.post(() -> {
            callback.onSuccess();
            for (EMConnectionListener l : connectionListeners) {
                l.onConnected();
            }
        });
        chatManager.deliverTo(userName);
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }
}
