/*
 * Tests the taker's side of orders. Before each test a publisher with a balance and a taker are
 * seeded. Tasks are then published, applied for, dispatched and finished through Seed's API calls,
 * and the taker logs in to check what 我的接单 and its detail screens show. dispatched, openDispatched
 * and myOrders are the shared steps: make a dispatched task, open it from 待完成, and reach the
 * orders screen from the drawer. Checks combine screen texts, badges, toasts and started intents
 * with direct API calls made as the publisher.
 */
package com.lorridor.app.takerorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.bean.mine.MessageListTaskSyBean;
import com.lorridor.app.ui.mine.EvaluationOrdersOrderActivity;
import com.lorridor.app.ui.mine.HomePageActivity;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;
import com.lorridor.app.ui.mine.ordersorder.MyOrdersOrderActivity;
import com.lorridor.app.ui.mine.ordersorder.OrderPendingDetailActivity;
import com.lorridor.app.ui.mine.ordersorder.OrderPendingOrderDetailActivity;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The taker's orders, logged in as a taker through the login screen, from the drawer's
 * 我的接单. Orders are made through the app's API by a publisher and the taker (see Seed).
 */
public class TakerOrdersTest extends AppTest {
    /**
     * Phone numbers of the two seeded users, reused for logins and backend lookups.
     */
    private static final String PUB = "13800000001", TAKER = "13800000002";
    private static final String MOVE = "周六上午帮忙搬家，需要力气", DOG = "每天傍晚遛狗一小时";
    /**
     * What Seed returns for each user, passed as the caller in later Seed and API calls.
     */
    private String pub, taker;

    @Before
    public void setUp() {
        // The publisher gets 200, which pays for the tasks these tests publish.
        pub = Seed.publisher(PUB, 200);
        taker = Seed.user(TAKER);
    }

