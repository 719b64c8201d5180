/*
 * Drives the publish-and-pay flow end to end under Robolectric by tapping real views and waiting
 * on view-model LiveData before each step. Each test starts from a main screen that Session or
 * verifiedUser builds. It walks through real-name verification, the task form, the preview and the
 * payment sheet, then logs in as a second user to check whether the task is visible. Navigation
 * goes through started and next, which drain the current screen's queue of started activities and
 * launch the matching intent. publish, confirm and backToMain each wait for a LiveData value
 * first, so taps land only once the screen has the state they depend on.
 */
package com.lorridor.app.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorridor.app.AppTest;
import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Session;
import com.lorridor.app.Ui;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.login.MainOrderListBean;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.index.IndexPublishTaskActivity;
import com.lorridor.app.ui.index.MinePositionActivity;
import com.lorridor.app.ui.index.TaskPreviewActivity;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.ui.mine.PaymentPasswordActivity;
import com.lorridor.app.ui.mine.RealNameActivity;
import com.lorridor.app.ui.mine.RealNameCompleteActivity;
import com.lorridor.app.ui.mine.setting.SettingActivity;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.MD5;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.backend.BackendState;
import com.nevermore.oceans.widget.SwipeRefreshView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;

/** Publishing and paying (real name, publish, pay password, pay), from the main screen. */
public class PublishingTest extends AppTest {

    @Test
    public void realNameRejectedThenAcceptedOpensPublishing() throws Exception {
        // A fresh user without a real name, so the first publish tap raises the dialog asking to
        // verify rather than opening the form.
        Activity main = Session.newUser("13800000031");
        publish(main);
        // Idling lets the dialog show before getLatestDialog reads it.
        Screens.idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("发布任务需要实名认证，是否现在去认证？", ((TextView) ask.findViewById(R.id.my_dialog_message)).getText().toString());
        ask.findViewById(R.id.my_dialog_yes).performClick();
        // Answering yes starts RealNameActivity from main, which next picks out of the intents
        // main has started.
        Activity real = next(main, RealNameActivity.class);
        fillRealName(real, "张三", "110105194912310012", "13800000031");
        Screens.show(real, "publishing-realname");
        real.findViewById(R.id.tv_right).performClick();
        next(real, RealNameCompleteActivity.class);
        assertEquals("认证信息已提交", ShadowToast.getTextOfLatestToast());

        // backToMain reloads lookUserLive, so the second tap sees the submitted verification and
        // opens its status screen instead of the dialog.
        backToMain(main);
        publish(main);
        Activity rejected = next(main, RealNameCompleteActivity.class);
        TextView status = rejected.findViewById(R.id.tv_real_status);
        ImageView front = rejected.findViewById(R.id.iv_shenfen_zheng);
        // The status text and the front photo arrive asynchronously, so reading either one earlier
        // would see an empty view.
        assertTrue(Screens.waitUntil(() -> status.length() > 0 && front.getDrawable() != null));
        Screens.show(rejected, "publishing-rejected");
        assertEquals("审核未通过，重新上传", status.getText().toString());
        status.performClick();
        Activity retry = next(rejected, RealNameActivity.class);
        EditText card = retry.findViewById(R.id.et_id_card);
        // The retry form is prefilled from the earlier submission, and editing it before that fill
        // lands would let the fill overwrite the change.
        assertTrue(Screens.waitUntil(() -> "110105194912310012".equals(card.getText().toString())));
        // Only the last digit of the card changes, and this second submission is expected to come
        // back accepted.
        card.setText("110105194912310011");
        retry.findViewById(R.id.tv_right).performClick();
        Activity passed = next(retry, RealNameCompleteActivity.class);
        TextView status2 = passed.findViewById(R.id.tv_real_status);
        assertTrue(Screens.waitUntil(() -> "审核通过".equals(status2.getText().toString())));
        Screens.show(passed, "publishing-passed");

        backToMain(main);
        publish(main);
        // With the real name accepted, the third tap goes straight to the task form.
        next(main, IndexPublishTaskActivity.class);
    }

