/*
 * Checks the publisher's side of finishing a dispatched task. Confirming completion pays the
 * bounty to the taker only after the taker has reported the task done, and the publisher can then
 * rate the taker. Each test starts from a 50 bounty order already dispatched to the taker. The
 * detail helper opens that order from the all tab, and confirm answers the confirmation dialog.
 */
package com.lorridor.app.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.EvaluationOrderActivity;
import com.lorridor.app.ui.mine.HomePageActivity;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The publisher confirms a dispatched task complete, then rates the taker and the platform. */
@Config(qualifiers = "w360dp-h760dp")
public class ConfirmAndRateTest extends AppTest {
    private static final String PUB = "13800000001", TAKER = "13900000002";
    private String pub, taker;
    /**
     * The seeded order's id, set afresh before each test.
     */
    private String order;

    @Before
    public void setUp() {
        pub = Seed.publisher(PUB, 500);
        taker = Seed.user(TAKER);
        order = Seed.publish(pub, "帮忙搬家", "帮忙搬家，详情见图", "50");
        Seed.taken(pub, taker, TAKER, order);
    }

    /**
     * Opens the order from the all tab and waits for the given text, which selects the screen
     * expected for the order's current state.
     */
    private static Activity detail(Activity list, String shown) {
        Ui.tap(list, R.id.ll_all);
        Ui.shows(list, "帮忙搬家，详情见图");
        return Ui.open(list, "帮忙搬家，详情见图", shown);
    }

    /**
     * Waits for the detail to finish whether the backend accepts or refuses, so callers tell the
     * outcome apart by the toast.
     */
    private static void confirm(Activity detail) {
        Ui.tap(detail, "确认完成");
        View ask = Ui.popup();
        assertTrue(Screens.texts(ask).contains("确认任务已完成吗？确认后赏金将会打给接单人"));
        Ui.tap(ask, "确定");
        assertTrue(Screens.waitUntil(detail::isFinishing));
    }

    @Test
    public void confirmingCompletionMovesTheBountyToTheTaker() {
        Activity list = Ui.drawer(Session.logIn(PUB), R.id.tv_my_release);
        // Before the taker reports the task done, the backend refuses.
        confirm(detail(list, "确认完成"));
        // The taker has not reported completion yet, so the backend refuses and no money moves.
        assertEquals("接单人尚未确认完成", ShadowToast.getTextOfLatestToast());
        assertEquals(0.0, Seed.wallet(taker), 0.001);

        Seed.done(taker, order);
        Ui.tap(list, R.id.ll_pending);
        confirm(detail(list, "确认完成"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        // The 50 bounty reaches the taker.
        assertEquals(50.0, Seed.wallet(taker), 0.001);
        Ui.tap(list, R.id.ll_comment);
        Ui.shows(list, "去评价");
        // After confirming, the order moves to the to-rate tab, so its badge reads 1 and the
        // dispatched tab's badge is hidden.
        Ui.waitFor(() -> "1".equals(Ui.text(list, R.id.tv_comment_num))
                && list.findViewById(R.id.tv_pending_num).getVisibility() == View.INVISIBLE, "the counts moved on");
    }

    @Test
    public void ratingTheTakerShowsOnTheTakersPage() {
        Seed.done(taker, order);
        Seed.confirm(pub, order);
        Activity list = Ui.drawer(Session.logIn(PUB), R.id.tv_my_release);
        Activity detail = detail(list, "待评价");
        assertEquals("用户0001", ((TextView) detail.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("用户0002", ((TextView) detail.findViewById(R.id.tv_service_name)).getText().toString());
        Activity rate = Ui.open(detail, "去评价", "给接单人评星");
        assertTrue(rate instanceof EvaluationOrderActivity);
        // The taker gets four stars, and the platform rating is chosen separately.
        Ui.tap(rate, R.id.jiedan_rate_people_four);
        Ui.tap(rate, R.id.platform_there);
        ((EditText) rate.findViewById(R.id.et_content)).setText("很准时，搬得很仔细");
        Screens.show(rate, "publisher-rating");
        Ui.tap(rate, "提交");
        assertTrue(Screens.waitUntil(rate::isFinishing));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // The taker's page is opened by the taker's backend user id, passed as a string.
        Activity page = Screens.start(new Intent(rate, HomePageActivity.class)
                .putExtra("user_ids", "" + backend.userId(TAKER)));
        Ui.shows(page, "很准时，搬得很仔细");
        Ui.shows(page, "用户0001");
        MineViewModel model = ViewModelProviders.of((FragmentActivity) page).get(MineViewModel.class);
        Ui.waitFor(() -> model.homePageLive.getValue() != null, "the taker's data");
        // The single four-star rating makes the taker's average exactly 4.0.
        assertEquals(4.0, model.homePageLive.getValue().getData().getAvgevaluatestar(), 0.001);
        Screens.show(page, "publisher-taker-page");

        Ui.tap(list, R.id.ll_completed);
        Ui.shows(list, "帮忙搬家，详情见图");
        // Once rated, the order leaves the to-rate tab, whose badge is then hidden.
        Ui.waitFor(() -> list.findViewById(R.id.tv_comment_num).getVisibility() == View.INVISIBLE, "nothing left to rate");
    }
}
