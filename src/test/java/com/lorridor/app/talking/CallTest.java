package com.lorridor.app.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The taker calls the publisher from the order's detail through the call-centre stand-in of
 * the backend replacement, which puts calls through only after dispatch; a cancelled order whose
 * task starts within a day is refused by the screen itself (both clocks are the host's).
 */
public class CallTest extends AppTest {
    private static final String PUB = "13900280001", TAKER = "13900280002";

    @Test
    public void callGoesThroughAfterDispatchOnly() {
        String pub = Seed.publisher(PUB, 100), taker = Seed.user(TAKER);
        String order = Seed.publish(pub, "搬家帮手", "帮忙把两箱书搬到三楼", "20");
        Seed.grab(taker, order, null);
        String soon = Seed.publish(pub, "取快递", "帮忙取个快递", "20", Seed.PLACE, Seed.LAT, Seed.LNG, 1, 2, 0);
        Seed.grab(taker, soon, null);

        // Applied for but not yet dispatched: the call centre refuses.
        Activity main = Session.logIn(TAKER);
        Ui.shows(main, "帮忙把两箱书搬到三楼");
        Activity detail = Ui.open(main, "帮忙把两箱书搬到三楼");
        Ui.shows(detail, "取消接单");
        Ui.assertToast(detail, R.id.ll_tel, "用户确认派单给您后才可电话沟通哦");

        // Dispatched: the call is put through to the publisher.
        Seed.dispatch(pub, order, TAKER);
        Screens.resume(detail);
        Ui.shows(detail, "确认完成");
        Ui.assertToast(detail, R.id.ll_tel, "正在为您接通用户0001，请注意接听来电");
        Screens.show(detail, "talking-call");

        // A cancelled order starting within a day: the screen's time window keeps the call back.
        Seed.dispatch(pub, soon, TAKER);
        Seed.cancelDispatched(pub, soon);
        main.findViewById(R.id.rv_message).performClick();
        Activity messages = Screens.waitForNext(main);
        Ui.firstRow(messages, R.id.rv_task_message_list).performClick();
        Activity message = Screens.waitForNext(messages);
        Ui.shows(message, "帮忙取个快递");
        message.findViewById(R.id.ll_container).performClick();
        Activity cancelled = Screens.waitForNext(message);
        assertTrue(cancelled instanceof MyOrderDetailAllActivity);
        Ui.shows(cancelled, "已取消");
        cancelled.findViewById(R.id.ll_tel).performClick();
        Screens.idle();
        assertEquals(java.util.Arrays.asList("拨打电话", "完成订单三天内可拨号", "确定"),
                Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Screens.show(cancelled, "talking-window");
    }
}
