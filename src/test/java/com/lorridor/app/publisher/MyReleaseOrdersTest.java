package com.lorridor.app.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.ui.mine.EvaluationOrderActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDeliveryDetailActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDetailAlreadySentActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDetailCancelActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDetailCompletdActivity;
import com.lorridor.app.ui.mine.releaseorder.TaskDetailWaitCommentActivity;
import com.lorridor.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.List;

/** J21: 我的发布 — five tabs with counts, each listing the publisher's orders of its status; rows open their detail screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class MyReleaseOrdersTest {
    private static final String PUB = "13800000001", TAKER = "13900000002";
    private Backend backend;
    private String pub, taker;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080);
        pub = Seed.publisher(PUB, 500);
        taker = Seed.user(TAKER);
        // One order in each state, the newest listed first: waiting with an applicant, cancelled,
        // dispatched, completed and to be rated, rated.
        int rated = Seed.publish(pub, "上门修锁", "30");
        int toRate = Seed.publish(pub, "代取快递", "15");
        int sent = Seed.publish(pub, "帮忙搬家", "50");
        for (int id : new int[]{rated, toRate, sent}) {
            Seed.grab(taker, id, null);
            Seed.dispatch(pub, id, TAKER);
        }
        for (int id : new int[]{rated, toRate}) {
            Seed.done(taker, id);
            Seed.confirm(pub, id);
        }
        Seed.rate(pub, rated);
        Seed.cancel(pub, Seed.publish(pub, "打扫房间", "40"));
        Seed.grab(taker, Seed.publish(pub, "帮忙遛狗", "20"), null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tabsCountAndListThePublishedOrdersByStatus() {
        Activity list = Ui.myOrders(PUB);
        Ui.shows(list, "帮忙遛狗，详情见图");
        Screens.show(list, "publisher-j21-waiting-tab");
        for (int badge : new int[]{R.id.tv_pending_order_num, R.id.tv_pending_num, R.id.tv_comment_num, R.id.tv_completed_num}) {
            TextView t = list.findViewById(badge);
            assertEquals(View.VISIBLE, t.getVisibility());
            assertEquals("1", t.getText().toString());
        }
        List<String> texts = Screens.texts(list);
        assertTrue(texts.contains("¥20.00") && texts.contains("1人接单"));
        assertFalse(texts.contains("帮忙搬家，详情见图"));

        Ui.tap(list, R.id.ll_comment);
        Ui.shows(list, "代取快递，详情见图");
        assertTrue(Screens.texts(list).contains("去评价"));
        assertFalse(Screens.texts(list).contains("帮忙遛狗，详情见图"));

        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, "打扫房间，详情见图");
        Screens.show(list, "publisher-j21-all-tab");
        assertEquals(1, Collections.frequency(Screens.texts(list), "已取消"));
        Activity detail = Ui.open(list, "帮忙遛狗，详情见图", "接单人员（选择一人派单）");
        assertTrue(detail instanceof MyReleaseDetailAllActivity);
        Ui.shows(detail, "帮忙遛狗");
        Ui.shows(detail, "用户0002");
    }

    @Test
    public void rowsOfTheStatusTabsOpenTheScreenOfTheirStatus() {
        Activity list = Ui.myOrders(PUB);
        Ui.shows(list, "帮忙遛狗，详情见图");
        Activity delivery = Ui.open(list, "帮忙遛狗，详情见图", "用户0002");
        assertTrue(delivery instanceof TaskDeliveryDetailActivity);
        Screens.show(delivery, "publisher-delivery-detail");
        assertTrue(Screens.texts(delivery).contains("接单人员（选择一人派单）"));
        assertFalse(Screens.texts(delivery).contains("电话联系"));
        Ui.click(delivery, "用户0002");
        Ui.click(delivery, "派单");
        Ui.click(Ui.popup().getContentView(), "确定");
        Activity sent = Screens.waitForNext(delivery);
        assertTrue(sent instanceof TaskDetailAlreadySentActivity);
        assertEquals("20.0", sent.getIntent().getStringExtra("order_refund_money"));
        Ui.shows(sent, "确认完成");
        assertEquals("用户0002", ((TextView) sent.findViewById(R.id.tv_service_name)).getText().toString());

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
        Activity cancelled = Ui.open(list, "打扫房间，详情见图", "发单人取消任务");
        assertTrue(cancelled instanceof TaskDetailCancelActivity);
        Ui.shows(cancelled, "¥40.00");
        Screens.show(cancelled, "publisher-cancelled-detail");
    }
}
