/*
 * Two tests cover customer service. The first uses the app's drawer entry. It sends a blank and a
 * real message, leaves the chat, moves the clock on so the desk's reply arrives, and checks that
 * the drawer badge counts the reply and clears once the chat is reopened. The second runs under
 * KFApplication and calls each ZaltetroHelper entry from a bare host Activity. It checks the
 * screen each call opens: a chat whose history is kept until cleared, FAQ answers, a left message
 * kept for the next visit, the tag list, the web chat URL and a goods image.
 */
package com.lorridor.app.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.zaltetro.androidstudiodemo.ZaltetroHelper;
import com.zaltetro.androidstudiodemo.activity.KFApplication;
import com.zaltetro.androidstudiodemo.activity.TagListActivity;
import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.activity.KFWebBrowserActivity;
import com.zaltetro.lib.utils.KFSettingsManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The drawer's customer service through the helpdesk stand-in, and the customer-service SDK
 * calls under com.zaltetro (which nothing in the app starts) against the stand-in of their server.
 */
public class CustomerServiceTest extends AppTest {

    @Test
    public void drawerServiceChatAnswersAndTheBadgeFollows() {
        Activity main = Session.newUser("13900390001");
        Activity chat = openService(main);
        assertTrue(Screens.texts(chat).containsAll(Arrays.asList("在线沟通", "有问题请留言，客服会尽快回复您。")));
        // After a blank send, the test checks only that the welcome text is still there.
        send(chat, "  ");
        assertTrue(Screens.texts(chat).contains("有问题请留言，客服会尽快回复您。"));
        send(chat, "请问怎么提现？");
        Ui.shows(chat, "请问怎么提现？");
        Screens.show(chat, "talking-service");
        Screens.close(chat);

        // The desk's answer arrives after the chat was left: the drawer's entry counts it.
        Screens.advance(1000);
        // The head view opens the drawer, whose service entry carries the tv_chat_num badge.
        main.findViewById(R.id.iv_headview).performClick();
        assertEquals("1", Ui.badge(main, R.id.tv_chat_num));
        chat = openService(main);
        assertTrue(Screens.texts(chat).containsAll(Arrays.asList("请问怎么提现？", "您好，已收到您的消息，客服会尽快回复您。")));
        Screens.close(chat);
        main.findViewById(R.id.iv_headview).performClick();
        // Once the reply has been read in the reopened chat, the badge is the empty string.
        assertEquals("", Ui.badge(main, R.id.tv_chat_num));
    }

