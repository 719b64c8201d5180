/*
 * Covers the publisher cancelling a task at two stages. While it only has applicants, it is
 * cancelled through a confirm dialog on the detail screen; after dispatch, it goes through a
 * separate cancel form. Each test seeds a funded publisher and a taker, works through the My
 * Releases list, and checks the toasts, the publisher's wallet and how the order is listed
 * afterwards. The second test also reads the stored order straight from the backend to confirm
 * that the uploaded photo is served.
 */
package com.lorridor.app.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.CancelTaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The publisher cancels a task before dispatch, and after it with a reason, an explanation and a photo. */
@Config(qualifiers = "w360dp-h760dp")
public class CancelTaskTest extends AppTest {
    /**
     * These are the two accounts' phone numbers; the publisher's is the one used to log in.
     */
    private static final String PUB = "13800000001", TAKER = "13900000002";
    /**
     * These hold the tokens returned by the seed calls, and pub is also sent as the token query
     * parameter when the order is fetched directly.
     */
    private String pub, taker;

    @Before
    public void setUp() {
        pub = Seed.publisher(PUB, 500);
        taker = Seed.user(TAKER);
    }

    @Test
    public void cancellingBeforeDispatchRefundsTheBounty() {
        // Publishing with a 20 bounty takes it out of the 500 wallet, which leaves 480 before the
        // cancel.
        Seed.grab(taker, Seed.publish(pub, "帮忙遛狗", "帮忙遛狗，详情见图", "20"), null);
        assertEquals(480.0, Seed.wallet(pub), 0.001);
        Activity list = Ui.drawer(Session.logIn(PUB), R.id.tv_my_release);
        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, "帮忙遛狗，详情见图");
        Activity detail = Ui.open(list, "帮忙遛狗，详情见图", "用户0002");
        Ui.tap(detail, "取消任务");
        View ask = Ui.popup();
        assertTrue(Screens.texts(ask).contains("确认要取消订单吗?订单取消后赏金会在24小时内原路返回您的账户"));
        Ui.tap(ask, "确定");
        assertTrue(Screens.waitUntil(detail::isFinishing));
        assertEquals("取消成功，赏金已退回您的钱包", ShadowToast.getTextOfLatestToast());
        // The refund restores the full 500.
        assertEquals(500.0, Seed.wallet(pub), 0.001);

        Ui.tap(list, R.id.ll_pending_order);
        // With the only waiting order cancelled, the waiting tab's badge is hidden.
        assertTrue(Screens.waitUntil(() -> list.findViewById(R.id.tv_pending_order_num).getVisibility() == View.INVISIBLE));
        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, "已取消");
    }

    @Test
    public void cancellingAfterDispatchTakesAReasonAnExplanationAndAPhoto() throws Exception {
        // This order is dispatched to the taker before any screen opens, so cancelling it goes
        // through the form.
        String order = Seed.publish(pub, "帮忙搬家", "帮忙搬家，详情见图", "50");
        Seed.taken(pub, taker, TAKER, order);
        Activity list = Ui.drawer(Session.logIn(PUB), R.id.tv_my_release);
        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, "帮忙搬家，详情见图");
        Activity detail = Ui.open(list, "帮忙搬家，详情见图", "确认完成");
        Activity cancel = Ui.open(detail, "取消任务", "退还赏金");
        assertTrue(cancel instanceof CancelTaskActivity);
        Ui.shows(cancel, "¥50.00");

        // Both refusals are asserted right after the tap and in order: first the missing reason,
        // then the missing explanation once a reason has been picked.
        Ui.tap(cancel, "提交");
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        Ui.tap(cancel, R.id.ll_add_reason);
        Ui.tap(Ui.popup(), "时间问题，重新发单");
        Ui.tap(cancel, "提交");
        assertEquals("请输入取消原因的说明", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_cancel_task_state)).setText("改到下周再做");

        GridView photos = cancel.findViewById(R.id.gw);
        // The grid starts with one cell whose image opens the picture dialog, and a picked photo
        // brings it to two cells.
        photos.getChildAt(0).findViewById(R.id.iv_image).performClick();
        Screens.idle();
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        File picked = Ui.photo("room.png", 0xFF3366CC);
        // The gallery request must be a GET_CONTENT intent, and the test answers it with the
        // file's Uri in place of a gallery.
        ShadowActivity.IntentForResult gallery = shadowOf(cancel).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(cancel).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(Screens.waitUntil(() -> photos.getChildCount() == 2));
        Screens.show(cancel, "publisher-cancel-form");

        Ui.tap(cancel, "提交");
        assertTrue(Screens.waitUntil(cancel::isFinishing));
        assertEquals("取消成功，金额已退回您的钱包", ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass the cancel screen's result back on its own, so the test
        // delivers that result code to the detail screen, which must then finish.
        ShadowActivity.IntentForResult toCancel = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(toCancel.intent, shadowOf(cancel).getResultCode(), null);
        assertTrue(detail.isFinishing());
        // After the dispatched order is cancelled, the publisher holds the full 500 again.
        assertEquals(500.0, Seed.wallet(pub), 0.001);

        Ui.tap(list, R.id.ll_pending);
        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, "已取消");
        // The cancelled order's detail shows both the chosen reason and the typed explanation.
        Activity cancelled = Ui.open(list, "帮忙搬家，详情见图", "时间问题，重新发单");
        Ui.shows(cancelled, "改到下周再做");
        Screens.show(cancelled, "publisher-cancelled");

        // The photo is kept with the order as an image the backend serves.
        OkHttpClient http = new OkHttpClient();
        String base = cancel.getString(R.string.api_base_url);
        String body;
        try (Response r = http.newCall(new Request.Builder()
                .url(base + "MyPublish/auth/WaitingOrder.do?token=" + pub + "&orderid=" + order).build()).execute()) {
            body = r.body().string();
        }
        // The response nests the order under data.order, and its cancelimgs field holds the
        // photo's address.
        JsonObject o = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("order");
        String img = o.get("cancelimgs").getAsString();
        // The address must sit under the API base URL and must return a successful, non-empty
        // body.
        assertTrue(img, img.startsWith(base));
        try (Response r = http.newCall(new Request.Builder().url(img).build()).execute()) {
            assertTrue(r.isSuccessful() && r.body().bytes().length > 0);
        }
    }
}
