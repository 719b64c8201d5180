/*
 * Shows one IM conversation in a list that grows from the bottom, and sends typed text to it.
 * initView reads the ids and profile values, wires both the send button and the keyboard's send
 * action to send, registers messageListener and loads the conversation. refresh rebuilds the whole
 * list from the SDK after each send and whenever a message from toChatId arrives. onDestroy
 * removes the listener, so the field must stay the same instance that was added.
 */
package com.lorridor.app.im;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lorridor.app.R;
import com.lorridor.app.adapter.MessagesAdapter;
import com.lorridor.app.databinding.ActivityChatBinding;
import com.lorridor.app.utils.ScreenManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat about an order, started from the order detail screens. Extras: "userId" is the
 * other side's conversation id ("lorridor" + user id, the same id the screens read unread counts
 * from), "ToPeopleNickName" / "ToPeopleHeadImagePath" the other side's nickname (title) and avatar,
 * "nikeName" / "headImagePath" the user's own, sent along with each message. Showing the
 * conversation marks it read; new messages from the other side appear as they arrive.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, BaseViewModel> {
    /**
     * The adapter holds this same list; refresh clears and refills it in place rather than
     * replacing it, so the adapter keeps seeing the current messages.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessagesAdapter adapter;
    private String toChatId;
    private String nikeName;
    private String headImagePath;

    /**
     * One matching message in a batch is enough, because refresh reloads the whole conversation;
     * the UI work is posted with runOnUiThread.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (EMMessage message : list) {
                // Messages from other conversations are ignored; toChatId has to be set before any
                // message arrives.
                if (toChatId.equals(message.getFrom())) {
                    runOnUiThread(() -> refresh());
                    return;
                }
            }
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        toChatId = getIntent().getStringExtra("userId");
        // The stored profile is used only when the caller passed no nickname or avatar.
        UserProfileManager profile = DemoHelper.getInstance().getUserProfileManager();
        nikeName = getIntent().getStringExtra("nikeName");
        if (TextUtils.isEmpty(nikeName)) {
            nikeName = profile.getCurrentUserNick();
        }
        headImagePath = getIntent().getStringExtra("headImagePath");
        if (TextUtils.isEmpty(headImagePath)) {
            headImagePath = profile.getCurrentUserAvatar();
        }
        String toNickName = getIntent().getStringExtra("ToPeopleNickName");
        // The literal text "null" counts as a missing name, so the title falls back to the generic
        // one.
        mBinding.topBar.setCenterText(TextUtils.isEmpty(toNickName) || "null".equals(toNickName) ? "聊天" : toNickName);

        adapter = new MessagesAdapter(this, messages, getIntent().getStringExtra("ToPeopleHeadImagePath"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        mBinding.rvMessages.setLayoutManager(layoutManager);
        mBinding.rvMessages.setAdapter(adapter);
        mBinding.tvSend.setOnClickListener(v -> send());
        mBinding.etMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // Registered before the first refresh, so a message that arrives after the load still
        // triggers another reload.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    protected void onDestroy() {
        // Must remove the same instance added in initView, or the SDK keeps calling into a
        // finished activity.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    private void send() {
        String content = mBinding.etMessage.getText().toString().trim();
        // Blank or whitespace-only input is ignored and left in the field.
        if (content.isEmpty()) {
            return;
        }
        // Checked before the message is built; the typed text stays in the field so it can be sent
        // again later.
        if (!EMClient.getInstance().isLoggedInBefore()) {
            showToast(this, "聊天服务未登录，请稍后再试");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatId);
        // The sender's nickname and avatar travel as message attributes, and each is skipped when
        // null.
        if (nikeName != null) {
            message.setAttribute("nikeName", nikeName);
        }
        if (headImagePath != null) {
            message.setAttribute("headImagePath", headImagePath);
        }
        // The field is cleared and the list reloaded right away, without waiting for a delivery
        // result.
        EMClient.getInstance().chatManager().sendMessage(message);
        mBinding.etMessage.setText("");
        refresh();
    }

    /** Reloads the conversation (none before the first message) and marks it read. */
    private void refresh() {
        messages.clear();
        // Marking the conversation read also clears the unread counts that the order screens show.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatId);
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
        // Skipped when the list is empty, where position size - 1 would be -1.
        if (!messages.isEmpty()) {
            mBinding.rvMessages.scrollToPosition(messages.size() - 1);
        }
    }
}
