package com.hyphenate.chat;

import java.util.List;

/**
 * Stand-in for the Easemob IM SDK's EMConversation (the real SDK needs Easemob's servers and its
 * native libraries): the logged-in user's view of the messages exchanged with one other user on
 * the in-process chat server.
 */
public class EMConversation {
    private final EMChatManager server;
    private final String owner;
    private final String peer;

    EMConversation(EMChatManager server, String owner, String peer) {
        this.server = server;
        this.owner = owner;
        this.peer = peer;
    }

    /** The messages of this conversation, oldest first. */
    public List<EMMessage> getAllMessages() {
        return server.between(owner, peer);
    }

    /** Messages from the other user that the owner has not read yet. */
    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : getAllMessages()) {
            if (m.unread && owner.equals(m.getTo())) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage m : getAllMessages()) {
            if (owner.equals(m.getTo())) {
                m.unread = false;
            }
        }
    }
}
