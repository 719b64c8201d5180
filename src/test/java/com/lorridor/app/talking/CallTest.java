package com.lorridor.app.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;
import com.lorridor.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J28: the taker calls the publisher from the order's detail through the call-centre stand-in of
 * the backend replacement, which puts calls through only after dispatch; a cancelled order whose
 * task starts within a day is refused by the screen itself (both clocks are the host's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallTest {
    private static final String PUB = "13900280001", TAKER = "13900280002";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(18080);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void callGoesThroughAfterDispatchOnly() {
        Deal deal = new Deal(PUB, TAKER, 3 * 86400000L);
        String soon = deal.publish("取快递", "帮忙取个快递", 2 * 3600000L);

        // Applied for but not yet dispatched: the call centre refuses.
        Activity main = Session.logIn(TAKER, Deal.PASS);
        Activity detail = openFromList(main, "帮忙把两箱书搬到三楼");
        Ui.waitFor(detail, "取消接单");
        assertTrue(call(detail, "用户确认派单给您后才可电话沟通哦"));

        // Dispatched: the call is put through to the publisher.
        deal.dispatch();
        Screens.resume(detail);
        Ui.waitFor(detail, "确认完成");
        assertTrue(call(detail, "正在为您接通用户0001，请注意接听来电"));
        Screens.show(detail, "talking-j28-call");

        // A cancelled order starting within a day: the screen's time window keeps the call back.
        deal.dispatch(soon).cancel(soon);
        main.findViewById(R.id.rv_message).performClick();
        Activity messages = Screens.waitForNext(main);
        Ui.firstRow(messages, R.id.rv_task_message_list).performClick();
        Activity message = Screens.waitForNext(messages);
        Ui.waitFor(message, "帮忙取个快递");
        message.findViewById(R.id.ll_container).performClick();
        Activity cancelled = Screens.waitForNext(message);
        assertTrue(cancelled instanceof MyOrderDetailAllActivity);
        Ui.waitFor(cancelled, "已取消");
        cancelled.findViewById(R.id.ll_tel).performClick();
        Screens.idle();
        assertEquals(java.util.Arrays.asList("拨打电话", "完成订单三天内可拨号", "确定"),
                Ui.textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Screens.show(cancelled, "talking-j28-window");
    }

    private static Activity openFromList(Activity main, String theme) {
        android.support.v7.widget.RecyclerView list = Ui.list(main.findViewById(R.id.recycler_task_list));
        Screens.waitUntil(() -> list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.textsOf(list.getChildAt(i)).contains(theme)) {
                list.getChildAt(i).findViewById(R.id.ll_content).performClick();
                return Screens.waitForNext(main);
            }
        }
        throw new AssertionError(theme + " not in the list");
    }

    /** Taps 电话联系; whether the screen then toasts the call centre's answer. */
    private static boolean call(Activity detail, String answer) {
        ShadowToast.reset();
        detail.findViewById(R.id.ll_tel).performClick();
        return Screens.waitUntil(() -> ShadowToast.showedToast(answer));
    }
}