    /** Types the form, picks the sex and both ID photos (from the gallery), as a person would. */
    static void fillRealName(Activity real, String name, String card, String phone) throws Exception {
        MineViewModel vm = ViewModelProviders.of((FragmentActivity) real).get(MineViewModel.class);
        // Typing starts only after the screen has loaded the user into lookUserLive.
        assertTrue(Screens.waitUntil(() -> vm.lookUserLive.getValue() != null));
        ((EditText) real.findViewById(R.id.et_real_name)).setText(name);
        ((EditText) real.findViewById(R.id.et_id_card)).setText(card);
        ((EditText) real.findViewById(R.id.et_tel)).setText(phone);
        real.findViewById(R.id.ll_sex).performClick();
        Screens.idle();
        // Picks position 0 of the sex list dialog opened by ll_sex.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Screens.idle();
        // Each side gets its own solid-colour photo, so the two are told apart in screenshots.
        pickFromGallery(real, R.id.btn_front, Ui.photo("front.jpg", Color.RED));
        pickFromGallery(real, R.id.btn_background, Ui.photo("back.jpg", Color.BLUE));
    }

    /** Taps the view, chooses the album in the picture sheet and answers the gallery with the file. */
    static void pickFromGallery(Activity a, int viewId, File file) {
        // The tap opens a picture sheet, and its album entry starts a picking activity for result.
        a.findViewById(viewId).performClick();
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Screens.idle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers that request with RESULT_OK and the file's URI as data, as a gallery would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling after each step lets dialogs open and the result handler run before the next
        // step.
        Screens.idle();
    }

