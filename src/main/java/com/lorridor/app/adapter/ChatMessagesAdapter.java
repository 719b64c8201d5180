/*
 * Binds a list of helpdesk Message objects into chat rows with avatars, text and time headers.
 * getItemViewType compares each sender with a fixed id. onCreateViewHolder picks the row layout
 * from that type, and onBindViewHolder picks the avatar source from it. Only messages with a text
 * body and non-empty text are filled in. A time header appears on the first row and wherever
 * DateUtils.isCloseEnough says the gap to the previous message is too long.
 */
package com.lorridor.app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.helpdesk.easeui.util.UserUtil;
import com.hyphenate.util.DateUtils;
import com.lorridor.app.R;
import com.lorridor.app.utils.SharedPreferencesHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.MessageViewHolder> {

    private static final String TAG = "ChatMessagesAdapter";
    /**
     * SELF and TARGET are the two view types. getItemViewType returns them, and both
     * onCreateViewHolder and onBindViewHolder branch on them.
     */
    private static final int SELF = 1;
    private static final int TARGET = 0;
    /**
     * The caller's list is held by reference, so the caller must follow any change with a notify
     * call for getItemCount and binding to see it.
     */
    private List<Message> messages;
    private Activity activity;

    public ChatMessagesAdapter(Activity activity, List<Message> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        String from = messages.get(position).getFrom();
        // Only an exact match with this sender id makes a row SELF. Any other sender, including
        // null, is TARGET.
        if ("111111".equals(from)) {
            return SELF;
        } else {
            return TARGET;
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TARGET) {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg_self, parent, false));
        } else {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg_target, parent, false));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // Any exception while binding is logged, and the row's text and timestamp are cleared.
        try {
            Message message = messages.get(position);
            if (message.getBody() instanceof EMTextMessageBody) {
                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                String from = message.getFrom();
                SimpleDateFormat sdf = new SimpleDateFormat("a hh:mm",
                        Locale.getDefault());
                String time = sdf.format(new Date(message.getMsgTime()));
                String msg = body.getMessage();
                if (!TextUtils.isEmpty(msg)) {
                    // TARGET rows load the locally stored user_avatar, and show morentouxiang when
                    // loading fails. SELF rows set the other avatar through EaseUserUtils and then
                    // through UserUtil.setAgentNickAndAvatar with the message, passing no nickname
                    // view.
                    if (getItemViewType(position) == TARGET) {
                        Glide.with(activity)
                                .load(SharedPreferencesHelper.getInstance().getData("user_avatar", ""))
                                .apply(new RequestOptions().error(R.drawable.morentouxiang))
                                .into(holder.ivMeAvatar);
                    } else {
                        EaseUserUtils.setUserAvatar(activity, message.getFrom(), holder.ivOtherAvatar);
                        UserUtil.setAgentNickAndAvatar(activity, message, holder.ivOtherAvatar, null);
                    }
                    // EaseSmileUtils turns smiley codes in the text into images before display.
                    holder.tvMsg.setText(EaseSmileUtils.getSmiledText(activity, msg));
                    // The first row has no predecessor, so it always shows its time. Later rows
                    // show it only when the previous message is null or not close enough in time,
                    // so a run of close messages shares one header.
                    if (position == 0) {
                        holder.tvTimes.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                        holder.tvTimes.setVisibility(View.VISIBLE);
                    } else {
                        Message prec_msg = messages.get(position - 1);
                        if (prec_msg == null || !(DateUtils.isCloseEnough(message.getMsgTime(), prec_msg.getMsgTime()))) {
                            holder.tvTimes.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                            holder.tvTimes.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvTimes.setVisibility(View.GONE);
                        }
                    }

                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder failed at position " + position, e);
            holder.tvMsg.setText("");
            holder.tvTimes.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Views are looked up once per inflated row so each bind reuses them. findViewById yields null
     * for any id absent from the inflated layout.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView tvTarget;
        TextView tvTimes;
        TextView tvMsg;
        CircleImageView ivMeAvatar;
        CircleImageView ivOtherAvatar;

        MessageViewHolder(@NonNull final View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            tvTarget = itemView.findViewById(R.id.tv_target);
            tvTimes = itemView.findViewById(R.id.tv_time);
            ivMeAvatar = itemView.findViewById(R.id.iv_me_avatar);
            ivOtherAvatar = itemView.findViewById(R.id.iv_other_avatar);
        }

    }


}
