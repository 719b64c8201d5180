/*
 * A clickable span for a question the robot offers: a tap sends the question's text as a new chat
 * message through the activity that owns the adapter.
 */
package com.zaltetro.lib.ui.adapter;

import android.text.style.ClickableSpan;
import android.view.View;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.utils.KFLog;

/** A question the robot offers ("id:question"); tapping it asks the robot that question. */
class RobotLinkSpan extends ClickableSpan {
    private final ChatAdapter adapter;
    private final String linkId;
    private final String linkString;

    RobotLinkSpan(ChatAdapter adapter, String linkId, String linkString) {
        this.adapter = adapter;
        this.linkId = linkId;
        this.linkString = linkString;
    }

    @Override
    public void onClick(View widget) {
        // The id is only logged, and only in debug mode. Only linkString is sent, and the cast
        // requires the adapter's context to be a KFChatActivity.
        KFLog.d("robot link " + linkId + ": " + linkString);
        ((KFChatActivity) adapter.context).sendMessage(linkString);
    }
}
