package com.lorridor.app.takerorders;

import com.handong.framework.base.ResponseBean;
import com.lorridor.app.Session;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.bean.mine.IndexReleaseBean;
import com.lorridor.app.utils.MD5;
import com.lorridor.backend.Backend;

import java.util.HashMap;
import java.util.Map;

/**
 * Orders for the taker's tests, made through the app's own API calls as its screens make them: a
 * publisher (real-name approved, pay password set, wallet credited) publishes and pays, a taker
 * grabs, the publisher dispatches and confirms.
 */
final class Seed {
    static final RequestService API = Api.getApiService(RequestService.class);
    /** Where the publisher's tasks are: about 850 m east of the taker's stand-in position. */
    static final double LNG = 116.4075, LAT = 39.9087;

    private Seed() {
    }

    static <T extends ResponseBean> T ok(T r) {
        if (r.getStatus() != 1) {
            throw new AssertionError(r.getMessage());
        }
        return r;
    }

    /** Registers the user and logs in as LoginViewModel.psAcLogin does; returns the token. */
    static String user(String phone) {
        Session.register(phone, "pass123");
        Map<String, String> login = new HashMap<>();
        login.put("loginType", "1");
        login.put("userMobile", phone);
        login.put("userPass", "pass123");
        ResponseBean<LoginBean> r = ok(API.tologin(login).blockingFirst());
        return r.getData().getToken();
    }

    /** A publisher: real-name approved (MineViewModel.userReal), pay password 123456 set, ¥200 in the wallet. */
    static String publisher(String phone) {
        String token = user(phone);
        Map<String, String> real = new HashMap<>();
        real.put("realname", "张三");
        real.put("realcardnum", "110105199003071239");
        real.put("usermobile", phone);
        real.put("usersex", "1");
        real.put("token", token);
        real.put("realpic1", "http://127.0.0.1/id-front.jpg");
        real.put("realpic2", "http://127.0.0.1/id-back.jpg");
        ok(API.userreal(real).blockingFirst());
        API.sendsms(phone, "3").blockingFirst();
        ok(API.changePayPassword(phone, Backend.current().lastSmsCode(phone), "123456", token).blockingFirst());
        Backend.current().creditWallet(phone, 200);
        return token;
    }

    /** Publishes a task starting in three days and pays it from the wallet (TaskPreviewActivity); returns its id. */
    static String publish(String token, String theme, String content, String reward) {
        long start = java.time.Instant.now().toEpochMilli() + 3 * 86400000L;
        ResponseBean<IndexReleaseBean> r = ok(API.createOrder(token, theme, content, "", "北京市东城区王府井大街1号",
                reward, "" + start, "" + LNG, "" + LAT, "1").blockingFirst());
        String id = "" + r.getData().getOrderid();
        ok(API.balancePayNoUser(id, MD5.getMD5Str("123456"), token).blockingFirst());
        return id;
    }

    /** The taker accepts the bounty, as the grab popup's 接受 does. */
    static void grab(String takerToken, String orderId) {
        ok(API.getGrapOrder(takerToken, orderId, "1", "").blockingFirst());
    }

    static void dispatch(String token, String orderId, String takerPhone) {
        ok(API.publishOrder(token, orderId, "" + Backend.current().userId(takerPhone)).blockingFirst());
    }

    /** The publisher confirms the task complete (MyPublishOrderViewModel.usersConfirm). */
    static ResponseBean confirm(String token, String orderId) {
        return API.userConfirm(token, orderId).blockingFirst();
    }
}