    @Test
    public void publishTaskPaidByBalanceShowsToOthers() throws Exception {
        // The user has pay password 123456 and 100 in the wallet.
        Activity main = verifiedUser("13800000019", "123456", 100);
        publish(main);
        Activity form = next(main, IndexPublishTaskActivity.class);
        // Submitting an empty form checks the theme first. Once theme and content are filled, the
        // next failing check is the location, so the two toasts show the order of validation.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("任务主题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_theme)).setText("帮忙搬家具");
        ((EditText) form.findViewById(R.id.et_need_content)).setText("三楼搬到一楼，一个沙发两个柜子");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择任务位置", ShadowToast.getTextOfLatestToast());
        addPhotos(form, Ui.photo("sofa.jpg", Color.GREEN), Ui.photo("cabinet.jpg", Color.YELLOW));
        // A bounty of 9 is below the minimum of 10 and is refused by toast, and the later 25 is
        // accepted.
        setBounty(form, "9");
        assertEquals("赏金最低不能低于10元", ShadowToast.getTextOfLatestToast());
        setBounty(form, "25");
        choosePlace(form, "王府井");
        // Tomorrow at 10:30 keeps the task time in the future whenever the test runs.
        Ui.pickTime(form, R.id.ll_task_time, LocalDate.now().plusDays(1).atTime(10, 30));
        form.findViewById(R.id.ll_task_cate).performClick();
        Ui.popup().findViewById(R.id.ll_cate_tili).performClick();
        Screens.show(form, "publishing-form");
        form.findViewById(R.id.tv_submit).performClick();
        Activity preview = next(form, TaskPreviewActivity.class);
        RecyclerView photos = preview.findViewById(R.id.rv_image_list);
        // The preview lists exactly the two photos added on the form.
        assertTrue(Screens.waitUntil(() -> photos.getChildCount() == 2));
        // The photos show from the OSS SDK's public URLs, which the replacement serves on port 80 when it can.
        Screens.waitUntil(() -> ((ImageView) photos.getChildAt(1).findViewById(R.id.iv_logo)).getDrawable() instanceof BitmapDrawable);
        Screens.show(preview, "publishing-preview");

        View payWay = confirm(preview);
        // The 100 credited by verifiedUser, shown with two decimals.
        assertEquals("余额（剩余¥100.00)", ((TextView) payWay.findViewById(R.id.tv_account_banlance)).getText().toString());
        Screens.show(payWay.getRootView(), "publishing-pay-way");
        payWay.findViewById(R.id.ll_yu_e).performClick();
        // The wrong password 654321 is refused, and confirm reopens the sheet for the second try.
        Ui.typeDigits(Ui.popup(), "654321");
        assertTrue(Screens.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        confirm(preview).findViewById(R.id.ll_yu_e).performClick();
        // Five digits leave the pad half-filled for the screenshot, and the sixth completes
        // 123456, which pays.
        Ui.typeDigits(Ui.popup(), "12345");
        Screens.show(Ui.popup().getRootView(), "publishing-password");
        Ui.typeDigits(Ui.popup(), "6");
        // started only checks that MainActivity was requested and launches nothing.
        started(preview, MainActivity.class);
        assertEquals("支付成功，任务已发布", ShadowToast.getTextOfLatestToast());

        // A second user logs in, and the new task must reach that user's list.
        Activity other = Session.newUser("13900000019");
        SwipeRefreshView list = other.findViewById(R.id.recycler_task_list);
        assertTrue(Screens.waitUntil(() -> Screens.texts(other).contains("三楼搬到一楼，一个沙发两个柜子")));
        Screens.show(other, "publishing-others-list");
        // The first adapter row is the new task, with its theme and both photos.
        MainOrderListBean row = (MainOrderListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("帮忙搬家具", row.getTasktheme());
        assertEquals(2, row.getUserpiclist().size());
        LoginViewModel vm = ViewModelProviders.of((FragmentActivity) other).get(LoginViewModel.class);
        assertTrue(Screens.waitUntil(() -> vm.toGetOrderMapLive.getValue() != null));
        // The order-map data and the list agree on which order comes first.
        assertEquals(row.getOrderid(), vm.toGetOrderMapLive.getValue().getData().get(0).getOrderid());
    }

    @Test
    public void taskLeftUnpaidByAlipayAndWeChat() throws Exception {
        // No pay password and 50 in the wallet.
        Activity main = verifiedUser("13800000020", null, 50);
        publish(main);
        Activity form = next(main, IndexPublishTaskActivity.class);
        ((EditText) form.findViewById(R.id.et_theme)).setText("代取快递");
        setBounty(form, "30");
        // Reopened and cancelled, the bounty pop-up leaves the confirmed amount in place.
        form.findViewById(R.id.ll_bounty).performClick();
        // Cancelling here leaves the 30 that was confirmed earlier.
        Ui.popup().findViewById(R.id.tv_quxiao).performClick();
        choosePlace(form, "北京站");
        Ui.pickTime(form, R.id.ll_task_time, LocalDate.now().plusDays(1).atTime(10, 30));
        form.findViewById(R.id.ll_task_cate).performClick();
        Ui.popup().findViewById(R.id.ll_cate_time).performClick();
        form.findViewById(R.id.tv_submit).performClick();
        Activity preview = next(form, TaskPreviewActivity.class);

        // Paying by balance without a pay password asks to set one, and declining leaves the
        // preview open.
        confirm(preview).findViewById(R.id.ll_yu_e).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否设置支付密码？", ((TextView) ask.findViewById(R.id.my_dialog_message)).getText().toString());
        ask.findViewById(R.id.my_dialog_no).performClick();
        // Alipay reports the user cancelled and WeChat reports it is missing, so neither payment
        // completes.
        confirm(preview).findViewById(R.id.ll_zhifubao).performClick();
        assertTrue(Screens.waitUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast())));
        confirm(preview).findViewById(R.id.ll_wx).performClick();
        assertTrue(Screens.waitUntil(() -> "未安装微信或微信版本过低，无法支付".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!preview.isFinishing());

        Activity other = Session.newUser("13900000020");
        LoginViewModel vm = ViewModelProviders.of((FragmentActivity) other).get(LoginViewModel.class);
        // Both of the second user's lists load, and both come back empty because the unpaid task
        // is never shown.
        assertTrue(Screens.waitUntil(() -> vm.toMainOrderListLive.getValue() != null && vm.toGetOrderMapLive.getValue() != null));
        assertTrue(vm.toMainOrderListLive.getValue().getData().isEmpty());
        assertTrue(vm.toGetOrderMapLive.getValue().getData().isEmpty());
    }

    @Test
    public void payPasswordSetAndResetFromSettings() throws Exception {
        String phone = "13800000034";
        // The user starts without a pay password and has 40 in the wallet.
        Activity main = verifiedUser(phone, null, 40);
        main.findViewById(R.id.tv_setting).performClick();
        Activity settings = next(main, SettingActivity.class);
        settings.findViewById(R.id.ll_payment_password).performClick();
        Activity pay = next(settings, PaymentPasswordActivity.class);
        field(pay, "请输入手机号").setText(phone);
        pay.findViewById(R.id.btn_get_verify_code).performClick();
        assertTrue(Screens.waitUntil(() -> "已发送短信验证码到您的手机".equals(ShadowToast.getTextOfLatestToast())));
        // The 000000 code is deliberately wrong, so the test can see which check fires.
        field(pay, "请输入短信验证码").setText("000000");
        field(pay, "请输入6位数字密码").setText("112233");
        field(pay, "请再次输入支付密码").setText("112234");
        pay.findViewById(R.id.ll_sure).performClick();
        // The mismatch toast is asserted with no wait, so the screen checks this locally before
        // sending anything.
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        field(pay, "请再次输入支付密码").setText("112233");
        pay.findViewById(R.id.ll_sure).performClick();
        // The code error needs a wait because it comes back from the request.
        assertTrue(Screens.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The code the backend actually recorded for this phone.
        field(pay, "请输入短信验证码").setText(backend.lastSmsCode(phone));
        pay.findViewById(R.id.ll_sure).performClick();
        assertTrue(Screens.waitUntil(pay::isFinishing));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The stored user_pay_pass value must not contain the password in plain text.
        assertFalse(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_pay_pass", "")).contains("112233"));

        settings.findViewById(R.id.ll_payment_password).performClick();
        Activity reset = next(settings, PaymentPasswordActivity.class);
        field(reset, "请输入手机号").setText(phone);
        reset.findViewById(R.id.btn_get_verify_code).performClick();
        // Waits until the backend holds a code for the phone.
        assertTrue(Screens.waitUntil(() -> backend.lastSmsCode(phone) != null));
        field(reset, "请输入短信验证码").setText(backend.lastSmsCode(phone));
        field(reset, "请输入6位数字密码").setText("778899");
        field(reset, "请再次输入支付密码").setText("778899");
        reset.findViewById(R.id.ll_sure).performClick();
        assertTrue(Screens.waitUntil(reset::isFinishing));

        // The wallet now pays only with the new password, as TaskPreviewActivity sends it.
        RequestService api = Seed.api();
        // The order is made straight through the API. Its start is now plus 86,400,000 ms, one day
        // ahead.
        String token = Session.token();
        String start = String.valueOf(java.time.Instant.now().toEpochMilli() + 86_400_000L);
        String order = String.valueOf(api.createOrder(token, "浇花", "浇花", "", "北京站", "20", start, "116.427116", "39.902925", "3")
                .blockingFirst().getData().getOrderid());
        // The old password, MD5-hashed as the app sends it, is refused by message.
        assertEquals("支付密码错误", api.balancePayNoUser(order, MD5.getMD5Str("112233"), token).blockingFirst().getMessage());
        // Status 1 marks the payment with the new password as accepted.
        assertEquals(1, api.balancePayNoUser(order, MD5.getMD5Str("778899"), token).blockingFirst().getStatus());
    }

    // ---- helpers ----

    /**
     * A user whose real name the replacement has accepted and whose pay password (if given) is set,
     * both sent as RealNameActivity and PaymentPasswordActivity send them, with a wallet; logged in
     * afresh, the main screen.
     */
    static Activity verifiedUser(String phone, String payPass, double wallet) {
        // Seeding returns the token that the later seed calls use.
        String token = Seed.user(phone);
        Seed.realName(phone, token);
        if (payPass != null) Seed.payPassword(phone, token, payPass);
        // Credits the wallet only for a positive amount, so 0 leaves it untouched.
        if (wallet > 0) BackendState.current().creditWallet(phone, wallet);
        // A fresh login, so the main screen loads the seeded state.
        return Session.logIn(phone);
    }

    /** Taps 确认发布 on the preview and waits for the pay-way pop-up, which shows the wallet balance. */
    static View confirm(Activity preview) {
        MyPublishOrderViewModel vm = ViewModelProviders.of((FragmentActivity) preview).get(MyPublishOrderViewModel.class);
        // The sheet shows the balance, so the wallet must be loaded before the tap.
        assertTrue(Screens.waitUntil(() -> vm.myWalletLive.getValue() != null));
        // The pop-up before the tap is kept, so the wait can tell a new sheet from a stale one.
        View before = Ui.popup();
        preview.findViewById(R.id.tv_confirm_release).performClick();
        // Success needs a different pop-up that also holds the balance option.
        assertTrue(Screens.waitUntil(() -> Ui.popup() != before && Ui.popup().findViewById(R.id.ll_yu_e) != null));
        return Ui.popup();
    }

    /** Taps the add tile of the photo grid, chooses the album and picks these files. */
    static void addPhotos(Activity form, File... files) {
        GridView grid = form.findViewById(R.id.gw);
        Screens.idle();
        // The add tile is the grid's last child and last adapter item. With 3 items, position 2 is
        // clicked.
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getAdapter().getCount() - 1, 0);
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        Screens.idle();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // Several photos come back as ClipData: the first URI creates the clip and each further
        // file is added as an item.
        ClipData clip = ClipData.newRawUri("photos", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, result);
        Screens.idle();
    }

    /** Opens the bounty pop-up, types the amount and confirms. */
    static void setBounty(Activity form, String amount) {
        form.findViewById(R.id.ll_bounty).performClick();
        View pop = Ui.popup();
        ((EditText) pop.findViewById(R.id.et_money)).setText(amount);
        // Confirming makes the pop-up check the amount, which raises the toast for amounts that
        // are too low.
        pop.findViewById(R.id.tv_sure).performClick();
        Screens.idle();
    }

    /** Opens the place picker, searches the keyword and takes the first place found. */
    static void choosePlace(Activity form, String keyword) {
        form.findViewById(R.id.tv_task_location).performClick();
        // Tapping the location starts MinePositionActivity, which next launches.
        Activity picker = next(form, MinePositionActivity.class);
        ((EditText) picker.findViewById(R.id.et_search)).setText(keyword);
        RecyclerView found = picker.findViewById(R.id.rv_search_result);
        // Waits for both adapter items and laid-out rows, since getChildAt needs a row that has
        // been laid out.
        assertTrue(Screens.waitUntil(() -> found.getAdapter().getItemCount() > 0 && found.getChildCount() > 0));
        found.getChildAt(0).performClick();
        Screens.idle();
        // Choosing a result closes the picker, which hands the place back to the form.
        assertTrue(picker.isFinishing());
    }

    /** Taps the publish button once the screen knows the user's real-name state, a second after the last tap at the earliest (the button ignores quicker taps). */
    static void publish(Activity main) {
        LoginViewModel vm = ViewModelProviders.of((FragmentActivity) main).get(LoginViewModel.class);
        // The tap's outcome depends on the real-name state, so lookUserLive must hold a value
        // first.
        assertTrue(Screens.waitUntil(() -> vm.lookUserLive.getValue() != null));
        View button = main.findViewById(R.id.iv_publish);
        // The tag holds the time in milliseconds of the last accepted tap. If it is t, the tap
        // waits until the clock passes t+1000.
        Object last = button.getTag(R.id.invalid_click);
        assertTrue(last == null || Screens.waitUntil(() -> System.currentTimeMillis() - (long) last > 1000));
        button.performClick();
    }

    /** The main screen comes to the front again (its onResume runs) and has the user's state anew. */
    static void backToMain(Activity main) {
        LoginViewModel vm = ViewModelProviders.of((FragmentActivity) main).get(LoginViewModel.class);
        // The value is compared by reference, so any newly posted value counts even when its
        // content is unchanged.
        Object before = vm.lookUserLive.getValue();
        // Calls onResume directly, which makes the screen load the user again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertTrue(Screens.waitUntil(() -> vm.lookUserLive.getValue() != before));
    }

    /** Waits for the app to start a screen of this class from {@code from}; the intent. */
    static Intent started(Activity from, Class<? extends Activity> cls) {
        // A one-slot array carries the found intent out of the lambda.
        Intent[] found = new Intent[1];
        // On failure, the message gives the current screen's texts and the latest toast.
        assertTrue("no " + cls.getSimpleName() + " from " + from.getClass().getSimpleName() + " " + Screens.texts(from)
                        + " toast " + ShadowToast.getTextOfLatestToast(),
                Screens.waitUntil(() -> {
                    // Each poll drains the queue. Intents for other classes are consumed and
                    // skipped, so a later call cannot see them.
                    for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                        // Intents without a component, such as implicit ones, never match.
                        if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                            found[0] = i;
                            return true;
                        }
                    }
                    return false;
                }));
        return found[0];
    }

    /** Waits for the app to start a screen of this class from {@code from} (other screens started meanwhile are passed over). */
    static Activity next(Activity from, Class<? extends Activity> cls) {
        // The matching intent is launched as the next screen.
        return Screens.start(started(from, cls));
    }

    /**
     * Returns the first EditText under the decor view whose hint is exactly this text.
     */
    static EditText field(Activity a, String hint) {
        // String.valueOf turns a missing hint into "null" rather than throwing.
        return Ui.find(a.getWindow().getDecorView(), v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }
}
