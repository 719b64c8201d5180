package com.lorridor.app.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.mine.HomePageActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;
import com.lorridor.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J22: the publisher reviews the applicants of a task and dispatches it to one of them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class DispatchTest {
    private static final String PUB = "13800000001";
    private Backend backend;
    private String pub;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080);
        pub = Seed.publisher(PUB, 500);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Activity detail(String content, String shown) {
        Activity list = Ui.myOrders(PUB);
        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, content);
        Activity detail = Ui.open(list, content, shown);
        assertTrue(detail instanceof MyReleaseDetailAllActivity);
        return detail;
    }

    @Test
    public void removeOneApplicantAndDispatchToAnotherAtAHigherPricePayingTheDifference() {
        int order = Seed.publish(pub, "帮忙搬家", "50");
        Seed.grab(Seed.user("13900000002"), order, "80");
        Seed.grab(Seed.user("13900000003"), order, null);
        Activity detail = detail("帮忙搬家，详情见图", "用户0003");
        Screens.show(detail, "publisher-j22-applicants");
        assertTrue(Screens.texts(detail).containsAll(java.util.Arrays.asList("用户0002", "¥80.00", "同意改价", "¥50.00")));

        RecyclerView rows = detail.findViewById(R.id.rv_order_communication);
        rows.getChildAt(1).findViewById(R.id.iv_server_avatar).performClick();
        Activity page = Screens.waitForNext(detail);
        assertTrue(page instanceof HomePageActivity);
        Ui.shows(page, "用户0003");

        rows.getChildAt(1).findViewById(R.id.tv_remove_data).performClick();
        assertTrue(Screens.waitUntil(() -> !Screens.texts(detail).contains("用户0003")));

        // The changed price must be agreed before the dispatch button takes a tap.
        Ui.click(detail, "用户0002");
        Ui.click(detail, "派单");
        assertNull(Ui.popup());
        Ui.click(detail, "同意改价");
        Ui.click(Ui.popup().getContentView(), "确定");
        Ui.click(detail, "派单");
        assertTrue(Screens.waitUntil(() -> Ui.popup() != null));
        View payWays = Ui.popup().getContentView();
        assertTrue(Ui.texts(payWays).contains("余额（剩余¥450.00)"));
        Ui.tap(payWays, R.id.ll_yu_e);
        View keys = Ui.popup().getContentView();
        assertTrue(Ui.texts(keys).contains("¥30.00"));
        for (char c : Seed.PAY.toCharArray()) {
            Ui.click(keys, String.valueOf(c));
        }
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertEquals("支付成功，已派单", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(420.0, Seed.wallet(pub), 0.001);

        Activity sent = detail("帮忙搬家，详情见图", "确认完成");
        assertTrue(Screens.texts(sent).containsAll(java.util.Arrays.asList("待完成", "用户0002", "¥80.00")));
        Screens.show(sent, "publisher-j22-dispatched");
    }

    @Test
    public void dispatchNeedsAChosenApplicantWhoStillApplies() {
        String taker = Seed.user("13900000002");
        int order = Seed.publish(pub, "帮忙遛狗", "20");
        Seed.grab(taker, order, null);
        Activity detail = detail("帮忙遛狗，详情见图", "用户0002");
        Ui.click(detail, "派单");
        assertNull(Ui.popup());

        Seed.withdraw(taker, order);
        Ui.click(detail, "用户0002");
        Ui.click(detail, "派单");
        Ui.click(Ui.popup().getContentView(), "确定");
        assertTrue(Screens.waitUntil(() -> "该接单人已取消接单".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(detail.isFinishing());
    }
}
