/*
 * Reads the extras that KFAPIs puts on the intent, then uses them to choose the mode, the message
 * kind and the initial messages: left messages, the tail of the history, and a robot welcome. The
 * messages list is shared with ChatAdapter, and every change to it goes through refresh(). A send
 * adds the entry with status 1, then deliver() changes it to 2 and appends the replies, or changes
 * it to 3 on a RuntimeException. resend() runs the same entry through deliver() again.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltetro.cache.ImageLoader;
import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.interfaces.KFCallBack;
import com.zaltetro.lib.ui.adapter.ChatAdapter;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFResUtil;
import com.zaltetro.lib.utils.KFUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service chat with a group (extras from KFAPIs). Mode "faq" is the robot answering
 * the group's frequent questions, with no input; mode "leave" lists and takes messages left for
 * the agents.
 */
public class KFChatActivity extends Activity {
    public static final String MODE_CHAT = "chat", MODE_FAQ = "faq", MODE_LEAVE_MESSAGE = "leave";

    /** The panel under the input bar that a tap on a message closes (ChatAdapter); this app puts nothing in it. */
    public View inputPanel;
    /** The panel of more actions (FAQ) under the input bar. */
    public View morePanel;

    private final ArrayList<KFChatEntity> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ChatAdapter adapter;
    private ListView listView;
    private EditText input;
    private String groupId, mode;
    private int kind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KFResUtil r = KFResUtil.getResofR(this);
        setContentView(r.getLayout("zaltetro_activity_chat"));
        final Intent intent = getIntent();
        groupId = intent.getStringExtra("groupid");
        // A missing mode extra is treated as chat.
        mode = intent.getStringExtra("mode") == null ? MODE_CHAT : intent.getStringExtra("mode");
        // Leave mode sends LEAVE_MESSAGE. FAQ mode, or chat mode with the robot extra true, sends
        // TO_ROBOT, which also adds the welcome further down. Anything else sends TO_AGENT.
        kind = MODE_LEAVE_MESSAGE.equals(mode) ? KFAPIs.LEAVE_MESSAGE
                : MODE_FAQ.equals(mode) || intent.getBooleanExtra("robot", false) ? KFAPIs.TO_ROBOT : KFAPIs.TO_AGENT;
        // The static callback is read once, here, and only in chat mode, so the FAQ and leave
        // screens this chat opens get none. A later startChat replacing KFAPIs.callBack does not
        // change the callback already captured by this screen.
        final KFCallBack callBack = MODE_CHAT.equals(mode) ? KFAPIs.callBack : null;

        ((TextView) findViewById(r.getId("zaltetro_title_text"))).setText(intent.getStringExtra("title"));
        findViewById(r.getId("zaltetro_title_back")).setOnClickListener(v -> finish());
        TextView right = findViewById(r.getId("zaltetro_title_right"));
        if (MODE_CHAT.equals(mode)) {
            right.setText("留言");
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(v -> {
                if (callBack != null) callBack.OnChatActivityTopRightButtonClicked();
                // The leave-message screen opens when there is no callback, or when the callback
                // returns TRUE. A null Boolean counts as false.
                if (callBack == null || Boolean.TRUE.equals(callBack.useTopRightBtnDefaultAction())) {
                    KFAPIs.startLeaveMessage(this, groupId);
                }
            });
        }

        adapter = new ChatAdapter(this, intent.getStringExtra("title"), messages, intent.getStringExtra("agentavatar"), null);
        listView = findViewById(r.getId("zaltetro_chat_list"));
        listView.setAdapter(adapter);
        input = findViewById(r.getId("zaltetro_chat_input"));
        inputPanel = findViewById(r.getId("zaltetro_chat_input_panel"));
        morePanel = findViewById(r.getId("zaltetro_chat_more_panel"));

