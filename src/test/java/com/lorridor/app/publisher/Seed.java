package com.lorridor.app.publisher;

import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.Session;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.bean.mine.IndexReleaseBean;
import com.lorridor.app.utils.MD5;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.backend.Backend;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Users, orders and applications for the publisher's tests, made through the app's own API calls
 * with the arguments its screens send (registration, real name, pay password, TaskPreviewActivity's
 * create-and-pay-from-balance, the taker's grab and completion).
 */
final class Seed {
    static final String PASS = "pass123", PAY = "123456";
    private static final RequestService api = Api.getApiService(RequestService.class);

    private Seed() {
    }

    static <T extends ResponseBean> T ok(Observable<T> call) {
        T r = call.blockingFirst();
        if (r.getStatus() != 1) {
            throw new AssertionError(r.getMessage());
        }
        return r;
    }

    /** Registers a user and logs in as LoginViewModel does; returns the token. */
    static String user(String phone) {
        Session.register(phone, PASS);
        Map<String, String> m = new HashMap<>();
        m.put("loginType", "1");
        m.put("userMobile", phone);
        m.put("userPass", PASS);
        ResponseBean<LoginBean> r = ok(api.tologin(m));
        return r.getData().getToken();
    }

    /** A user who may publish and pay: real name approved, pay password set, the wallet credited. */
    static String publisher(String phone, double wallet) {
        String token = user(phone);
        String pic = RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "img/idcard.png";
        Map<String, String> m = new HashMap<>();
        m.put("realname", "王小明");
        m.put("realcardnum", "11010519491231002X");
        m.put("usermobile", phone);
        m.put("usersex", "2");
        m.put("token", token);
        m.put("realpic1", pic);
        m.put("realpic2", pic);
        ok(api.userreal(m));
        api.sendsms(phone, "3").blockingFirst();
        ok(api.changePayPassword(phone, Backend.current().lastSmsCode(phone), PAY, token));
        Backend.current().creditWallet(phone, wallet);
        return token;
    }

    /** Creates a task starting in two days and pays its bounty from the wallet, as TaskPreviewActivity does. */
    static int publish(String token, String theme, String reward) {
        String start = MyDateUtils.dataOne1(new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(System.currentTimeMillis() + 2 * 86400000L)));
        IndexReleaseBean bean = ok(api.createOrder(token, theme, theme + "，详情见图", "", "北京市朝阳区望京SOHO",
                reward, start, "116.480", "39.996", "1")).getData();
        ok(api.balancePayNoUser(String.valueOf(bean.getOrderid()), MD5.getMD5Str(PAY), token));
        return bean.getOrderid();
    }

    /** The taker applies: at the bounty (price null) or with a higher price, as the order screens send it. */
    static void grab(String token, int orderId, String price) {
        ok(api.getGrapOrder(token, String.valueOf(orderId), price == null ? "1" : "0", price == null ? "" : price));
    }

    /** The taker reports the task done. */
    static void done(String token, int orderId) {
        ok(api.getServerConfirm(token, String.valueOf(orderId)));
    }

    /** The wallet balance as the wallet screen reads it. */
    static double wallet(String token) {
        return ok(api.myWallet(token)).getData().getUseraccount();
    }

    /** The publisher dispatches the order to the taker at the bounty, as the detail screens send it. */
    static void dispatch(String token, int orderId, String takerPhone) {
        ok(api.publishOrder(token, String.valueOf(orderId), String.valueOf(Backend.current().userId(takerPhone))));
    }

    /** The publisher confirms completion. */
    static void confirm(String token, int orderId) {
        ok(api.userConfirm(token, String.valueOf(orderId)));
    }

    /** The publisher rates the taker and the platform five stars, as EvaluationOrderActivity sends it. */
    static void rate(String token, int orderId) {
        ok(api.evaluateServerUser(token, String.valueOf(orderId), "5", "", "5"));
    }

    /** The publisher cancels a task not yet dispatched. */
    static void cancel(String token, int orderId) {
        ok(api.CancleToBeCompletedOrder(token, String.valueOf(orderId)));
    }

    /** The taker withdraws the application. */
    static void withdraw(String token, int orderId) {
        ok(api.getCancelOrder(token, String.valueOf(orderId)));
    }
}
