package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Easemob IM SDK's chat manager, together with the chat server it talks to (the
 * real SDK needs Easemob's servers and its native libraries). The server is in-process: one store
 * of every message one user sends another, for the whole process. A message reaches the
 * registered message listeners (on the main thread) when its receiver is the logged-in user: at
 * once, or when the receiver logs in later, as Easemob hands over offline messages at login.
 */
public class EMChatManager {
    private final List<EMMessage> store = new ArrayList<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    EMChatManager() {
    }

    /** All messages live in the in-process store, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversation with the user id, or null when they exchanged nothing. */
    public EMConversation getConversation(String id) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null || id == null || between(me, id).isEmpty()) {
            return null;
        }
        return new EMConversation(this, me, id);
    }

    /** Sends a message made by EMMessage.createTxtSendMessage; only a logged-in user can send. */
    public void sendMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null || !me.equals(message.getFrom()) || message.getTo() == null) {
            return;
        }
        message.msgTime = System.currentTimeMillis();
        synchronized (store) {
            store.add(message);
        }
        deliverTo(me); // a message to oneself arrives at once
    }

    /** Hands the user's undelivered messages to the listeners; called when they are logged in. */
    void deliverTo(String user) {
        List<EMMessage> arrived = new ArrayList<>();
        synchronized (store) {
            for (EMMessage m : store) {
                if (!m.delivered && user.equals(m.getTo())) {
                    m.delivered = true;
                    arrived.add(m);
                }
            }
        }
        if (!arrived.isEmpty()) {
            List<EMMessage> list = Collections.unmodifiableList(arrived);
            main.post(() -> {
                for (EMMessageListener l : listeners) {
                    l.onMessageReceived(list);
                }
            });
        }
    }

    List<EMMessage> between(String a, String b) {
        List<EMMessage> list = new ArrayList<>();
        synchronized (store) {
            for (EMMessage m : store) {
                if (a.equals(m.getFrom()) && b.equals(m.getTo()) || b.equals(m.getFrom()) && a.equals(m.getTo())) {
                    list.add(m);
                }
            }
        }
        return list;
    }
}