    /** Applied-for and dispatched orders under their tabs with counts and distance; each opens its detail. */
    @Test
    public void takenOrdersShowByStatusWithCountsAndOpenTheirDetail() {
        String applied = Seed.publish(pub, "搬家帮手", MOVE, "50");
        // The taker only applies for this task, with null passed, so it stays on the pending-order
        // tab.
        Seed.grab(taker, applied, null);
        dispatched(DOG);

        Activity orders = myOrders();
        // Waits for both the badge and the row, since they arrive separately.
        assertTrue(Screens.waitUntil(() -> "1".equals(Ui.badge(orders, R.id.tv_pending_num))
                && Screens.texts(orders).contains(MOVE)));
        assertEquals("1", Ui.badge(orders, R.id.tv_pending_order_num));
        // With nothing awaiting a rating, the comment badge is hidden rather than showing 0.
        assertEquals(View.INVISIBLE, orders.findViewById(R.id.tv_comment_num).getVisibility());
        assertTrue(Screens.texts(orders).contains("0.85km"));
        // The dispatched task belongs to another tab and is absent here.
        assertFalse(Screens.texts(orders).contains(DOG));
        Screens.show(orders, "taker-01-pending-order-tab");

        Activity waiting = Ui.open(orders, MOVE);
        assertTrue(waiting instanceof OrderPendingOrderDetailActivity);
        assertTrue(Screens.waitUntil(() -> Screens.texts(waiting).contains("取消接单")));
        // Before dispatch, the detail shows the bounty but withholds the exact place.
        assertTrue(Screens.texts(waiting).containsAll(java.util.Arrays.asList("搬家帮手", "¥50.00", "派单给您后可查看详细位置")));
        Screens.show(waiting, "taker-02-waiting-detail");

        Activity pending = openDispatched(orders);
        // Opening 待完成 replaces the list, so the applied task drops out.
        assertFalse(Screens.texts(orders).contains(MOVE));
        assertTrue(pending instanceof OrderPendingDetailActivity);
        Screens.show(pending, "taker-03-dispatched-detail");

        orders.findViewById(R.id.ll_all).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).containsAll(java.util.Arrays.asList(MOVE, DOG))));
        // Under 全部, the same order opens the all-orders detail screen.
        assertTrue(Ui.open(orders, MOVE) instanceof MyOrderDetailAllActivity);
    }

    /** The address offers Gaode, Baidu and Tencent; missing apps are named, an installed one navigates. */
    @Test
    public void addressOffersTheNavigationAppsAndSaysWhichAreMissing() {
        dispatched(DOG);
        Activity orders = myOrders();
        Activity detail = openDispatched(orders);

        detail.findViewById(R.id.tv_locate).performClick();
        View choice = Ui.popup();
        assertNotNull(choice);
        choice.findViewById(R.id.gaode_map).performClick();
        // With no map app installed, each choice only names the missing app.
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        choice.findViewById(R.id.baidu_map).performClick();
        assertEquals("尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        choice.findViewById(R.id.tencent_map).performClick();
        assertEquals("尚未安装腾讯地图", ShadowToast.getTextOfLatestToast());
        // The chooser stays open and no intent starts while nothing can navigate.
        assertSame(choice, Ui.popup());
        assertNull(Screens.nextIntent(detail));

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registering the package name makes the app treat that map app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        choice.findViewById(R.id.gaode_map).performClick();
        Intent navi = Screens.nextIntent(detail);
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The route URI carries the destination coordinates, and the failure message prints the
        // whole URI.
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("amapuri://route/plan/")
                && navi.getDataString().contains("&dlat=39.9087&dlon=116.4075&dname="));
        // After navigating, the chooser is dismissed.
        assertNull(Ui.popup());
    }

    /** 确认完成 reports the task done; the publisher is told and can confirm; reporting again is refused. */
    @Test
    public void reportingTheTaskDoneReachesThePublisher() {
        String id = dispatched(DOG);
        // The publisher cannot confirm before the taker has reported the task done.
        assertEquals("接单人尚未确认完成", Seed.api().userConfirm(pub, id).blockingFirst().getMessage());
        Activity orders = myOrders();
        Activity detail = openDispatched(orders);

        detail.findViewById(R.id.ll_wancheng).performClick();
        View ask = Ui.popup();
        assertTrue(((TextView) ask.findViewById(R.id.tv_message)).getText().toString().startsWith("确认已完成该项任务吗"));
        ask.findViewById(R.id.tv_sure).performClick();
        // Confirming the dialog finishes the detail screen.
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertEquals("已确认完成，请等待发单人确认", ShadowToast.getTextOfLatestToast());

        // Again, from the order under 全部: the screen shows why not and stays.
        orders.findViewById(R.id.ll_all).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).contains(DOG)));
        Activity all = Ui.open(orders, DOG);
        assertTrue(Screens.waitUntil(() -> Screens.texts(all).contains("确认完成")));
        // On this screen ll_cancel_order is the 确认完成 button, and a second report is refused with a
        // toast.
        all.findViewById(R.id.ll_cancel_order).performClick();
        Ui.popup().findViewById(R.id.tv_sure).performClick();
        assertTrue(Screens.waitUntil(() -> "您已确认完成，请等待发单人确认".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(all.isFinishing());

        // One matching message is enough, because the flag is only ever OR-ed to true.
        boolean told = false; // the publisher's task messages, as MessageListActivity asks for them
        for (MessageListTaskSyBean m : Seed.api().getUserMsg(pub, "1", "1", "10").blockingFirst().getData()) {
            told |= "任务已完成".equals(m.getMsgtitle()) && id.equals(m.getOrderid());
        }
        assertTrue(told);
        // Once the taker has reported, the publisher's confirmation succeeds.
        Seed.confirm(pub, id);
    }

    /** From 待评价, 去评价 rates the publisher and the platform; the rating shows on the publisher's page. */
    @Test
    public void ratingThePublisherShowsOnTheirPage() {
        // Published with explicit place and coordinates, so the start is known and the call button
        // stays usable later.
        String id = Seed.publish(pub, "遛狗", DOG, "30", Seed.PLACE, Seed.LAT, Seed.LNG, 1, 1, 0);
        Seed.taken(pub, taker, TAKER, id);
        Seed.done(taker, id);
        // Done and confirmed, the order now waits for the taker's rating.
        Seed.confirm(pub, id);

        Activity orders = myOrders();
        assertTrue(Screens.waitUntil(() -> "1".equals(Ui.badge(orders, R.id.tv_comment_num))));
        orders.findViewById(R.id.ll_comment).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).containsAll(java.util.Arrays.asList(DOG, "待评价", "去评价"))));
        Activity detail = Ui.open(orders, DOG);
        assertTrue(detail instanceof MyOrderDetailAllActivity);
        assertTrue(Screens.waitUntil(() -> Screens.texts(detail).contains("去评价")));
        // In this state the same button reads 去评价 and opens the rating screen.
        detail.findViewById(R.id.ll_cancel_order).performClick();
        Activity rate = Screens.waitForNext(detail);
        assertTrue(rate instanceof EvaluationOrdersOrderActivity);
        // The publisher's average of 4.0, checked later, comes from this single rating.
        rate.findViewById(R.id.jiedan_rate_people_four).performClick();
        rate.findViewById(R.id.platform_there).performClick();
        ((TextView) rate.findViewById(R.id.et_content)).setText("发布人很守时，沟通顺畅");
        Screens.show(rate, "taker-04-rate");
        rate.findViewById(R.id.tv_right).performClick();
        assertTrue(Screens.waitUntil(rate::isFinishing));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Resuming reloads the detail, which then shows the order as completed.
        Screens.resume(detail);
        assertTrue(Screens.waitUntil(() -> Screens.texts(detail).contains("已完成")));
        // Completed within three days of its start, the order still lets the taker call.
        Ui.assertToast(detail, R.id.ll_tel, "正在为您接通用户0001，请注意接听来电");

        orders.findViewById(R.id.ll_completed).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).contains(DOG)));
        // The publisher's page is opened by user id, passed as a string extra.
        Activity page = Screens.start(new Intent(orders, HomePageActivity.class)
                .putExtra("user_ids", "" + backend.userId(PUB)));
        MineViewModel model = ViewModelProviders.of((FragmentActivity) page).get(MineViewModel.class);
        assertTrue(Screens.waitUntil(() -> Screens.texts(page).contains("发布人很守时，沟通顺畅")
                && model.homePageLive.getValue() != null));
        assertTrue(Screens.texts(page).contains("评价  (1)"));
        // A delta of 0 demands exactly 4.0.
        assertEquals(4.0, model.homePageLive.getValue().getData().getAvgevaluatestar(), 0);
        Screens.show(page, "taker-05-publisher-page");
    }

    /** A task of the publisher's that the taker applied for and was dispatched; returns its id. */
    private String dispatched(String content) {
        String id = Seed.publish(pub, "遛狗", content, "30");
        // Applies for and dispatches in one step, which puts the task under 待完成.
        Seed.taken(pub, taker, TAKER, id);
        return id;
    }

    /** Opens the dispatched order from the 待完成 tab; its detail, once it shows the address. */
    private static Activity openDispatched(Activity orders) {
        orders.findViewById(R.id.ll_pending).performClick();
        assertTrue(Screens.waitUntil(() -> Screens.texts(orders).contains(DOG)));
        Activity detail = Ui.open(orders, DOG);
        // The place shows only once the detail has loaded, and the callers need it loaded.
        assertTrue(Screens.waitUntil(() -> Screens.texts(detail).contains(Seed.PLACE)));
        return detail;
    }

    /** Logs in as the taker and opens 我的接单 from the drawer. */
    private static Activity myOrders() {
        // A fresh login as the taker each time, so counts and lists are loaded anew.
        Activity orders = Ui.drawer(Session.logIn(TAKER), R.id.tv_my_oprder);
        assertTrue(orders instanceof MyOrdersOrderActivity);
        return orders;
    }
}
