package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Easemob helpdesk SDK's ChatClient (the real SDK needs Easemob's helpdesk
 * servers, a tenant and app key, and its native libraries). It logs visitors in to the
 * in-process helpdesk of ChatManager: any non-empty user name is accepted (the accounts live on
 * the app's own backend), a new login replaces the previous visitor. Callbacks and connection
 * events come on the main thread.
 */
public class ChatClient {
    public interface ConnectionListener {
        void onConnected();

        void onDisconnected(int errorCode);
    }

    private static final ChatClient INSTANCE = new ChatClient();
    /** Easemob's error code for an invalid user name. */
    private static final int INVALID_USER_NAME = 101;

    private final ChatManager chatManager = new ChatManager();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String currentUser;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String currentUserName() {
        return currentUser;
    }

    public void login(String userName, String password, Callback callback) {
        if (TextUtils.isEmpty(userName)) {
            main.post(() -> callback.onError(INVALID_USER_NAME, "Invalid user name"));
            return;
        }
        currentUser = userName;
        main.post(() -> {
            callback.onSuccess();
            for (ConnectionListener l : connectionListeners) {
                l.onConnected();
            }
        });
    }

    public void logout(boolean unbindToken, Callback callback) {
        currentUser = null;
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }
}
