package com.hyphenate.chat;

import java.util.List;

/**
 * Stand-in for the Easemob helpdesk SDK's Conversation (the real SDK needs Easemob's helpdesk
 * servers): the logged-in visitor's messages with one service desk of the in-process helpdesk.
 */
public class Conversation {
    private final ChatManager desk;
    private final String owner;
    private final String deskId;

    Conversation(ChatManager desk, String owner, String deskId) {
        this.desk = desk;
        this.owner = owner;
        this.deskId = deskId;
    }

    /** The messages of this conversation, oldest first. */
    public List<Message> getAllMessages() {
        return desk.between(owner, deskId);
    }

    /** Desk messages the visitor has not read yet. */
    public int getUnreadMsgCount() {
        int count = 0;
        for (Message m : getAllMessages()) {
            if (m.unread && owner.equals(m.getTo())) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        for (Message m : getAllMessages()) {
            if (owner.equals(m.getTo())) {
                m.unread = false;
            }
        }
    }
}
