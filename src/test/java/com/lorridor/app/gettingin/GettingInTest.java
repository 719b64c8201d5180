/*
 * Covers each way into and out of the app through real screens: the splash ad, registration,
 * password, SMS, WeChat and Alipay logins, password reset, logout, resume and leaving with back.
 * Each test sets up its state with Session, reads SMS codes back from the backend, and drives
 * screens with Ui and Screens. The tests check toasts, started activities, saved preferences and
 * the chat clients' current users. The helpers at the end open the login screen directly and press
 * back.
 */
package com.lorridor.app.gettingin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.lorridor.app.AppStartTest;
import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.ui.login.RegisterActivity;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.ui.mine.BindPhoneActivity;
import com.lorridor.app.ui.mine.ChangePasswordActivity;
import com.lorridor.app.ui.mine.WebViewActivity;
import com.lorridor.app.ui.mine.setting.SettingActivity;
import com.lorridor.app.utils.CodeUtils;
import com.lorridor.app.utils.EaseUiUtils;
import com.lorridor.app.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Getting in: launch, register, log in four ways, reset the password, log out, stay in, leave. */
public class GettingInTest extends AppTest {
    /**
     * Two separate accounts; B is used wherever a second registered user must be told apart from
     * A, as in the wrong-password login.
     */
    private static final String A = "13800004001", B = "13800004002";

