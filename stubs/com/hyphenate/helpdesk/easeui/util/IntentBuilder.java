package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

/**
 * Stand-in for the helpdesk EaseUI IntentBuilder of this app's modified copy (the real helpdesk
 * UI needs Easemob's helpdesk servers): builds the Intent of the stand-in chat screen with the
 * service desk's IM number, the screen title and the visitor's avatar and nickname.
 */
public class IntentBuilder {
    private final Intent intent;

    public IntentBuilder(Context context) {
        intent = new Intent(context, ChatActivity.class);
    }

    public IntentBuilder setServiceIMNumber(String imNumber) {
        intent.putExtra(ChatActivity.EXTRA_IM_NUMBER, imNumber);
        return this;
    }

    public IntentBuilder setTitleName(String title) {
        intent.putExtra(ChatActivity.EXTRA_TITLE, title);
        return this;
    }

    public IntentBuilder setLocalAvatar(String avatar) {
        intent.putExtra(ChatActivity.EXTRA_AVATAR, avatar);
        return this;
    }

    public IntentBuilder setUserNickName(String nickName) {
        intent.putExtra(ChatActivity.EXTRA_NICKNAME, nickName);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
