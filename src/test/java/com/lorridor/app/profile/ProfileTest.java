/*
 * Drives the profile and wallet screens reached from the main screen's drawer against the test
 * backend. Each test creates its own user by phone number, so no state carries from one test to
 * the next. Every change made through the UI is checked twice: once on the screen, and once by
 * reading it back from the server through lookUser, the wallet API or a fresh login. Server
 * results arrive asynchronously, so checks that depend on them poll with Screens.waitUntil, while
 * toasts from local input checks are asserted straight after the tap.
 */
package com.lorridor.app.profile;

import static com.lorridor.app.Seed.api;
import static com.lorridor.app.Ui.drawer;
import static com.lorridor.app.Seed.ok;
import static com.lorridor.app.Ui.tap;
import static com.lorridor.app.Ui.toast;
import static com.lorridor.app.Session.token;
import static com.lorridor.app.Ui.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.bean.mine.LookUserBean;
import com.lorridor.app.bean.mine.TransactionRecordListBean;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.ui.mine.citypicker.model.City;
import com.nevermore.oceans.widget.SwipeRefreshView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Profile and money, from the main screen's drawer. */
public class ProfileTest extends AppTest {

    /**
     * Reads the logged-in user's profile with the current session token and blocks for the first
     * emission, so each call inside a waitUntil lambda asks the server again for its current
     * values.
     */
    private static LookUserBean lookUser() {
        return api().lookUser(token()).blockingFirst().getData();
    }

    /** Avatar from the album, nickname (an empty one refused), city by letter bar and search, signature. */
    @Test
    public void editProfileFromTheDrawer() throws Exception {
        Activity main = Session.newUser("13800001001");
        // The expected default nickname 用户1001 ends in the last four digits of the phone number
        // the user was created with.
        Activity infor = drawer(main, R.id.iv_headimage);
        assertTrue(Screens.texts(infor).contains("用户1001"));

        infor.findViewById(R.id.iv_avatar).performClick();
        Screens.idle();
        ((DialogFragment) ((FragmentActivity) infor).getSupportFragmentManager().findFragmentByTag("TakePictureDialog"))
                .getDialog().findViewById(R.id.tv_album).performClick();
        // The file's bytes are kept so they can be compared at the end with what the server serves
        // as the new avatar.
        File image = Ui.photo("me.png", 0xFFE91E63);
        // Robolectric runs no album app, so the test answers the album request itself with
        // RESULT_OK and the file's Uri.
        shadowOf(infor).receiveResult(shadowOf(infor).peekNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(Screens.waitUntil(() -> "修改成功".equals(toast())));
        // The album intent above was only peeked at; taking it off the started-activity queue here
        // keeps it from being taken for the nickname screen opened next.
        shadowOf(infor).getNextStartedActivity();

        infor.findViewById(R.id.ll_nick).performClick();
        Activity nick = Screens.waitForNext(infor);
        tap(nick, "保存");
        // This is asserted right after the tap with no waiting, so the empty-nickname check runs
        // on the client before any request is sent.
        assertEquals("内容不能为空", toast());
        type(nick, R.id.et_nick_name, "小明同学");
        tap(nick, "保存");
        // The screen finishes as soon as save is tapped, and the server's copy is then polled
        // because the update lands asynchronously.
        assertTrue(nick.isFinishing());
        assertTrue(Screens.waitUntil(() -> "小明同学".equals(lookUser().getUsernick())));

        infor.findViewById(R.id.ll_city).performClick();
        Activity area = Screens.waitForNext(infor);
        View bar = area.findViewById(R.id.side_letter_bar);
        // The touch lands 18.5/26 of the way down the letter bar, so a bar 520 px tall gives 520 ×
        // 18.5 / 26 = 370 px. The assertion below expects the list to have jumped to a city whose
        // pinyin starts with s.
        float s = bar.getHeight() * 18.5f / 26;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, s, 0));
        Screens.idle();
        ListView all = area.findViewById(R.id.listview_all_city);
        assertTrue(((City) all.getAdapter().getItem(all.getFirstVisiblePosition())).getPinyin().startsWith("s"));
        // The UP event ends the gesture begun above, using the same down time t, before the search
        // field is used.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, s, 0));
        // Typing pinyin filters the list so that 杭州 can then be tapped by its text.
        type(area, R.id.et_search, "hangz");
        Screens.show(area, "profile-city-search");
        tap(area, "杭州");
        assertTrue(Screens.waitUntil(() -> "杭州".equals(lookUser().getUsercity())));

