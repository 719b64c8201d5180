package com.lorridor.app.profile;

import static com.lorridor.app.Ui.answer;
import static com.lorridor.app.Ui.dialogShown;
import static com.lorridor.app.Ui.drawer;
import static com.lorridor.app.Ui.tap;
import static com.lorridor.app.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.webkit.WebView;

import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Session;
import com.lorridor.app.ui.mine.AboutUsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** Settings and housekeeping, from the settings screen (the version check also on the main screen). */
public class HousekeepingTest extends AppTest {

    private static Activity settings(String phone) {
        return drawer(Session.newUser(phone), R.id.tv_setting);
    }

    /** The page a WebViewActivity shows: its inline HTML. */
    private static String page(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.wv_mv)).getLastLoadData().data;
    }

    /** The help list, and an entry's page. */
    @Test
    public void helpCentre() {
        Activity setting = settings("13800003001");
        tap(setting, "帮助");
        Activity help = Screens.waitForNext(setting);
        assertTrue(Screens.waitUntil(() -> Screens.texts(help).containsAll(Arrays.asList("如何发布任务？", "如何提现？"))));
        Screens.show(help, "housekeeping-help");
        tap(help, "如何提现？");
        Activity web = Screens.waitForNext(help);
        assertTrue(Screens.texts(web).contains("如何提现？"));
        assertTrue(page(web).contains("提现金额不能超过钱包余额"));
    }

    /** Empty feedback is refused; typed feedback is sent and kept. */
    @Test
    public void feedback() {
        Activity setting = settings("13800003002");
        tap(setting, "意见反馈");
        Activity fb = Screens.waitForNext(setting);
        tap(fb, "提交");
        assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
        type(fb, R.id.et_content, "希望增加夜间模式");
        tap(fb, "提交");
        assertTrue(Screens.waitUntil(fb::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("希望增加夜间模式"), backend.feedbackOf("13800003002"));
    }

    /** About us, the user agreement and the bounty rules (sysText types 0, 1, 2). */
    @Test
    public void aboutAgreementAndBountyRules() {
        Activity setting = settings("13800003003");
        tap(setting, "关于我们");
        Activity about = Screens.waitForNext(setting);
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(Screens.texts(about).containsAll(Arrays.asList("恰恰1.0", "400-000-0000")));
        assertTrue(Screens.texts(about).stream().anyMatch(t -> t.startsWith("同城零工是一个发布和承接本地零工任务的平台")));
        Screens.show(about, "housekeeping-about");
        tap(setting, "用户协议");
        Activity agreement = Screens.waitForNext(setting);
        assertTrue(Screens.texts(agreement).contains("用户协议"));
        assertTrue(page(agreement).contains("发布任务前须完成实名认证"));
        tap(setting, "赏金说明");
        Activity rules = Screens.waitForNext(setting);
        assertTrue(Screens.texts(rules).contains("赏金说明"));
        assertTrue(page(rules).contains("赏金最低10元"));
    }

    /**
     * Settings says the app is current, then offers the newer version; cancelling only closes
     * the offer; accepting downloads the served file into the app's own folder and, once unknown
     * sources are allowed, hands it to the installer. A forced newer version on the main screen's
     * resume: cancelling closes the app.
     */
    @Test
    public void checkForUpdates() throws Exception {
        Activity main = Session.newUser("13800003004");
        Activity setting = drawer(main, R.id.tv_setting);
        tap(setting, "检查更新");
        assertEquals(Arrays.asList("提示", "当前为最新版本", "取消", "确定"), answer("确定"));

        backend.setVersion("2", "新增钱包提现", false);
        tap(setting, "检查更新");
        assertEquals(Arrays.asList("确定要更新2？", "新增钱包提现", "取消", "确定"), answer("取消"));
        assertFalse(dialogShown() || setting.isFinishing());
        tap(setting, "检查更新");
        answer("确定");
        assertEquals(Arrays.asList("下载完成", "是否安装", "否", "是"), answer("是"));
        Intent allow = shadowOf(setting).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        assertEquals("请开启未知应用安装权限", ShadowToast.getTextOfLatestToast());
        shadowOf(setting.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(setting).receiveResult(allow, Activity.RESULT_OK, null);
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.lorridor.app.fileprovider", install.getData().getAuthority());
        byte[] served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(setting.getString(R.string.api_base_url) + "download/lorridor.apk").build()).execute().body().bytes();
        try (InputStream in = setting.getContentResolver().openInputStream(install.getData())) {
            assertEquals(new String(served), new String(in.readAllBytes()));
        }
        assertFalse(new File(Environment.getExternalStorageDirectory(), "lorridor.apk").exists());

        backend.setVersion("3", "重要更新", true);
        Screens.resume(main);
        assertEquals(Arrays.asList("版本更新", "重要更新", "取消", "确定"), answer("取消"));
        assertTrue(main.isFinishing());
    }

    /** The size shown is that of the cache folders, and drops to nothing after clearing. */
    @Test
    public void clearCache() throws Exception {
        Activity main = Session.newUser("13800003005");
        File cached = new File(main.getCacheDir(), "pick/photo.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[300 * 1024]);
        Files.write(new File(main.getExternalCacheDir(), "tmp.jpg").toPath(), new byte[100 * 1024]);
        Activity setting = drawer(main, R.id.tv_setting);
        // 400 KB written, plus whatever the app itself has cached so far
        assertTrue(Screens.texts(setting).toString(), Screens.texts(setting).stream().anyMatch(t -> t.matches("40\\d(\\.\\d)?KB")));
        tap(setting, "清除缓存");
        assertEquals(Arrays.asList("清除缓存", "确定要清除缓存吗？", "取消", "确定"), answer("确定"));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(setting).contains("0K"));
        assertFalse(cached.exists());
    }
}
