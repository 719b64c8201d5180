/*
 * Walks one chat about a single order through three logins, checking that each side's unread count
 * rises with the other side's message and clears once that side reads it. The taker writes first,
 * and a blank message must add nothing. The publisher then sees a count of 1 on his order row and
 * on the applicant's row, opens the chat and replies, and his counts empty. The taker finally sees
 * the reply counted on the list and on the detail screen. The `send` helper types into the input
 * and taps send.
 */
package com.lorridor.app.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.im.ChatActivity;

import org.junit.Test;

/** The taker and the publisher chat about an order through the IM stand-in. */
public class ChatTest extends AppTest {
    /**
     * The names checked later, 用户0001 and 用户0002, match the last four digits of these numbers.
     */
    private static final String PUB = "13900290001", TAKER = "13900290002";

    @Test
    public void takerAndPublisherChatAboutTheOrderWithUnreadCounts() {
        String pub = Seed.publisher(PUB, 100);
        // The order and the taker's application exist before anyone logs in, so the order is the
        // first row in each user's task list.
        Seed.grab(Seed.user(TAKER), Seed.publish(pub, "搬家帮手", "帮忙把两箱书搬到三楼", "20"), null);

        // The taker opens the order he applied for and its chat; an empty message sends nothing.
        Activity main = Session.logIn(TAKER);
        // The row is opened through its ll_content area, not by clicking the row view itself.
        Ui.firstRow(main, R.id.recycler_task_list).findViewById(R.id.ll_content).performClick();
        Activity detail = Screens.waitForNext(main);
        Ui.shows(detail, "取消接单");
        detail.findViewById(R.id.ll_chat).performClick();
        Activity chat = Screens.waitForNext(detail);
        assertTrue(chat instanceof ChatActivity);
        assertTrue(Screens.texts(chat).contains("用户0001"));
        send(chat, "   ");
        // A whitespace-only message must leave the chat adapter with zero items.
        assertEquals(0, Ui.list(chat.findViewById(R.id.rv_messages)).getAdapter().getItemCount());
        send(chat, "你好，我下午三点可以到");
        Ui.shows(chat, "你好，我下午三点可以到");
        Screens.close(chat);

        // The publisher sees the unread message on his order in the list and on the applicant's row.
        main = Session.logIn(PUB);
        View row = Ui.firstRow(main, R.id.recycler_task_list);
        // The badge is filled in after the list loads, so the test polls until it is non-empty; an
        // empty string means no count is shown.
        Screens.waitUntil(() -> !Ui.badge(row, R.id.tv_chat_num).isEmpty());
        assertEquals("1", Ui.badge(row, R.id.tv_chat_num));
        row.findViewById(R.id.ll_content).performClick();
        detail = Screens.waitForNext(main);
        View applicant = Ui.firstRow(detail, R.id.rv_order_communication);
        assertEquals("1", Ui.badge(applicant, R.id.tv_chat_num));
        applicant.findViewById(R.id.tv_to_chat).performClick();
        chat = Screens.waitForNext(detail);
        Screens.show(chat, "talking-publisher-chat");
        assertTrue(Screens.texts(chat).containsAll(java.util.Arrays.asList("用户0002", "你好，我下午三点可以到")));
        send(chat, "好的，三点见");
        Ui.shows(chat, "好的，三点见");
        Screens.close(chat);
        // Each poll looks the first row up again instead of holding it, since the resumed screen
        // may have rebound its list.
        Activity read = Screens.resume(detail);
        Screens.waitUntil(() -> Ui.badge(Ui.firstRow(read, R.id.rv_order_communication), R.id.tv_chat_num).isEmpty());
        assertEquals("", Ui.badge(Ui.firstRow(read, R.id.rv_order_communication), R.id.tv_chat_num));

        // Back to the taker: the reply is counted on the order in the list and on its detail screen.
        main = Session.logIn(TAKER);
        View takerRow = Ui.firstRow(main, R.id.recycler_task_list);
        Screens.waitUntil(() -> !Ui.badge(takerRow, R.id.tv_chat_num).isEmpty());
        assertEquals("1", Ui.badge(takerRow, R.id.tv_chat_num));
        takerRow.findViewById(R.id.ll_content).performClick();
        detail = Screens.waitForNext(main);
        Ui.shows(detail, "取消接单");
        // The detail screen has its own tv_chat_num, separate from the badge on the list row.
        assertEquals("1", Ui.badge(detail, R.id.tv_chat_num));
        detail.findViewById(R.id.ll_chat).performClick();
        chat = Screens.waitForNext(detail);
        Screens.show(chat, "talking-taker-chat");
        // containsAll checks only that both messages are present, not their order.
        assertTrue(Screens.texts(chat).containsAll(java.util.Arrays.asList("你好，我下午三点可以到", "好的，三点见")));
    }

    /**
     * Sets the text, taps send, then calls Screens.idle so the effects of the send are on screen
     * before the caller asserts.
     */
    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        chat.findViewById(R.id.tv_send).performClick();
        Screens.idle();
    }
}
