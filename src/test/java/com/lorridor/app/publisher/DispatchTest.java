/*
 * Drives the applicant list on a published task's detail screen. It covers viewing and removing
 * applicants, agreeing to a changed price and paying the difference from the balance. It also
 * covers the refusals when no applicant is chosen or when the chosen one has withdrawn. The detail
 * helper logs the publisher in afresh each time and opens the order from the all tab.
 */
package com.lorridor.app.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.mine.HomePageActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The publisher reviews the applicants of a task and dispatches it to one of them. */
@Config(qualifiers = "w360dp-h760dp")
public class DispatchTest extends AppTest {
    private static final String PUB = "13800000001";
    private String pub;

    @Before
    public void setUp() {
        pub = Seed.publisher(PUB, 500);
    }

    /**
     * Because each call logs in anew, the second call in the first test reads the order's state
     * after dispatch.
     */
    private static Activity detail(String content, String shown) {
        Activity list = Ui.drawer(Session.logIn(PUB), R.id.tv_my_release);
        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, content);
        Activity detail = Ui.open(list, content, shown);
        assertTrue(detail instanceof MyReleaseDetailAllActivity);
        return detail;
    }

    @Test
    public void removeOneApplicantAndDispatchToAnotherAtAHigherPricePayingTheDifference() {
        String order = Seed.publish(pub, "帮忙搬家", "帮忙搬家，详情见图", "50");
        // One applicant asks 80 instead of the 50 bounty, while the other applies at the posted
        // price.
        Seed.grab(Seed.user("13900000002"), order, "80");
        Seed.grab(Seed.user("13900000003"), order, null);
        Activity detail = detail("帮忙搬家，详情见图", "用户0003");
        Screens.show(detail, "publisher-applicants");
        assertTrue(Screens.texts(detail).containsAll(java.util.Arrays.asList("用户0002", "¥80.00", "同意改价", "¥50.00")));

        RecyclerView rows = detail.findViewById(R.id.rv_order_communication);
        // The second row belongs to the 0003 applicant, and its avatar opens that user's home
        // page.
        rows.getChildAt(1).findViewById(R.id.iv_server_avatar).performClick();
        Activity page = Screens.waitForNext(detail);
        assertTrue(page instanceof HomePageActivity);
        Ui.shows(page, "用户0003");

        rows.getChildAt(1).findViewById(R.id.tv_remove_data).performClick();
        assertTrue(Screens.waitUntil(() -> !Screens.texts(detail).contains("用户0003")));

        // The changed price must be agreed before the dispatch button takes a tap.
        Ui.tap(detail, "用户0002");
        // The changed price has not been agreed yet, so the dispatch tap opens no dialog.
        Ui.tap(detail, "派单");
        assertNull(Ui.popup());
        Ui.tap(detail, "同意改价");
        Ui.tap(Ui.popup(), "确定");
        Ui.tap(detail, "派单");
        assertTrue(Screens.waitUntil(() -> Ui.popup() != null));
        View payWays = Ui.popup();
        // 50 was paid when the task was published, which leaves 450 of the 500.
        assertTrue(Screens.texts(payWays).contains("余额（剩余¥450.00)"));
        Ui.tap(payWays, R.id.ll_yu_e);
        View keys = Ui.popup();
        // Only the difference, 80 − 50 = 30, is charged, and typing the pay password completes the
        // payment.
        assertTrue(Screens.texts(keys).contains("¥30.00"));
        Ui.typeDigits(keys, Seed.PAY);
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertEquals("支付成功，已派单", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // 500 − 50 − 30 = 420.
        assertEquals(420.0, Seed.wallet(pub), 0.001);

        Activity sent = detail("帮忙搬家，详情见图", "确认完成");
        assertTrue(Screens.texts(sent).containsAll(java.util.Arrays.asList("待完成", "用户0002", "¥80.00")));
        Screens.show(sent, "publisher-dispatched");
    }

    @Test
    public void dispatchNeedsAChosenApplicantWhoStillApplies() {
        String taker = Seed.user("13900000002");
        String order = Seed.publish(pub, "帮忙遛狗", "帮忙遛狗，详情见图", "20");
        Seed.grab(taker, order, null);
        Activity detail = detail("帮忙遛狗，详情见图", "用户0002");
        // No applicant is selected, so no dialog opens.
        Ui.tap(detail, "派单");
        assertNull(Ui.popup());

        // The taker withdraws after the screen has loaded, so the choice is still offered, and the
        // refusal arrives only after the dispatch is confirmed.
        Seed.withdraw(taker, order);
        Ui.tap(detail, "用户0002");
        Ui.tap(detail, "派单");
        Ui.tap(Ui.popup(), "确定");
        assertTrue(Screens.waitUntil(() -> "该接单人已取消接单".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(detail.isFinishing());
    }
}
