package com.lorridor.app.talking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.push.MipushTestActivity;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.ui.mine.MessageDetailActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;
import com.lorridor.app.ui.mine.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The push alias follows the logged-in user; tapping the notifications the backend
 * replacement pushed opens the message or order they name; the settings switch stops pushes;
 * the notification-permission prompt leads to the system setting.
 */
public class PushTest extends AppTest {
    private static final String PUB = "13900380001", TAKER = "13900380002";

    @Test
    public void notificationsOpenWhatTheyNameUntilSwitchedOffAndLogoutDropsTheAlias() {
        String taker = Seed.user(TAKER);
        String order = Seed.publish(Seed.publisher(PUB, 100), "搬家帮手", "帮忙把两箱书搬到三楼", "20");
        Seed.grab(taker, order, null);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        // The taker logs in: his alias is set, and the app asks for the notification permission.
        Activity main = Session.logIn(TAKER);
        assertEquals("lorridor" + backend.userId(TAKER), Session.alias());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains("检测到您没有打开通知权限，是否去打开"));
        prompt.findViewById(R.id.my_dialog_yes).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("com.lorridor.app", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // His last push is the welcome system message: the tap opens it.
        Activity opened = tap(backend.lastPush(TAKER));
        assertTrue(opened instanceof MessageDetailActivity);
        Ui.shows(opened, "欢迎注册同城零工！完成实名认证后即可发布任务，也可以在首页就近接单赚取赏金。");

        // The publisher logs in; the push about the application opens his order.
        main = Session.logIn(PUB);
        assertEquals("lorridor" + backend.userId(PUB), Session.alias());
        String applied = backend.lastPush(PUB);
        opened = tap(applied);
        assertTrue(opened instanceof MyReleaseDetailAllActivity);
        Ui.shows(opened, "用户0002");
        Screens.show(opened, "talking-push-order");

        // Pushes switched off in the settings: a new task message is not pushed.
        main.findViewById(R.id.tv_setting).performClick();
        Activity setting = Screens.waitForNext(main);
        assertTrue(setting instanceof SettingActivity);
        setting.findViewById(R.id.ll_receive_message).performClick();
        assertTrue(Screens.waitUntil(() -> ShadowToast.showedToast("已关闭消息推送")));
        assertFalse(((CheckBox) setting.findViewById(R.id.s_switch)).isChecked());
        Seed.withdraw(taker, order);
        assertEquals(applied, backend.lastPush(PUB));

        // Logging out removes the alias.
        setting.findViewById(R.id.ll_exit_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.my_dialog_yes).performClick();
        Screens.waitUntil(() -> Session.alias() == null);
        assertNull(Session.alias());
        assertTrue(Screens.waitForNext(setting) instanceof LoginActivity);

        // A notification that names nothing leads to the login screen.
        assertTrue(tap("{}") instanceof LoginActivity);
    }

    /** Taps a notification with this body as the push stand-in hands it over; returns the screen it ends on. */
    private static Activity tap(String body) {
        Activity click = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MipushTestActivity.class).putExtra("body", body));
        Activity next = Screens.waitForNext(click);
        if (next instanceof MainActivity) {
            assertEquals(body, next.getIntent().getStringExtra(MainActivity.BODAY));
            next = Screens.waitForNext(next);
        }
        return next;
    }
}