        infor.findViewById(R.id.ll_sign).performClick();
        Activity sign = Screens.waitForNext(infor);
        type(sign, R.id.et, "周末有空，接跑腿");
        tap(sign, "保存");
        assertTrue(Screens.waitUntil(() -> "周末有空，接跑腿".equals(lookUser().getPersonalsignature())));
        Screens.show(infor, "profile-details");
        // All three new values showing on the info screen confirms that it refreshed after the
        // saves made in its child screens.
        assertTrue(Screens.texts(infor).containsAll(Arrays.asList("小明同学", "杭州", "周末有空，接跑腿")));

        // the avatar the server now names is the picked file, uploaded to the bucket
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(lookUser().getUserpic()).build())
                .execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(image.toPath()), served);

        tap(infor, "<");
        Screens.close(infor); // leaves RxBus
        // The drawer is read again after the info screen closes, so its header must show the new
        // nickname and signature as well.
        Screens.resume(main);
        main.findViewById(R.id.iv_headview).performClick();
        Screens.advance(500);
        Screens.show(main, "profile-drawer");
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("小明同学", "周末有空，接跑腿")));
    }

    /** The code goes to the old phone, a malformed new phone is refused, then only the new phone logs in. */
    @Test
    public void changeBoundPhone() {
        Activity main = Session.newUser("13800001002");
        Activity setting = drawer(main, R.id.tv_setting);
        tap(setting, "更换手机号");
        Activity modify = Screens.waitForNext(setting);
        assertTrue(Screens.texts(modify).contains("当前绑定手机号:13800001002"));
        tap(modify, "获取验证码");
        assertTrue(Screens.waitUntil(() -> "已发送短信验证码到您的手机".equals(toast())));
        // The code is read from the backend's record for the old number, since the verification
        // goes to the phone that is currently bound.
        type(modify, R.id.et_code, backend.lastSmsCode("13800001002"));
        // This number has ten digits, one short of an eleven-digit mobile number, and the refusal
        // is asserted without waiting, so it comes from a local format check.
        type(modify, R.id.et_new_phone, "1390000100");
        tap(modify, "提交");
        assertEquals("请输入正确的手机号码", toast());
        type(modify, R.id.et_new_phone, "13900001002");
        tap(modify, "提交");
        assertTrue(Screens.waitUntil(modify::isFinishing));
        assertEquals("修改成功", toast());

        // A fresh login screen checks the server side. The old number with this password fails and
        // starts no next screen, while the same password then works with the new number.
        Activity login = Screens.start(new Intent(main, LoginActivity.class));
        type(login, R.id.et_phone, "13800001002");
        type(login, R.id.et_password, "pass123");
        login.findViewById(R.id.ll_tv_commit).performClick();
        assertTrue(Screens.waitUntil(() -> "登录失败，账号或密码错误".equals(toast())));
        assertNull(Screens.next(login));
        assertTrue(Session.logIn("13900001002", "pass123") instanceof MainActivity);
    }

    /** A WeChat account bound to someone else is refused; an unbound one binds and the entry shows it. */
    @Test
    public void bindWeChatFromSettings() {
        String other = Seed.user("13800001031");
        // Binding this openid to another user beforehand is what makes the first tap below end in
        // the already-bound toast.
        ok(api().bindWx("token-wx-openid-0001", "wx-openid-0001", other));
        Activity main = Session.newUser("13800001032");
        Activity setting = drawer(main, R.id.tv_setting);
        assertTrue(Screens.texts(setting).contains("未绑定"));
        tap(setting, "绑定微信");
        assertTrue(Screens.waitUntil(() -> "该微信已绑定其他账号".equals(toast())));
        // After the refusal the entry must not switch to the bound label.
        assertFalse(Screens.texts(setting).contains("已绑定"));

        // The openid set here for the second attempt is the one later read back from the user's
        // login data.
        System.setProperty("stub.signin.uid", "wx-openid-1032");
        tap(setting, "绑定微信");
        assertTrue(Screens.waitUntil(() -> "绑定成功".equals(toast())));
        assertTrue(Screens.texts(setting).contains("已绑定"));
        // Logging in again reads the stored WeChat id from the server rather than from the screen.
        assertEquals("wx-openid-1032", Seed.login("13800001032").getUser().getUserweixinid());
        // Reopening settings from the drawer must still show the bound state.
        assertTrue(Screens.texts(drawer(main, R.id.tv_setting)).contains("已绑定"));
    }

    /**
     * The wallet follows money the test puts in, a task paid and refunded on cancelling, and a
     * bounty earned (through the app's API calls), ten records a page.
     */
    @Test
    public void walletShowsBalanceAndPagedRecords() {
        // The publisher is funded with 200 so that it can publish the 50 bounty job that this user
        // later earns.
        String boss = Seed.publisher("13800002001", 200);
        String job = Seed.publish(boss, "帮忙搬家", "帮忙搬家", "50");

        Activity main = Session.newUser("13800002002");
        String me = token();
        // The wallet history is built in order: 100 credited, a 20 task published and cancelled,
        // the 50 job taken, done and confirmed, then eight credits of 1. That makes the balance
        // 100 − 20 + 20 + 50 + 8 = 158.
        backend.creditWallet("13800002002", 100);
        Seed.realName("13800002002", me);
        Seed.payPassword("13800002002", me, Seed.PAY);
        Seed.cancel(me, Seed.publish(me, "代取快递", "代取快递", "20"));
        Seed.taken(boss, me, "13800002002", job);
        Seed.done(me, job);
        Seed.confirm(boss, job);
        // These eight newest records fill most of the first page, which pushes the four older ones
        // onto the next page.
        for (int i = 0; i < 8; i++) backend.creditWallet("13800002002", 1);

        Activity wallet = drawer(main, R.id.tv_my_wallet);
        SwipeRefreshView list = wallet.findViewById(R.id.rv_my_wallet);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<TransactionRecordListBean, ?> adapter = (BaseQuickAdapter<TransactionRecordListBean, ?>) list.getAdapter();
        // There are twelve records at ten a page, so the first load must show exactly ten.
        assertTrue(Screens.waitUntil(() -> adapter.getData().size() == 10 && Screens.texts(wallet).contains("158.00")));
        Screens.show(wallet, "profile-wallet");
        // The RecyclerView is the first child of the SwipeRefreshView's second child, and
        // scrolling it far past its end loads the next page.
        RecyclerView rv = (RecyclerView) ((ViewGroup) list.getChildAt(1)).getChildAt(0);
        rv.scrollBy(0, 100000);
        // The second page adds the remaining two records, for twelve in all.
        assertTrue(Screens.waitUntil(() -> adapter.getData().size() == 12));
        // Scrolling past the end again finds no more records, which brings up the end-of-list text
        // checked below.
        rv.scrollBy(0, 100000);
        Screens.idle();
        Screens.show(wallet, "profile-wallet-end");
        assertTrue(Screens.texts(wallet).containsAll(Arrays.asList("派单", "-20.00", "+100.00", "没有更多了")));
        List<String> shown = new ArrayList<>();
        // Newest first, positions 0 to 7 hold the eight credits of 1. Positions 8 to 11 are
        // therefore the four earlier records, the earned 50, the two 20s and the 100 credit, each
        // given as type and amount.
        for (TransactionRecordListBean r : adapter.getData().subList(8, 12)) shown.add(r.getCapitaltype() + " " + r.getCapital());
        assertEquals(Arrays.asList("2 50.0", "3 20.0", "1 20.0", "3 100.0"), shown);
    }

    /** An empty amount and one over the balance are refused; a withdrawal lowers the balance and is recorded. */
    @Test
    public void withdrawToAlipay() {
        Activity main = Session.newUser("13800002003");
        // The 80 credited here sets the maximum withdrawal shown on the next screen.
        backend.creditWallet("13800002003", 80);
        Activity wallet = drawer(main, R.id.tv_my_wallet);
        assertTrue(Screens.waitUntil(() -> Screens.texts(wallet).contains("80.00")));
        tap(wallet, "提现");
        Activity draw = Screens.waitForNext(wallet);
        assertTrue(Screens.waitUntil(() -> Screens.texts(draw).contains("最多可提现¥80.00")));
        tap(draw, "提现");
        // This is asserted without waiting, so an empty amount is refused locally.
        assertEquals("提现金额不能为空", toast());
        type(draw, R.id.et_with_draw_money, "100");
        type(draw, R.id.et_ali_acount, "xiaoming@example.com");
        type(draw, R.id.et_user_name, "王小明");
        tap(draw, "提现");
        // 100 is above the 80 balance, and the screen must stay open so that the amount can be
        // corrected.
        assertTrue(Screens.waitUntil(() -> "余额不足".equals(toast())));
        assertFalse(draw.isFinishing());
        type(draw, R.id.et_with_draw_money, "30");
        tap(draw, "提现");
        assertTrue(Screens.waitUntil(draw::isFinishing));
        assertEquals("提现申请已提交", toast());

        Screens.resume(wallet);
        // 80 − 30 = 50 is the new balance, and the withdrawal appears as a −30.00 record.
        assertTrue(Screens.waitUntil(() -> Screens.texts(wallet).containsAll(Arrays.asList("50.00", "-30.00"))));
        Screens.show(wallet, "profile-wallet-withdrawn");
    }
}
