package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Easemob helpdesk SDK's Message (the real SDK needs Easemob's helpdesk
 * servers): a text message between a visitor and the service desk of the in-process helpdesk,
 * with its attributes and its unread state on the receiver's side.
 */
public class Message {
    private final String from;
    private final String to;
    private final EMMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();
    long msgTime = System.currentTimeMillis();
    volatile boolean unread = true;

    Message(String from, String to, EMMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    /** A text message from the logged-in visitor to the service desk named by to. */
    public static Message createTxtSendMessage(String content, String to) {
        return new Message(ChatClient.getInstance().currentUserName(), to, new EMTextMessageBody(content));
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value != null ? value : defaultValue;
    }
}