        View more = findViewById(r.getId("zaltetro_chat_more"));
        more.setOnClickListener(v -> {
            // The soft keyboard is hidden before the more panel is toggled.
            KFUtils.showSysSoftKeybord(this, false);
            morePanel.setVisibility(morePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        findViewById(r.getId("zaltetro_chat_send")).setOnClickListener(v -> {
            // Text that is empty after trimming is ignored. The box is cleared before the send.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            input.setText("");
            sendMessage(text);
        });
        findViewById(r.getId("zaltetro_chat_faq")).setOnClickListener(v -> {
            morePanel.setVisibility(View.GONE);
            if (callBack != null) callBack.OnFaqButtonClicked();
            // The FAQ screen opens unless the callback answers TRUE; a null answer still opens it.
            if (callBack == null || !Boolean.TRUE.equals(callBack.userSelfFaqAction())) KFAPIs.showFAQ(this, groupId);
        });

        if (MODE_FAQ.equals(mode)) {
            findViewById(r.getId("zaltetro_chat_input_bar")).setVisibility(View.GONE);
        } else if (MODE_LEAVE_MESSAGE.equals(mode)) {
            more.setVisibility(View.GONE);
            messages.addAll(KFAPIs.getRecords(this, groupId, true));
        } else if (intent.getBooleanExtra("loadhistory", false)) {
            List<KFChatEntity> records = KFAPIs.getRecords(this, groupId, false);
            // Keeps only the last count records: 10 records with count 3 gives subList(7, 10).
            // With count 0 the list is empty, and a count above the size shows every record.
            int count = intent.getIntExtra("historycount", 0);
            messages.addAll(records.subList(Math.max(0, records.size() - count), records.size()));
        }
        // The welcome is appended after any history, so it is shown last.
        if (kind == KFAPIs.TO_ROBOT) messages.add(KFAPIs.robotWelcome(this, groupId));
        showGoods(r, intent, callBack);
        refresh();

        String productInfo = intent.getStringExtra("productinfo");
        // This runs after the first refresh, so a product text that is sent follows the loaded
        // messages.
        if (!TextUtils.isEmpty(productInfo)) {
            if (intent.getBooleanExtra("sendproductinfo", false)) sendMessage(productInfo);
            else input.setText(productInfo);
        }
    }

    private void showGoods(KFResUtil r, final Intent intent, final KFCallBack callBack) {
        final String goodsInfo = intent.getStringExtra("goodscallbackid");
        // The goods bar shows only when a goods title was given. ImageLoader leaves the image
        // unchanged for an empty address.
        if (intent.getStringExtra("goodstitle") == null) return;
        findViewById(r.getId("zaltetro_goods_bar")).setVisibility(View.VISIBLE);
        ImageView image = findViewById(r.getId("zaltetro_goods_image"));
        TextView title = findViewById(r.getId("zaltetro_goods_title"));
        TextView price = findViewById(r.getId("zaltetro_goods_price"));
        ImageLoader.getInstance(this).display(intent.getStringExtra("goodsimage"), image, false);
        title.setText(intent.getStringExtra("goodstitle"));
        price.setText(intent.getStringExtra("goodsprice"));
        View.OnClickListener click = v -> {
            // Taps on the image, title or price call their own callback first. Every tap,
            // including one on the bar itself, then calls OnEcGoodsInfoClicked.
            if (callBack != null) {
                if (v == image) callBack.OnECGoodsImageViewClicked(goodsInfo);
                else if (v == title) callBack.OnECGoodsTitleDetailClicked(goodsInfo);
                else if (v == price) callBack.OnECGoodsPriceClicked(goodsInfo);
                callBack.OnEcGoodsInfoClicked(goodsInfo);
            }
            String url = intent.getStringExtra("goodsurl");
            // The goods page opens whether or not there is a callback, but only when opengoodsurl
            // is true and an address exists.
            if (intent.getBooleanExtra("opengoodsurl", false) && url != null) {
                startActivity(new Intent(this, KFWebBrowserActivity.class).putExtra("url", url).putExtra("title", intent.getStringExtra("goodstitle")));
            }
        };
        image.setOnClickListener(click);
        title.setOnClickListener(click);
        price.setOnClickListener(click);
        findViewById(r.getId("zaltetro_goods_bar")).setOnClickListener(click);
    }

    /** Shows a visitor message as sending and sends it. */
    public void sendMessage(String text) {
        // Status 1 marks the message as sending. deliver() changes it to 2 or 3.
        KFChatEntity message = new KFChatEntity(text, 1, System.currentTimeMillis(), "", 1);
        messages.add(message);
        refresh();
        deliver(message);
    }

    /** Sends a message whose sending failed again. */
    public void resend(KFChatEntity message) {
        // The same entity is reused, so a resent message keeps its place in the list.
        message.setSendstatus(1);
        refresh();
        deliver(message);
    }

    private void deliver(final KFChatEntity message) {
        // The send runs in a later pass of the main loop, after refresh() has shown the message as
        // sending.
        handler.post(() -> {
            try {
                // The replies are added, and status 2 is set, only when the call returns. Any
                // RuntimeException sets status 3 and adds no replies.
                List<KFChatEntity> replies = KFAPIs.sendMessage(this, groupId, message, kind);
                message.setSendstatus(2);
                messages.addAll(replies);
            } catch (RuntimeException e) {
                message.setSendstatus(3);
            }
            refresh();
        });
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message after each change.
        if (!messages.isEmpty()) listView.setSelection(messages.size() - 1);
    }

    /** Links in messages (prefixed with KFUtils.getUrlScheme) open in the in-app browser. */
    @Override
    public void startActivity(Intent intent, Bundle options) {
        Uri data = intent.getData();
        // Only VIEW intents whose data starts with the SDK's URL scheme are sent to the in-app
        // browser. setClass keeps the intent's data and extras, and every other intent starts as
        // usual.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && data != null && data.toString().startsWith(KFUtils.getUrlScheme(this))) {
            intent.setClass(this, KFWebBrowserActivity.class);
        }
        super.startActivity(intent, options);
    }
}
