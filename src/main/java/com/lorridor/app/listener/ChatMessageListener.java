package com.lorridor.app.listener;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.lorridor.app.databinding.ActivityMainBinding;
import com.lorridor.app.ui.MainActivity;

import java.util.List;

/**
 * Customer-service messages, registered by MainActivity: on the main thread it updates the unread
 * badge of the drawer's customer-service entry (tv_chat_num) from the conversation with the
 * service number "111111", as MainActivity does when the drawer opens.
 */
public class ChatMessageListener implements ChatManager.MessageListener {
    private final MainActivity activity;

    public ChatMessageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(List<Message> messages) {
        activity.runOnUiThread(() -> {
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            ActivityMainBinding binding = content == null ? null : DataBindingUtil.getBinding(content);
            if (binding == null) {
                return;
            }
            Conversation conversation = ChatClient.getInstance().chatManager().getConversation("111111");
            int unread = conversation == null ? 0 : conversation.getUnreadMsgCount();
            binding.tvChatNum.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
            binding.tvChatNum.setText("" + unread);
        });
    }
}