    @Test
    @Config(application = KFApplication.class)
    public void zaltetroCallsOpenTheirScreensAndKeepRecords() {
        assertNotNull(KFSettingsManager.getSettingsManager(RuntimeEnvironment.getApplication()).getVisitorId());
        // A plain Activity hosts every helper call, and Screens.next(host) returns the screen that
        // call started.
        Activity host = Screens.start(Activity.class);

        ZaltetroHelper.startChat(host, "订单 1");
        Activity chat = Screens.next(host);
        assertTrue(chat instanceof KFChatActivity);
        kfSend(chat, " ");
        assertEquals(0, ((ListView) chat.findViewById(R.id.zaltetro_chat_list)).getCount());
        kfSend(chat, "你好，在吗？");
        Ui.shows(chat, "您好，我是小微客服，已收到您的消息，请稍候，马上为您解答。");
        assertTrue(Screens.texts(chat).containsAll(Arrays.asList("小微客服", "你好，在吗？")));
        Screens.show(chat, "talking-kf-chat");

        // The chat records are kept by the server: a new chat screen shows them until cleared.
        ZaltetroHelper.startChat(host, null);
        // The steps depend on their order: the earlier message appears in a new chat,
        // clearMessages shows its toast, and only then is the next chat's list empty.
        Ui.shows(Screens.next(host), "你好，在吗？");
        ZaltetroHelper.clearMessages(host);
        assertTrue(ShadowToast.showedToast("清空聊天记录"));
        ZaltetroHelper.startChat(host, null);
        assertEquals(0, ((ListView) Screens.next(host).findViewById(R.id.zaltetro_chat_list)).getCount());

        // FAQ: the robot lists its questions; tapping one gets its answer.
        ZaltetroHelper.showFAQ(host);
        Activity faq = Screens.next(host);
        // The test idles before reading the welcome so its text and clickable spans are in place.
        Screens.idle();
        TextView welcome = faq.findViewById(R.id.zaltetro_message_item_content);
        ClickableSpan[] questions = ((Spanned) welcome.getText()).getSpans(0, welcome.length(), ClickableSpan.class);
        // Each clickable span in the welcome text is one question; four are expected, and clicking
        // the first posts its answer.
        assertEquals(4, questions.length);
        questions[0].onClick(welcome);
        Ui.shows(faq, "在首页点击发布按钮，填写任务内容、地点和赏金，支付后任务即发布。");
        // The FAQ screen hides the input bar, so there answers come only from tapping questions.
        assertEquals(View.GONE, faq.findViewById(R.id.zaltetro_chat_input_bar).getVisibility());

        // Leave a message; it is kept for the next visit.
        ZaltetroHelper.leaveMessage(host);
        Activity leave = Screens.next(host);
        kfSend(leave, "请尽快联系我");
        Ui.shows(leave, "留言已收到，客服上线后会尽快回复您。");
        ZaltetroHelper.leaveMessage(host);
        // A second visit to the leave-message screen must show the text left on the first.
        Ui.shows(Screens.next(host), "请尽快联系我");

        // The tag list opens a topic's chat; the web chat and the goods image come from this machine.
        ZaltetroHelper.showTagList(host);
        Activity tags = Screens.next(host);
        assertTrue(tags instanceof TagListActivity);
        ListView tagList = tags.findViewById(R.id.zaltetro_tag_list);
        // Clicks the first topic as the list itself would, with position and id 0.
        tagList.performItemClick(tagList.getChildAt(0), 0, 0);
        Ui.shows(Screens.next(tags), "小微工商客服");
        ZaltetroHelper.chatWithWap(host);
        Activity wap = Screens.next(host);
        assertTrue(wap instanceof KFWebBrowserActivity);
        assertEquals("http://127.0.0.1:18080/ZalteTro/float/wap/chat.php?wg=wgdemo&robot=false&hidenav=true",
                shadowOf((android.webkit.WebView) wap.findViewById(R.id.zaltetro_web_view)).getLastLoadedUrl());
        ZaltetroHelper.startECChat(host);
        Activity goods = Screens.next(host);
        ImageView image = goods.findViewById(R.id.zaltetro_goods_image);
        // The image loads asynchronously, so waitUntil polls until a drawable is set and returns
        // whether it was.
        assertTrue(Screens.waitUntil(() -> image.getDrawable() != null));
    }

    private static Activity openService(Activity main) {
        Activity chat = Ui.drawer(main, R.id.tv_my_service);
        // This is the helpdesk library's ChatActivity, not the app's own IM chat screen.
        assertTrue(chat instanceof ChatActivity);
        return chat;
    }

    /** Types into the helpdesk chat's box and taps 发送. */
    private static void send(Activity chat, String text) {
        // The helpdesk screen is searched by view type, not by id, so the text must go into the
        // EditText and the tap to the Button that Ui.find returns.
        View root = chat.getWindow().getDecorView();
        ((EditText) Ui.find(root, v -> v instanceof EditText)).setText(text);
        Ui.find(root, v -> v instanceof android.widget.Button).performClick();
        Screens.idle();
    }

    /**
     * The SDK screens are driven through their zaltetro_chat_input and zaltetro_chat_send ids.
     */
    private static void kfSend(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.zaltetro_chat_input)).setText(text);
        chat.findViewById(R.id.zaltetro_chat_send).performClick();
        Screens.idle();
    }
}
