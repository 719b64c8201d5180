package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Easemob helpdesk SDK's ChatManager, together with the helpdesk it talks to
 * (the real SDK needs Easemob's helpdesk servers and agents). The helpdesk is in-process: one store
 * of the messages between visitors and service desks for the whole process. No agent is on duty,
 * so the desk answers each visitor message after a second with an automatic receipt, which
 * arrives unread and reaches the message listeners on the main thread when its visitor is the
 * logged-in one.
 */
public class ChatManager {
    public interface MessageListener {
        void onMessage(List<Message> messages);
    }

    static final long RECEIPT_DELAY_MILLIS = 1000;
    static final String RECEIPT_TEXT = "您好，已收到您的消息，客服会尽快回复您。";
    static final String AGENT_NICKNAME = "在线客服";

    private final List<Message> store = new ArrayList<>();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    ChatManager() {
    }

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in visitor's conversation with the desk, or null when they exchanged nothing. */
    public Conversation getConversation(String deskId) {
        String me = ChatClient.getInstance().currentUserName();
        if (me == null || deskId == null || between(me, deskId).isEmpty()) {
            return null;
        }
        return new Conversation(this, me, deskId);
    }

    /** Sends a visitor's message made by Message.createTxtSendMessage; needs a logged-in visitor. */
    public void sendMessage(Message message) {
        String me = ChatClient.getInstance().currentUserName();
        if (me == null || !me.equals(message.getFrom()) || message.getTo() == null) {
            return;
        }
        message.msgTime = System.currentTimeMillis();
        message.unread = false;
        synchronized (store) {
            store.add(message);
        }
        main.postDelayed(() -> {
            Message receipt = new Message(message.getTo(), me, new EMTextMessageBody(RECEIPT_TEXT));
            receipt.setAttribute("agentNickname", AGENT_NICKNAME);
            synchronized (store) {
                store.add(receipt);
            }
            if (me.equals(ChatClient.getInstance().currentUserName())) {
                List<Message> list = Collections.singletonList(receipt);
                for (MessageListener l : listeners) {
                    l.onMessage(list);
                }
            }
        }, RECEIPT_DELAY_MILLIS);
    }

    List<Message> between(String visitor, String deskId) {
        List<Message> list = new ArrayList<>();
        synchronized (store) {
            for (Message m : store) {
                if (visitor.equals(m.getFrom()) && deskId.equals(m.getTo()) || deskId.equals(m.getFrom()) && visitor.equals(m.getTo())) {
                    list.add(m);
                }
            }
        }
        return list;
    }
}
