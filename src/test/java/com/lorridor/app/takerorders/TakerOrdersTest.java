package com.lorridor.app.takerorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;
import com.lorridor.app.bean.mine.MessageListTaskSyBean;
import com.lorridor.app.ui.mine.EvaluationOrdersOrderActivity;
import com.lorridor.app.ui.mine.HomePageActivity;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.ui.mine.ordersorder.MyOrdersOrderActivity;
import com.lorridor.app.ui.mine.ordersorder.OrderPendingDetailActivity;
import com.lorridor.app.ui.mine.ordersorder.OrderPendingOrderDetailActivity;
import com.lorridor.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The taker's orders (J15-J18), logged in as a taker through the login screen, from the drawer's
 * 我的接单. Orders are made through the app's API by a publisher and the taker (see Seed).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakerOrdersTest {
    private static final String PUB = "13800000001", TAKER = "13800000002";
    private static final String MOVE = "周六上午帮忙搬家，需要力气", DOG = "每天傍晚遛狗一小时";
    private Backend backend;
    private String pub, taker;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080);
        pub = Seed.publisher(PUB);
        taker = Seed.user(TAKER);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** J15: applied-for and dispatched orders under their tabs with counts and distance; each opens its detail. */
    @Test
    public void takenOrdersShowByStatusWithCountsAndOpenTheirDetail() {
        String applied = Seed.publish(pub, "搬家帮手", MOVE, "50");
        Seed.grab(taker, applied);
        dispatched(DOG);

        Activity orders = myOrders();
        assertTrue(Screens.waitUntil(() -> "1".equals(text(orders, R.id.tv_pending_num))
                && Screens.texts(orders).contains(MOVE)));
        assertEquals("1", text(orders, R.id.tv_pending_order_num));
        assertEquals(View.INVISIBLE, orders.findViewById(R.id.tv_comment_num).getVisibility());
        assertTrue(Screens.texts(orders).contains("0.85km"));
        assertFalse(Screens.texts(orders).contains(DOG));
        Screens.show(orders, "taker-01-pending-order-tab");

        Activity waiting = open(orders, MOVE);
        assertTrue(waiting instanceof OrderPendingOrderDetailActivity);
        assertTrue(Screens.waitUntil(() -> Screens.texts(waiting).contains("取消接单")));
        assertTrue(Screens.texts(waiting).containsAll(java.util.Arrays.asList("搬家帮手", "¥50.00", "派单给您后可查看详细位置")));
        Screens.show(waiting, "taker-02-waiting-detail");

        orders.findViewById(R.id.ll_pending).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).contains(DOG)));
        assertFalse(Screens.texts(orders).contains(MOVE));
        Activity pending = open(orders, DOG);
        assertTrue(pending instanceof OrderPendingDetailActivity);
        assertTrue(Screens.waitUntil(() -> Screens.texts(pending).contains("北京市东城区王府井大街1号")));
        Screens.show(pending, "taker-03-dispatched-detail");

        orders.findViewById(R.id.ll_all).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).containsAll(java.util.Arrays.asList(MOVE, DOG))));
        assertTrue(open(orders, MOVE) instanceof MyOrderDetailAllActivity);
    }

    /** J16: the address offers Gaode, Baidu and Tencent; missing apps are named, an installed one navigates. */
    @Test
    public void addressOffersTheNavigationAppsAndSaysWhichAreMissing() {
        dispatched(DOG);
        Activity orders = myOrders();
        orders.findViewById(R.id.ll_pending).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).contains(DOG)));
        Activity detail = open(orders, DOG);
        assertTrue(Screens.waitUntil(() -> Screens.texts(detail).contains("北京市东城区王府井大街1号")));

        detail.findViewById(R.id.tv_locate).performClick();
        PopupWindow maps = popup();
        assertTrue(maps.isShowing());
        View choice = maps.getContentView();
        choice.findViewById(R.id.gaode_map).performClick();
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        choice.findViewById(R.id.baidu_map).performClick();
        assertEquals("尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        choice.findViewById(R.id.tencent_map).performClick();
        assertEquals("尚未安装腾讯地图", ShadowToast.getTextOfLatestToast());
        assertTrue(maps.isShowing());
        assertNull(started(detail));

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        choice.findViewById(R.id.gaode_map).performClick();
        Intent navi = started(detail);
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("amapuri://route/plan/")
                && navi.getDataString().contains("&dlat=39.9087&dlon=116.4075&dname="));
        assertFalse(maps.isShowing());
    }

    /** J17: 确认完成 reports the task done; the publisher is told and can confirm; reporting again is refused. */
    @Test
    public void reportingTheTaskDoneReachesThePublisher() {
        String id = dispatched(DOG);
        assertEquals("接单人尚未确认完成", Seed.confirm(pub, id).getMessage());
        Activity orders = myOrders();
        orders.findViewById(R.id.ll_pending).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).contains(DOG)));
        Activity detail = open(orders, DOG);
        assertTrue(Screens.waitUntil(() -> Screens.texts(detail).contains("北京市东城区王府井大街1号")));

        detail.findViewById(R.id.ll_wancheng).performClick();
        View ask = popup().getContentView();
        assertTrue(((TextView) ask.findViewById(R.id.tv_message)).getText().toString().startsWith("确认已完成该项任务吗"));
        ask.findViewById(R.id.tv_sure).performClick();
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertEquals("已确认完成，请等待发单人确认", ShadowToast.getTextOfLatestToast());

        // Again, from the order under 全部: the screen shows why not and stays.
        orders.findViewById(R.id.ll_all).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).contains(DOG)));
        Activity all = open(orders, DOG);
        assertTrue(Screens.waitUntil(() -> Screens.texts(all).contains("确认完成")));
        all.findViewById(R.id.ll_cancel_order).performClick();
        popup().getContentView().findViewById(R.id.tv_sure).performClick();
        assertTrue(Screens.waitUntil(() -> "您已确认完成，请等待发单人确认".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(all.isFinishing());

        boolean told = false; // the publisher's task messages, as MessageListActivity asks for them
        for (MessageListTaskSyBean m : Seed.API.getUserMsg(pub, "1", "1", "10").blockingFirst().getData()) {
            told |= "任务已完成".equals(m.getMsgtitle()) && id.equals(m.getOrderid());
        }
        assertTrue(told);
        assertEquals(1, Seed.confirm(pub, id).getStatus());
    }

    /** J18: from 待评价, 去评价 rates the publisher and the platform; the rating shows on the publisher's page. */
    @Test
    public void ratingThePublisherShowsOnTheirPage() {
        String id = dispatched(DOG);
        Seed.ok(Seed.API.getServerConfirm(taker, id).blockingFirst());
        Seed.ok(Seed.confirm(pub, id));

        Activity orders = myOrders();
        assertTrue(Screens.waitUntil(() -> "1".equals(text(orders, R.id.tv_comment_num))));
        orders.findViewById(R.id.ll_comment).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).containsAll(java.util.Arrays.asList(DOG, "待评价", "去评价"))));
        Activity detail = open(orders, DOG);
        assertTrue(detail instanceof MyOrderDetailAllActivity);
        assertTrue(Screens.waitUntil(() -> Screens.texts(detail).contains("去评价")));
        detail.findViewById(R.id.ll_cancel_order).performClick();
        Activity rate = Screens.waitForNext(detail);
        assertTrue(rate instanceof EvaluationOrdersOrderActivity);
        rate.findViewById(R.id.jiedan_rate_people_four).performClick();
        rate.findViewById(R.id.platform_there).performClick();
        ((TextView) rate.findViewById(R.id.et_content)).setText("发布人很守时，沟通顺畅");
        Screens.show(rate, "taker-04-rate");
        rate.findViewById(R.id.tv_right).performClick();
        assertTrue(Screens.waitUntil(rate::isFinishing));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        Screens.resume(detail);
        assertTrue(Screens.waitUntil(() -> Screens.texts(detail).contains("已完成")));

        orders.findViewById(R.id.ll_completed).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).contains(DOG)));
        Activity page = Screens.start(new Intent(orders, HomePageActivity.class)
                .putExtra("user_ids", "" + backend.userId(PUB)));
        MineViewModel model = ViewModelProviders.of((FragmentActivity) page).get(MineViewModel.class);
        assertTrue(Screens.waitUntil(() -> Screens.texts(page).contains("发布人很守时，沟通顺畅")
                && model.homePageLive.getValue() != null));
        assertTrue(Screens.texts(page).contains("评价  (1)"));
        assertEquals(4.0, model.homePageLive.getValue().getData().getAvgevaluatestar(), 0);
        Screens.show(page, "taker-05-publisher-page");
    }

    /** A task of the publisher's that the taker applied for and was dispatched; returns its id. */
    private String dispatched(String content) {
        String id = Seed.publish(pub, "遛狗", content, "30");
        Seed.grab(taker, id);
        Seed.dispatch(pub, id, TAKER);
        return id;
    }

    /** Logs in as the taker and opens 我的接单 from the drawer. */
    private static Activity myOrders() {
        Activity main = Session.logIn(TAKER, "pass123");
        main.findViewById(R.id.tv_my_oprder).performClick();
        Activity orders = Screens.waitForNext(main);
        assertTrue(orders instanceof MyOrdersOrderActivity);
        return orders;
    }

    /** The next screen or app the activity started, passing over permission prompts; null if none. */
    private static Intent started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity a, int id) {
        TextView t = a.findViewById(id);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** Taps the list row that shows this text and runs the screen it opens. */
    private static Activity open(Activity list, String rowText) {
        View v = find(list.getWindow().getDecorView(), rowText);
        ViewParent p = v.getParent();
        while (!(p.getParent() instanceof RecyclerView)) {
            p = p.getParent();
        }
        ((View) p).performClick();
        return Screens.waitForNext(list);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
