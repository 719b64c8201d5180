/*
 * A click listener for the error icon of a message that failed to send: a tap hands the same
 * entity back to the owning KFChatActivity to send again.
 */
package com.zaltetro.lib.ui.adapter;

import android.view.View;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;

/** Sends a message whose sending failed again. */
class SendErrorClickListener implements View.OnClickListener {
    private final ChatAdapter adapter;
    private final KFChatEntity entity;

    SendErrorClickListener(ChatAdapter adapter, KFChatEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    /**
     * The cast requires the adapter's context to be a KFChatActivity.
     */
    @Override
    public void onClick(View v) {
        ((KFChatActivity) adapter.context).resend(entity);
    }
}
