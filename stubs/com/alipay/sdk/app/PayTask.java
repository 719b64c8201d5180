package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the real one pays through the Alipay app or its web
 * cashier against Alipay's servers, none of which exist here). No money can move, so every
 * payment answers as not paid: resultStatus "6001", the code Alipay gives when the user leaves
 * the cashier without paying. Like the real one, call it off the main thread.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