    @Test
    public void savedTokenSplashAdOpensItsPageAndReturnGoesOnToMain() {
        Session.newUser(A);
        // A token is already saved and the first-launch flag is set to true before launch; the
        // test still expects the splash to lead to main.
        SharedPreferencesHelper.getInstance().saveData("isFirstLaunch", true);
        Activity splash = Screens.launch();
        AppStartTest.splashAd(splash).performClick();
        ShadowActivity.IntentForResult web = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), web.intent.getComponent().getClassName());
        Activity page = Screens.start(web.intent);
        Screens.show(page, "gi-ad-page");
        assertTrue(Screens.texts(page).contains("广告"));
        assertEquals("http://127.0.0.1:18080/page/ad.html",
                shadowOf((WebView) page.findViewById(R.id.wv_mv)).getLastLoadedUrl());
        // Five seconds pass with the ad page open and the splash must not finish, so the splash
        // goes on only after the ad page's result.
        Screens.advance(5000);
        assertFalse("nothing goes on while the ad page is open", splash.isFinishing());
        page.finish();
        // Handing back RESULT_CANCELED is what lets the splash go on to main.
        shadowOf(splash).receiveResult(web.intent, Activity.RESULT_CANCELED, null);
        Screens.idle();
        Activity main = Screens.next(splash);
        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registerOnTheScreenLogsTheNewUserIn() {
        Activity splash = Screens.launch();
        // With no saved user, the splash hands over to the guide after 1000 ms; the guide's skip
        // leads to login and then to registration.
        Screens.advance(1000);
        Activity guide = Screens.next(splash);
        Activity reg = Ui.open(Ui.open(guide, R.id.tv_jump), R.id.tv_register);
        assertTrue(reg instanceof RegisterActivity);
        // This number is one digit short of A, so the format check refuses it before any code is
        // sent.
        Ui.type(reg, R.id.et_login, "1380000400");
        Ui.assertToast(reg, R.id.btn_get_verify_code, "请输入正确的手机号码");
        Ui.type(reg, R.id.et_login, A);
        Ui.assertToast(reg, R.id.btn_get_verify_code, "已发送短信验证码到您的手机");
        // A successful send turns the button into a countdown that starts at 60s.
        assertEquals("60s", ((TextView) reg.findViewById(R.id.btn_get_verify_code)).getText().toString());
        Ui.type(reg, R.id.et_new_password, "abc123");
        Ui.assertToast(reg, R.id.ll_sure, "再次输入新密码不能为空");
        Ui.type(reg, R.id.et_pass_again, "abc124");
        // The code is filled in before the mismatch check, so only the differing passwords can
        // cause that toast.
        Ui.type(reg, R.id.et_code, backend.lastSmsCode(A));
        Ui.assertToast(reg, R.id.ll_sure, "两次输入密码不一致");
        Ui.type(reg, R.id.et_pass_again, "abc123");
        reg.findViewById(R.id.ll_sure).performClick();
        Activity main = Screens.waitForNext(reg);
        assertTrue(main instanceof MainActivity);
        Screens.show(main, "gi-main");
        // The expected nickname is 用户 plus the phone's last four digits: 13800004001 gives 用户4001.
        assertEquals("用户4001", Ui.text(main, R.id.tv_nick_name));
        assertEquals("ID:" + backend.userId(A), Ui.text(main, R.id.tv_user_id));

        Activity again = Ui.open(login(), R.id.tv_register);
        Ui.type(again, R.id.et_login, A);
        // Registering the same phone again is refused at the code request.
        Ui.assertToast(again, R.id.btn_get_verify_code, "该手机号已注册");
    }

    @Test
    public void passwordLoginSavesTheUserAndSignsInToChatAndPush() {
        Session.register(A, "pass123");
        Session.register(B, "pass456");
        Activity login = login();
        Ui.type(login, R.id.et_phone, B);
        Ui.assertToast(login, R.id.ll_tv_commit, "请输入密码");
        Ui.type(login, R.id.et_password, "pass123");
        // B with A's password must fail, since a password valid for another account does not log
        // in; the latest dialog must no longer show afterwards.
        Ui.assertToast(login, R.id.ll_tv_commit, "登录失败，账号或密码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Ui.type(login, R.id.et_password, "pass456");
        login.findViewById(R.id.ll_tv_commit).performClick();
        Activity main = Screens.waitForNext(login);
        assertTrue(main instanceof MainActivity);
        String id = String.valueOf(backend.userId(B));
        assertEquals(id, Session.pref("user_id"));
        assertEquals(B, Session.pref("user_mobile"));
        assertEquals("用户4002", Session.pref("user_name"));
        // The avatar URL embeds the user id, and the chat and push names are lorridor followed by
        // that same id.
        assertEquals("http://127.0.0.1:18080/img/avatar" + id + ".png", Session.pref("user_avatar"));
        assertEquals("用户4002", Ui.text(main, R.id.tv_nick_name));
        assertEquals("lorridor" + id, EMClient.getInstance().getCurrentUser());
        assertEquals("lorridor" + id, ChatClient.getInstance().currentUserName());
        // The push alias appears only after a while, hence the wait.
        assertTrue(Screens.waitUntil(() -> ("lorridor" + id).equals(Session.alias())));
        LoginViewModel model = ViewModelProviders.of((FragmentActivity) main).get(LoginViewModel.class);
        assertTrue("the saved token opens the user's own data",
                Screens.waitUntil(() -> model.lookUserLive.getValue() != null && model.lookUserLive.getValue().getStatus() == 1));
    }

    @Test
    public void smsLoginNeedsTheImageCodeThenTheTextedCode() {
        Session.register(A, "pass123");
        String sent = backend.lastSmsCode(A);
        Activity login = login();
        login.findViewById(R.id.tv_code_login).performClick();
        Screens.idle();
        Screens.show(login, "gi-code-login");
        Ui.type(login, R.id.et_phone, A);
        Ui.type(login, R.id.et_image_code, "????");
        Ui.assertToast(login, R.id.btn_get_verify_code, "请输入正确的图片验证码");
        // A wrong image code must not send an SMS: the last code for A is still the one sent at
        // registration.
        assertEquals(sent, backend.lastSmsCode(A));
        Ui.type(login, R.id.et_image_code, CodeUtils.getInstance().getCode());
        Ui.assertToast(login, R.id.btn_get_verify_code, "已发送短信验证码到您的手机");
        String code = backend.lastSmsCode(A);
        // The test types whichever of 000000 and 111111 differs from the real code, so this code
        // is never accidentally right.
        Ui.type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        Ui.assertToast(login, R.id.ll_tv_commit, "密码错误");
        Ui.type(login, R.id.et_code, code);
        login.findViewById(R.id.ll_tv_commit).performClick();
        Activity main = Screens.waitForNext(login);
        assertTrue(main instanceof MainActivity);
        assertEquals(A, Session.pref("user_mobile"));
    }

    @Test
    public void wechatLoginBindsAPhoneOnceThenLogsStraightIn() {
        Activity login = login();
        login.findViewById(R.id.iv_wx_login).performClick();
        Activity bind = Screens.waitForNext(login);
        assertTrue(bind instanceof BindPhoneActivity);
        // userlogintype is "1" for WeChat here and "0" for Alipay in the next test.
        assertEquals("1", bind.getIntent().getStringExtra("userlogintype"));
        Screens.show(bind, "gi-bind-phone");
        Ui.type(bind, R.id.et_phone_number, A);
        Ui.assertToast(bind, R.id.btn_get_verify_code, "已发送短信验证码到您的手机");
        // Submitting after the send but before typing the code gives the missing-code toast.
        Ui.assertToast(bind, R.id.ll_sure, "请输入短信验证码");
        Ui.type(bind, R.id.et_code, backend.lastSmsCode(A));
        Ui.type(bind, R.id.et_password, "wx1234");
        bind.findViewById(R.id.ll_sure).performClick();
        Activity main = Screens.waitForNext(bind);
        assertTrue(main instanceof MainActivity);
        assertEquals(A, Session.pref("user_mobile"));
        assertEquals("微信用户", Ui.text(main, R.id.tv_nick_name));

        Activity later = login();
        later.findViewById(R.id.iv_wx_login).performClick();
        // Once the phone is bound, WeChat login goes straight to main, and the password set while
        // binding also works for a phone login.
        assertTrue(Screens.waitForNext(later) instanceof MainActivity);
        assertTrue(Session.logIn(A, "wx1234") instanceof MainActivity);
    }

    @Test
    public void alipayLoginBindsAnExistingUsersPhone() {
        Session.register(B, "pass456");
        Activity login = login();
        login.findViewById(R.id.iv_zfb_login).performClick();
        Activity bind = Screens.waitForNext(login);
        assertTrue(bind instanceof BindPhoneActivity);
        assertEquals("0", bind.getIntent().getStringExtra("userlogintype"));
        Ui.type(bind, R.id.et_phone_number, B);
        Ui.assertToast(bind, R.id.btn_get_verify_code, "已发送短信验证码到您的手机");
        Ui.type(bind, R.id.et_code, backend.lastSmsCode(B));
        Ui.type(bind, R.id.et_password, "pass456");
        bind.findViewById(R.id.ll_sure).performClick();
        assertTrue(Screens.waitForNext(bind) instanceof MainActivity);
        // Binding to an already registered phone logs into that account, so the saved user id is
        // B's.
        assertEquals(String.valueOf(backend.userId(B)), Session.pref("user_id"));

        Activity later = login();
        later.findViewById(R.id.iv_zfb_login).performClick();
        assertTrue(Screens.waitForNext(later) instanceof MainActivity);
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        Session.register(A, "old123");
        Activity change = Ui.open(login(), R.id.tv_change_password);
        assertTrue(change instanceof ChangePasswordActivity);
        Ui.type(change, R.id.et_phone, A);
        Ui.assertToast(change, R.id.btn_get_verify_code, "已发送短信验证码到您的手机");
        Ui.type(change, R.id.et_password, "new456");
        Ui.type(change, R.id.et_pass_again, "new456");
        String code = backend.lastSmsCode(A);
        // Same choice of a surely wrong code as in the SMS login.
        Ui.type(change, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        Ui.assertToast(change, R.id.ll_change_commit, "验证码错误");
        Ui.type(change, R.id.et_code, code);
        Ui.assertToast(change, R.id.ll_change_commit, "修改成功");
        // A successful change closes the screen.
        assertTrue(change.isFinishing());

        Activity login = login();
        Ui.type(login, R.id.et_phone, A);
        Ui.type(login, R.id.et_password, "old123");
        // After the reset, the old password is refused and the new one logs in.
        Ui.assertToast(login, R.id.ll_tv_commit, "登录失败，账号或密码错误");
        assertTrue(Session.logIn(A, "new456") instanceof MainActivity);
    }

    @Test
    public void logoutFromSettingsClearsTheUserAndReturnsToLogin() {
        Activity main = Session.newUser(A);
        String me = "lorridor" + backend.userId(A);
        assertTrue(Screens.waitUntil(() -> me.equals(Session.alias())));
        Activity settings = Ui.open(main, R.id.tv_setting);
        assertTrue(settings instanceof SettingActivity);
        settings.findViewById(R.id.ll_exit_login).performClick();
        Screens.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.my_dialog_message)).getText().toString());
        confirm.findViewById(R.id.my_dialog_yes).performClick();
        Screens.idle();
        Activity login = Screens.next(settings);
        assertTrue(login instanceof LoginActivity);
        // Logout leaves empty strings in the saved preferences, clears both chat users and removes
        // the push alias.
        assertEquals("", Session.pref("user_token"));
        assertEquals("", Session.pref("user_id"));
        assertNull(EMClient.getInstance().getCurrentUser());
        assertNull(ChatClient.getInstance().currentUserName());
        assertTrue(Screens.waitUntil(() -> Session.alias() == null));
    }

    @Test
    public void mainResumeSignsBackInAndReportsActivityAndNoTokenGoesToLogin() {
        Activity main = Session.newUser(A);
        String me = "lorridor" + backend.userId(A);
        LoginViewModel model = ViewModelProviders.of((FragmentActivity) main).get(LoginViewModel.class);
        assertTrue(Screens.waitUntil(() -> model.toUserActive.getValue() != null));
        // Signing out of chat and nulling the activity report make the resume's work visible: both
        // must be set again afterwards.
        EaseUiUtils.Logout();
        model.toUserActive.setValue(null);
        Screens.resume(main);
        assertTrue(Screens.waitUntil(() -> me.equals(EMClient.getInstance().getCurrentUser())
                && me.equals(ChatClient.getInstance().currentUserName())));
        assertTrue(Screens.waitUntil(() -> model.toUserActive.getValue() != null));
        assertEquals(1, model.toUserActive.getValue().getStatus());

        // Each started intent is popped and the looper idled until none is left, so the next
        // intent read is the one the token-less resume starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            Screens.idle();
        }
        // An empty token, the same value logout leaves behind, makes resume send the user to
        // login.
        SharedPreferencesHelper.getInstance().saveData("user_token", "");
        Screens.resume(main);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceOnLoginOrMainLeavesTheApp() {
        // Both the main screen and the login screen need a second back press to finish.
        pressBackTwice(Session.newUser(A));
        pressBackTwice(login());
    }

    // ---- helpers ----

    private static Activity login() {
        // Starts the login screen directly, without going through the splash.
        return Screens.start(LoginActivity.class);
    }

    private static void pressBackTwice(Activity screen) {
        // Clearing the recorded toasts makes showedToast see only the toast from this first press.
        ShadowToast.reset();
        back(screen);
        assertTrue(ShadowToast.showedToast("再按一次退出程序"));
        assertFalse(screen.isFinishing());
        back(screen);
        assertTrue(screen.isFinishing());
    }

    private static void back(Activity a) {
        // Only ACTION_DOWN is sent; idle then runs whatever the press posted.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.idle();
    }
}
