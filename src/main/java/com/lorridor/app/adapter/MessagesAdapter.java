/*
 * Binds a list of EMMessage objects to chat rows that belong either to the local user or to the
 * other party. getItemViewType compares each sender with the local chat id. That result picks the
 * layout in onCreateViewHolder and the avatar source in onBindViewHolder. The other side gets the
 * otherAvatar given to the constructor, and the local user gets the stored user_avatar. In group
 * chats the sender id is shown above the other party's messages. A time header appears on the
 * first row and wherever a message is not close enough in time to its predecessor per DateUtils.
 */
package com.lorridor.app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.DateUtils;
import com.lorridor.app.R;
import com.lorridor.app.utils.SharedPreferencesHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every body is cast to EMTextMessageBody. A non-text body throws inside the try block, so that
 * row is shown empty.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {

    private static final String TAG = MessagesAdapter.class.getSimpleName();
    private static final int SELF = 1;
    private static final int TARGET = 0;
    long time = System.currentTimeMillis();
    /**
     * Held by reference. The caller must notify after changing it so that counts and the
     * predecessor used for time headers stay in step.
     */
    private List<EMMessage> messages;
    /**
     * Loaded into every other-party avatar, with morentouxiang shown when the load fails.
     */
    private String otherAvatar;
    private Activity activity;

    public MessagesAdapter(Activity activity, List<EMMessage> messages, String otherAvatar) {
        this.activity = activity;
        this.otherAvatar = otherAvatar;
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        // The local user's chat id is "lorridor" plus the stored user_id; for example, user_id 42
        // gives "lorridor42". A message is SELF only when its sender matches this exactly. The id is
        // rebuilt from preferences on every call.
        String from = "lorridor" + SharedPreferencesHelper.getInstance().getData("user_id", "");
        if (from.equals(messages.get(position).getFrom())) {
            return SELF;
        } else {
            return TARGET;
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TARGET) {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg_target, parent, false));
        } else {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg_self, parent, false));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        // Any exception while binding is logged, and the row is cleared of what its recycled
        // holder last showed.
        try {
            EMMessage message = messages.get(position);
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            String from = message.getFrom();
            // Formats the am/pm marker, then 12-hour time. For example, 14:05 in an English locale
            // gives "PM 02:05". The result is only logged.
            SimpleDateFormat sdf = new SimpleDateFormat("a hh:mm",
                    Locale.getDefault());
            String time = sdf.format(new Date(message.getMsgTime()));

            Log.e(TAG, "onBindViewHolder:getMsgTime " + new Date(message.getMsgTime()));
            Log.e(TAG, "onBindViewHolder:getMsgTime getMsgTime-messahe" + message.getMsgTime());
            Log.e(TAG, "onBindViewHolder: time---==== " + time);
            String msg = body.getMessage();
            Log.e(TAG, "onBindViewHolder: " + getItemViewType(position));
            // Sender ids appear only in group chats, and only on the other party's rows.
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                if (getItemViewType(position) == TARGET) {
                    holder.tvTarget.setVisibility(View.VISIBLE);
                    holder.tvTarget.setText(from);
                }
            }

            if (getItemViewType(position) == TARGET) {
                Glide.with(activity)
                        .load(otherAvatar)
                        .apply(new RequestOptions().error(R.drawable.morentouxiang))
                        .into(holder.ivOtherAvatar);
            } else {

                // String.valueOf turns the stored preference value into text for Glide.
                String user_avatar = String.valueOf(SharedPreferencesHelper.getInstance().getData("user_avatar", ""));
                Glide.with(activity)
                        .load(user_avatar)
                        .apply(new RequestOptions().error(R.drawable.morentouxiang))
                        .into(holder.ivMeAvatar);
            }

            holder.tvMsg.setText(msg);

            // The first row has no predecessor, so it always shows its time.
            if (position == 0) {
                holder.tvTime.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                EMMessage prec_msg = messages.get(position - 1);
                // A null predecessor, or one that DateUtils.isCloseEnough rejects, starts a new
                // time header. Otherwise the header is hidden so that close messages share one.
                if (prec_msg == null || !(DateUtils.isCloseEnough(message.getMsgTime(), prec_msg.getMsgTime()))) {
                    holder.tvTime.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                    holder.tvTime.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTime.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
            holder.tvMsg.setText("");
            holder.tvTime.setVisibility(View.GONE);
            // The null checks are needed because findViewById yields null for ids missing from the
            // inflated layout. Avatars are reset to the default drawable so the row does not keep
            // a picture from its previous message.
            if (holder.tvTarget != null) {
                holder.tvTarget.setVisibility(View.GONE);
            }
            if (holder.ivOtherAvatar != null) {
                Glide.with(activity).load(R.drawable.morentouxiang).into(holder.ivOtherAvatar);
            }
            if (holder.ivMeAvatar != null) {
                Glide.with(activity).load(R.drawable.morentouxiang).into(holder.ivMeAvatar);
            }
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Each view is looked up once when the row is inflated, and binding reuses it.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView tvTarget;
        TextView tvTime;
        TextView tvMsg;
        CircleImageView ivOtherAvatar;
        CircleImageView ivMeAvatar;

        MessageViewHolder(@NonNull final View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            tvTarget = itemView.findViewById(R.id.tv_target);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivOtherAvatar = itemView.findViewById(R.id.iv_other_avatar);
            ivMeAvatar = itemView.findViewById(R.id.iv_me_avatar);
        }

    }
}
