package com.lorridor.app.talking;

import com.handong.framework.base.ResponseBean;
import com.lorridor.app.Session;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.bean.mine.IndexReleaseBean;
import com.lorridor.app.utils.MD5;
import com.lorridor.backend.Backend;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

/**
 * Two users and an order between them, set up through the app's own API calls as the screens of
 * the earlier jobs make them: a verified publisher pays a task from the wallet, the taker applies.
 */
final class Deal {
    static final String PASS = "pass123";
    private static final RequestService API = Api.getApiService(RequestService.class);

    final String publisher, taker;
    final String pubToken, takerToken;
    final String orderId;

    /** The task starts startsInMillis (real time) from now. */
    Deal(String publisher, String taker, long startsInMillis) {
        this.publisher = publisher;
        this.taker = taker;
        Session.register(publisher, PASS);
        Session.register(taker, PASS);
        pubToken = token(publisher);
        takerToken = token(taker);
        Map<String, String> real = new HashMap<>();
        real.put("token", pubToken);
        real.put("realname", "张三");
        real.put("realcardnum", "11010519491231002X");
        real.put("usermobile", publisher);
        real.put("usersex", "2");
        real.put("realpic1", "http://127.0.0.1:18080/img/card1.png");
        real.put("realpic2", "http://127.0.0.1:18080/img/card2.png");
        ok(API.userreal(real).blockingFirst());
        API.sendsms(publisher, "3").blockingFirst();
        ok(API.changePayPassword(publisher, Backend.current().lastSmsCode(publisher), "123456", pubToken).blockingFirst());
        Backend.current().creditWallet(publisher, 100);
        orderId = publish("搬家帮手", "帮忙把两箱书搬到三楼", startsInMillis);
    }

    /** Publishes and pays another task starting startsInMillis (real time) from now; the taker applies. */
    String publish(String theme, String content, long startsInMillis) {
        long start = Instant.now().toEpochMilli() + startsInMillis;
        ResponseBean<?> created = API.createOrder(pubToken, theme, content, "", "北京市朝阳区望京街1号",
                "20", String.valueOf(start), "116.48", "39.99", "1").blockingFirst();
        ok(created);
        String id = String.valueOf(((IndexReleaseBean) created.getData()).getOrderid());
        ok(API.balancePayNoUser(id, MD5.getMD5Str("123456"), pubToken).blockingFirst());
        ok(API.getGrapOrder(takerToken, id, "1", "").blockingFirst());
        return id;
    }

    /** The publisher dispatches the order to the taker. */
    Deal dispatch() {
        return dispatch(orderId);
    }

    Deal dispatch(String id) {
        ok(API.publishOrder(pubToken, id, String.valueOf(Backend.current().userId(taker))).blockingFirst());
        return this;
    }

    /** The publisher cancels a dispatched order, giving a reason. */
    Deal cancel(String id) {
        ok(API.cancelPublishOrder(pubToken, id, "临时有事", "时间冲突", "").blockingFirst());
        return this;
    }

    static String token(String phone) {
        Map<String, String> m = new HashMap<>();
        m.put("loginType", "1");
        m.put("userMobile", phone);
        m.put("userPass", PASS);
        ResponseBean<LoginBean> r = API.tologin(m).blockingFirst();
        ok(r);
        return r.getData().getToken();
    }

    static void ok(ResponseBean<?> r) {
        if (r.getStatus() != 1) {
            throw new AssertionError(r.getMessage());
        }
    }
}
