package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

/**
 * Stand-in for the helpdesk EaseUI UserUtil (the real helpdesk UI needs Easemob's helpdesk
 * servers): shows the agent who wrote a desk message. The stand-in desk's agents have a nickname
 * and no avatar, so the avatar view keeps what it shows.
 */
public class UserUtil {
    public static void setAgentNickAndAvatar(Context context, Message message, ImageView avatar, TextView nickname) {
        if (nickname != null) {
            nickname.setText(message.getStringAttribute("agentNickname", message.getFrom()));
        }
    }
}
