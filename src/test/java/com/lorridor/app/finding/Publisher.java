package com.lorridor.app.finding;

import android.graphics.Bitmap;

import com.handong.framework.base.ResponseBean;
import com.lorridor.app.Session;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.bean.mine.IndexReleaseBean;
import com.lorridor.app.utils.MD5;
import com.lorridor.app.utils.UploadHelper;
import com.lorridor.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A second user who publishes tasks through the app's own API calls, in the order the screens make
 * them: registration, real-name data (RealNameActivity), a pay password (PaymentPasswordActivity),
 * photos uploaded as IndexPublishTaskActivity does, then createOrder and balance payment as
 * TaskPreviewActivity does, with a wallet the test credits.
 */
final class Publisher {
    static final String PAY_PASS = "246810";
    final String phone;
    final String token;
    final int userId;
    private final RequestService api = Api.getApiService(RequestService.class);

    /** Registers, verifies and logs in a publisher whose wallet holds {@code balance}. */
    Publisher(String phone, String realName, String idCard, double balance) {
        this.phone = phone;
        token = newUser(phone);
        userId = Backend.current().userId(phone);
        Map<String, String> real = new HashMap<>();
        real.put("realname", realName);
        real.put("realcardnum", idCard);
        real.put("usermobile", phone);
        real.put("usersex", "1");
        real.put("token", token);
        real.put("realpic1", upload("front"));
        real.put("realpic2", upload("back"));
        check(api.userreal(real).blockingFirst());
        api.sendsms(phone, "3").blockingFirst();
        check(api.changePayPassword(phone, Backend.current().lastSmsCode(phone), PAY_PASS, token).blockingFirst());
        Backend.current().creditWallet(phone, balance);
    }

    /**
     * Publishes and pays a task at the given place, starting {@code hoursFromNow} hours from now,
     * with {@code photos} photos; returns its order id.
     */
    int publish(String theme, String content, String place, double lat, double lng, int reward,
                int category, int hoursFromNow, int photos) {
        StringBuilder imgs = new StringBuilder();
        for (int i = 0; i < photos; i++) {
            imgs.append(i == 0 ? "" : ",").append(upload(theme + i));
        }
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(System.currentTimeMillis() + hoursFromNow * 3_600_000L));
        String startMillis = String.valueOf(Long.parseLong(
                com.lorridor.app.utils.MyDateUtils.dataOne1(start)));
        ResponseBean<IndexReleaseBean> created = api.createOrder(token, theme, content, imgs.toString(), place,
                String.valueOf(reward), startMillis, String.valueOf(lng), String.valueOf(lat),
                String.valueOf(category)).blockingFirst();
        check(created);
        String id = String.valueOf(created.getData().getOrderid());
        check(api.balancePayNoUser(id, MD5.getMD5Str(PAY_PASS), token).blockingFirst());
        return Integer.parseInt(id);
    }

    /** Registers a user and logs in through the API as the login screen does; returns the token. */
    static String newUser(String phone) {
        Session.register(phone, "pass123");
        Map<String, String> login = new HashMap<>();
        login.put("loginType", "1");
        login.put("userMobile", phone);
        login.put("userPass", "pass123");
        ResponseBean<LoginBean> r = Api.getApiService(RequestService.class).tologin(login).blockingFirst();
        check(r);
        return r.getData().getToken();
    }

    /**
     * Another user (phone) takes the task through the detail, dispatch and completion calls, then
     * reviews this publisher with the stars and words given, as the evaluation screen sends them.
     */
    void doneAndReviewedBy(String phone, int order, int stars, String words) {
        String taker = newUser(phone);
        String id = String.valueOf(order);
        check(api.getGrapOrder(taker, id, "1", "").blockingFirst());
        check(api.publishOrder(token, id, String.valueOf(Backend.current().userId(phone))).blockingFirst());
        check(api.getServerConfirm(taker, id).blockingFirst());
        check(api.userConfirm(token, id).blockingFirst());
        check(api.evaluateUser(taker, id, String.valueOf(stars), words, "5").blockingFirst());
    }

    /** Writes a small photo and uploads it to OSS as the publish screen does; returns its URL. */
    private static String upload(String name) {
        try {
            File dir = new File(System.getProperty("java.io.tmpdir"), "finding-photos");
            dir.mkdirs();
            File f = new File(dir, Math.abs(name.hashCode()) + ".jpg");
            Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xFF000000 | name.hashCode());
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            String url = UploadHelper.uploadImage(f.getPath());
            if (url == null) {
                throw new AssertionError("upload failed: " + f);
            }
            return url;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void check(ResponseBean<?> r) {
        if (r.getStatus() != 1) {
            throw new AssertionError(r.getMessage());
        }
    }
}
