package com.hyphenate.chat;

/**
 * Stand-in for the Easemob SDK's EMTextMessageBody (the real SDK needs Easemob's servers and its
 * native libraries): the text of a message. IM and helpdesk messages both use it.
 */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
