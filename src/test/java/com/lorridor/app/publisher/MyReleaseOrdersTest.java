/*
 * Checks the My Releases screen's tabs against one seeded order in each state: waiting with an
 * applicant, cancelled, dispatched, completed but unrated, and rated. The first test reads the
 * badge counts, checks which orders each tab lists, and opens the screen on a chosen tab. The
 * second test opens a row from each status tab and checks which detail screen class it starts. The
 * waiting order is visible before any tab is tapped, so the list opens on the waiting tab.
 */
package com.lorridor.app.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.EvaluationOrderActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseOrderActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDeliveryDetailActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDetailAlreadySentActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDetailCancelActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDetailCompletdActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDetailWaitCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** 我的发布 — five tabs with counts, each listing the publisher's orders of its status; rows open their detail screens. */
@Config(qualifiers = "w360dp-h760dp")
public class MyReleaseOrdersTest extends AppTest {
    private static final String PUB = "13800000001", TAKER = "13900000002";
    private String pub, taker;

    @Before
    public void setUp() {
        pub = Seed.publisher(PUB, 500);
        taker = Seed.user(TAKER);
        // One order in each state, the newest listed first: waiting with an applicant, cancelled,
        // dispatched, completed and to be rated, rated.
        String rated = Seed.publish(pub, "上门修锁", "上门修锁，详情见图", "30");
        String toRate = Seed.publish(pub, "代取快递", "代取快递，详情见图", "15");
        String sent = Seed.publish(pub, "帮忙搬家", "帮忙搬家，详情见图", "50");
        for (String id : new String[]{rated, toRate, sent}) {
            Seed.taken(pub, taker, TAKER, id);
        }
        for (String id : new String[]{rated, toRate}) {
            Seed.done(taker, id);
            Seed.confirm(pub, id);
        }
        Seed.rateTaker(pub, rated, 5, "");
        // These two are published after the other three, with the waiting order last.
        Seed.cancel(pub, Seed.publish(pub, "打扫房间", "打扫房间，详情见图", "40"));
        Seed.grab(taker, Seed.publish(pub, "帮忙遛狗", "帮忙遛狗，详情见图", "20"), null);
    }

    @Test
    public void tabsCountAndListThePublishedOrdersByStatus() {
        Activity list = Ui.drawer(Session.logIn(PUB), R.id.tv_my_release);
        Ui.shows(list, "帮忙遛狗，详情见图");
        Screens.show(list, "publisher-waiting-tab");
        // Each of these states has its own badge, while the cancelled order has none and appears
        // only in the all tab.
        int[] badges = {R.id.tv_pending_order_num, R.id.tv_pending_num, R.id.tv_comment_num, R.id.tv_completed_num};
        Ui.waitFor(() -> Arrays.stream(badges).allMatch(b -> "1".equals(Ui.badge(list, b))), "1 shown on each tab");
        List<String> texts = Screens.texts(list);
        // The waiting row shows its 20 bounty and its one applicant, and the dispatched order is
        // absent from this tab.
        assertTrue(texts.contains("¥20.00") && texts.contains("1人接单"));
        assertFalse(texts.contains("帮忙搬家，详情见图"));

        Ui.tap(list, R.id.ll_comment);
        Ui.shows(list, "代取快递，详情见图");
        assertTrue(Screens.texts(list).contains("去评价"));
        assertFalse(Screens.texts(list).contains("帮忙遛狗，详情见图"));

        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, "打扫房间，详情见图");
        Screens.show(list, "publisher-all-tab");
        // The all tab lists every order, and exactly one of them is cancelled.
        assertEquals(1, Collections.frequency(Screens.texts(list), "已取消"));
        Activity detail = Ui.open(list, "帮忙遛狗，详情见图", "接单人员（选择一人派单）");
        assertTrue(detail instanceof MyReleaseDetailAllActivity);
        Ui.shows(detail, "帮忙遛狗");
        Ui.shows(detail, "用户0002");

        // A caller may open the screen on another tab.
        MyReleaseOrderActivity.start(detail, 4, null);
        Activity asked = Screens.waitForNext(detail);
        Ui.shows(asked, "打扫房间，详情见图");
        assertEquals(asked.getResources().getColor(R.color.green), ((TextView) asked.findViewById(R.id.tv_all)).getCurrentTextColor());
    }

    @Test
    public void rowsOfTheStatusTabsOpenTheScreenOfTheirStatus() {
        Activity list = Ui.drawer(Session.logIn(PUB), R.id.tv_my_release);
        Ui.shows(list, "帮忙遛狗，详情见图");
        // From the waiting tab shown first, the waiting order's row starts the delivery detail,
        // which lists applicants and offers no call button.
        Activity delivery = Ui.open(list, "帮忙遛狗，详情见图", "用户0002");
        assertTrue(delivery instanceof TaskDeliveryDetailActivity);
        Screens.show(delivery, "publisher-delivery-detail");
        assertTrue(Screens.texts(delivery).contains("接单人员（选择一人派单）"));
        assertFalse(Screens.texts(delivery).contains("电话联系"));
        Ui.tap(delivery, "用户0002");
        Ui.tap(delivery, "派单");
        Ui.tap(Ui.popup(), "确定");
        // Confirming the dispatch starts the dispatched-task screen, which receives the 20 bounty
        // as a string extra.
        Activity sent = Screens.waitForNext(delivery);
        assertTrue(sent instanceof TaskDetailAlreadySentActivity);
        assertEquals("20.0", sent.getIntent().getStringExtra("order_refund_money"));
        Ui.shows(sent, "确认完成");
        // The taker's name arrives after the screen loads, so it is polled.
        Ui.waitFor(() -> Ui.text(sent, R.id.tv_service_name).equals("用户0002"), "the taker's name");

        Ui.tap(list, R.id.ll_comment);
        Ui.shows(list, "代取快递，详情见图");
        Activity waiting = Ui.open(list, "代取快递，详情见图", "去评价");
        assertTrue(waiting instanceof TaskDetailWaitCommentActivity);
        Activity rate = Ui.open(waiting, "去评价", "给接单人评星");
        assertTrue(rate instanceof EvaluationOrderActivity);

        Ui.tap(list, R.id.ll_completed);
        Ui.shows(list, "上门修锁，详情见图");
        Activity done = Ui.open(list, "上门修锁，详情见图", "上门修锁");
        assertTrue(done instanceof TaskDetailCompletdActivity);
        Ui.shows(done, "用户0002");

        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, "打扫房间，详情见图");
        // The cancelled order's detail is recognised by its publisher-cancelled text, and it shows
        // the order's 40 bounty.
        Activity cancelled = Ui.open(list, "打扫房间，详情见图", "发单人取消任务");
        assertTrue(cancelled instanceof TaskDetailCancelActivity);
        Ui.shows(cancelled, "¥40.00");
        Screens.show(cancelled, "publisher-cancelled-detail");
    }
}
