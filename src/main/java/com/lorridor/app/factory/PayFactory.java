package com.lorridor.app.factory;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.lorridor.app.pay.WXPayBean;
import com.lorridor.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Payment and sign-in through Alipay and WeChat. The Alipay calls block, so they run on a worker
 * thread and report on the main thread. WeChat reports a payment later, to WXPayEntryActivity.
 */
public class PayFactory {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public interface PayListener {
        /** isSuccess when Alipay answered "9000" (paid); otherwise message says why not. */
        void onPayListener(String message, boolean isSuccess);
    }

    public interface PayLoginListener {
        /** isSuccess when the user granted access; authCode then goes to the backend. */
        void onPayLoginListener(String resultCode, String authCode, boolean isSuccess);
    }

    /** Pays the order the server signed (orderInfo) in the Alipay cashier. */
    public void AliPay(String orderInfo, Activity activity, PayListener listener) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            boolean paid = "9000".equals(result.get("resultStatus"));
            String memo = result.get("memo");
            String message = paid ? "支付成功" : TextUtils.isEmpty(memo) ? "支付失败" : memo;
            main.post(() -> listener.onPayListener(message, paid));
        }).start();
    }

    /** Hands the server-signed order to the WeChat app; without WeChat the user is told so. */
    public void WxPay(Activity activity, WXPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WXPayEntryActivity.WX_ID);
        api.registerApp(WXPayEntryActivity.WX_ID);
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        if (!api.sendReq(req)) {
            Toast.makeText(activity, "未安装微信或微信版本过低，无法支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Alipay sign-in with the server-signed authInfo. Succeeds when Alipay answered "9000" and its
     * result carries result_code 200 and an auth_code.
     */
    public void AliLogin(Activity activity, String authInfo, PayLoginListener listener) {
        new Thread(() -> {
            Map<String, String> answer = new AuthTask(activity).authV2(authInfo, true);
            String result = answer.get("result");
            String resultCode = param(result, "result_code");
            String authCode = param(result, "auth_code");
            boolean ok = "9000".equals(answer.get("resultStatus")) && "200".equals(resultCode)
                    && !TextUtils.isEmpty(authCode);
            main.post(() -> listener.onPayLoginListener(resultCode, authCode, ok));
        }).start();
    }

    /** The value of key in Alipay's "a=1&b=2" result text ("" when absent). */
    private static String param(String result, String key) {
        if (result != null) {
            for (String pair : result.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return pair.substring(key.length() + 1);
                }
            }
        }
        return "";
    }
}
