package com.lorridor.app.utils;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;

public class EaseUiUtils {

    /** Ends the chat sessions: the IM user (EMClient) and the helpdesk visitor (ChatClient). */
    public static void Logout() {
        EMClient.getInstance().logout(true);
        ChatClient.getInstance().logout(true, null);
    }
}
