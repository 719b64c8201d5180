package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's UMShareAPI (the real one signs in through the WeChat or QQ app with
 * the platform's keys, none of which exist here). getPlatformInfo answers, on the main
 * thread, onStart and then onComplete with the profile of a stand-in account named by System
 * properties: stub.signin.uid (default "wx-openid-0001" or "qq-openid-0001" by platform),
 * stub.signin.name (default "微信用户" or "QQ用户"),
 * stub.signin.iconurl (default ""), stub.signin.gender (default "男") and
 * stub.signin.accessToken (default "token-" + uid).
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        boolean weixin = platform == SHARE_MEDIA.WEIXIN;
        String uid = System.getProperty("stub.signin.uid", weixin ? "wx-openid-0001" : "qq-openid-0001");
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", uid);
        profile.put("name", System.getProperty("stub.signin.name", weixin ? "微信用户" : "QQ用户"));
        profile.put("iconurl", System.getProperty("stub.signin.iconurl", ""));
        profile.put("gender", System.getProperty("stub.signin.gender", "男"));
        profile.put("accessToken", System.getProperty("stub.signin.accessToken", "token-" + uid));
        main.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
        });
    }

    /** The platform apps answer through here; the stand-in has already answered. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops answers still on their way, as the real API drops the activity it was given. */
    public void release() {
        main.removeCallbacksAndMessages(null);
    }
}
