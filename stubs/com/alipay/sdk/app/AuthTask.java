package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (the real one signs in through the Alipay app against
 * Alipay's servers, none of which exist here). It answers as the Alipay app does when the
 * stand-in account grants access: resultStatus "9000" and a result string
 * "success=true&result_code=200&app_id=..&auth_code=auth-<user id>&scope=..&alipay_open_id=..&user_id=<user id>&target_id=..",
 * with app_id, scope and target_id taken from authInfo. The user id is the System property
 * stub.alipay.userid (default "2088000000000001"). Like the real one, call it off the main thread.
 */
public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String userId = System.getProperty("stub.alipay.userid", "2088000000000001");
        String result = "success=true&result_code=200&app_id=" + param(authInfo, "app_id")
                + "&auth_code=auth-" + userId + "&scope=" + param(authInfo, "scope")
                + "&alipay_open_id=open-" + userId + "&user_id=" + userId
                + "&target_id=" + param(authInfo, "target_id");
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", result);
        answer.put("memo", "");
        return answer;
    }

    /** The value of key in an "a=1&b=2" string, or "" when absent. */
    private static String param(String info, String key) {
        if (info != null) {
            for (String pair : info.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return pair.substring(key.length() + 1);
                }
            }
        }
        return "";
    }
}
