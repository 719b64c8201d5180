package com.lorridor.app;

import android.graphics.Color;

import com.handong.framework.base.ResponseBean;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.utils.MD5;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.UploadHelper;
import com.lorridor.backend.BackendState;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Users and orders for the tests, made through the app's own API calls with what its screens send:
 * login (LoginViewModel), real name (RealNameActivity), pay password (PaymentPasswordActivity), a
 * task created with its photos and paid from the wallet (IndexPublishTaskActivity,
 * TaskPreviewActivity), then the order's steps between publisher and taker. Users are tokens;
 * only the money in a wallet is put straight into the backend replacement's data.
 */
public final class Seed {
    public static final String PAY = "123456";
    /** Where tasks are unless said otherwise: about 850 m east of the taker's stand-in position. */
    public static final String PLACE = "北京市东城区王府井大街1号";
    public static final double LAT = 39.9087, LNG = 116.4075;

    private Seed() {
    }

    /** The app's API, as its view models get it. */
    public static RequestService api() {
        return Api.getApiService(RequestService.class);
    }

    /** The call's answer, which must be a success (within 20 s: a stuck call fails the test). */
    public static <T extends ResponseBean> T ok(Observable<T> call) {
        T r = call.timeout(20, TimeUnit.SECONDS).blockingFirst();
        if (r.getStatus() != 1) {
            throw new AssertionError(r.getMessage());
        }
        return r;
    }

    /** Logs in as the login screen's password login does. */
    public static LoginBean login(String phone) {
        Map<String, String> m = new HashMap<>();
        m.put("loginType", "1");
        m.put("userMobile", phone);
        m.put("userPass", Session.PASS);
        return ok(api().tologin(m)).getData();
    }

    /** A new user, registered and logged in; the token. */
    public static String user(String phone) {
        Session.register(phone, Session.PASS);
        return login(phone).getToken();
    }

    /** A user who may publish and pay: real name approved, pay password PAY, {@code wallet} in the wallet. */
    public static String publisher(String phone, double wallet) {
        String token = user(phone);
        realName(phone, token);
        payPassword(phone, token, PAY);
        BackendState.current().creditWallet(phone, wallet);
        return token;
    }

    /** Real-name data that the backend approves, with both ID photos uploaded. */
    public static void realName(String phone, String token) {
        Map<String, String> m = new HashMap<>();
        m.put("realname", "张三");
        m.put("realcardnum", "110105199003071239");
        m.put("usermobile", phone);
        m.put("usersex", "1");
        m.put("token", token);
        m.put("realpic1", upload("id-front.jpg", Color.RED));
        m.put("realpic2", upload("id-back.jpg", Color.BLUE));
        ok(api().userreal(m));
    }

    /** Sets the pay password with the code texted to the phone. */
    public static void payPassword(String phone, String token, String pass) {
        ok(api().sendsms(phone, "3"));
        ok(api().changePayPassword(phone, BackendState.current().lastSmsCode(phone), pass, token));
    }

    /** A task at PLACE in category 1, starting in three days, without photos; its order id. */
    public static String publish(String token, String theme, String content, String reward) {
        return publish(token, theme, content, reward, PLACE, LAT, LNG, 1, 72, 0);
    }

    /**
     * Creates a task starting {@code hours} from now (by the real clock, which the backend keeps)
     * with {@code photos} photos, and pays its bounty from the wallet; its order id.
     */
    public static String publish(String token, String theme, String content, String reward, String place,
                                 double lat, double lng, int category, double hours, int photos) {
        StringBuilder imgs = new StringBuilder();
        for (int i = 0; i < photos; i++) {
            String name = theme + i;
            imgs.append(i == 0 ? "" : ",").append(upload(Math.abs(name.hashCode()) + ".jpg", 0xFF000000 | name.hashCode()));
        }
        String start = MyDateUtils.dataOne1(new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(Instant.now().toEpochMilli() + (long) (hours * 3_600_000))));
        String id = String.valueOf(ok(api().createOrder(token, theme, content, imgs.toString(), place, reward, start,
                String.valueOf(lng), String.valueOf(lat), String.valueOf(category))).getData().getOrderid());
        ok(api().balancePayNoUser(id, MD5.getMD5Str(PAY), token));
        return id;
    }

    /** The taker applies, at the bounty (price null) or asking another price. */
    public static void grab(String taker, String order, String price) {
        ok(api().getGrapOrder(taker, order, price == null ? "1" : "0", price == null ? "" : price));
    }

    /** The publisher dispatches the order to the taker with this phone. */
    public static void dispatch(String publisher, String order, String takerPhone) {
        ok(api().publishOrder(publisher, order, String.valueOf(BackendState.current().userId(takerPhone))));
    }

    /** The taker applies at the bounty and is dispatched the order. */
    public static void taken(String publisher, String taker, String takerPhone, String order) {
        grab(taker, order, null);
        dispatch(publisher, order, takerPhone);
    }

    /** The taker reports the task done. */
    public static void done(String taker, String order) {
        ok(api().getServerConfirm(taker, order));
    }

    /** The publisher confirms the task complete. */
    public static void confirm(String publisher, String order) {
        ok(api().userConfirm(publisher, order));
    }

    /** The publisher rates the taker (and the platform five stars), as EvaluationOrderActivity sends it. */
    public static void rateTaker(String publisher, String order, int stars, String words) {
        ok(api().evaluateServerUser(publisher, order, String.valueOf(stars), words, "5"));
    }

    /** The taker rates the publisher (and the platform five stars), as EvaluationOrdersOrderActivity sends it. */
    public static void ratePublisher(String taker, String order, int stars, String words) {
        ok(api().evaluateUser(taker, order, String.valueOf(stars), words, "5"));
    }

    /** The publisher cancels a task not yet dispatched. */
    public static void cancel(String publisher, String order) {
        ok(api().CancleToBeCompletedOrder(publisher, order));
    }

    /** The publisher cancels a dispatched task, giving a reason. */
    public static void cancelDispatched(String publisher, String order) {
        ok(api().cancelPublishOrder(publisher, order, "临时有事", "时间冲突", ""));
    }

    /** The taker withdraws the application. */
    public static void withdraw(String taker, String order) {
        ok(api().getCancelOrder(taker, order));
    }

    /** The wallet balance, as the wallet screen reads it. */
    public static double wallet(String token) {
        return ok(api().myWallet(token)).getData().getUseraccount();
    }

    /** Uploads a new photo as the screens upload their pictures; its URL. */
    private static String upload(String name, int color) {
        String url = UploadHelper.uploadPortrait(Ui.photo(name, color).getPath());
        if (url == null) {
            throw new AssertionError("upload failed: " + name);
        }
        return url;
    }
}
