/*
 * Receives WeChat SDK callbacks and turns payment results into toasts and listener calls. onCreate
 * and onNewIntent both pass the delivered intent to an IWXAPI built with WX_ID, which calls back
 * onResp. For payment responses it reports success (0) or cancel (-2) to the static listener if
 * one is set, then closes the activity. The listener is static, so only the most recently set one
 * is notified.
 */
package com.lorridor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.lorridor.app.MyApp;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String WX_ID = "YOUR_WX_APP_ID";
    public static final String WX_KEY = "YOUR_WX_KEY";


    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    /**
     * Held statically so it is still set when the SDK starts a fresh activity instance; if null
     * when the result arrives, the result only shows a toast.
     */
    private static WXListener wxListener;

    public static void setWXListener(WXListener wxListener) {
        WXPayEntryActivity.wxListener = wxListener;
    }


    /**
     * onCreate and onDestroy both check this, so a subclass override must return the same value
     * each time.
     */
    protected boolean registerBus() {
        return false;
    }


    public interface WXListener {
        public void wxCallBack(int code);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_ID);
        api.handleIntent(getIntent(), this);
        if (registerBus())
            RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerBus())
            RxBus.get().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: pay response type
        if (resp.getType() == 5) {
            //resp.errCode 0成功  -1错误 -2取消支付
            if (resp.errCode == 0) {
                if (wxListener != null) {
                    wxListener.wxCallBack(0);
                }

                WXPayEntryActivity.this.finish();
                ToastUtils.showToast(MyApp.getInstance(),"支付成功");
            } else if (resp.errCode == -1) {
                String errStr = resp.errStr;
                // An empty SDK error text falls back to a generic network-error message.
                if (TextUtils.isEmpty(errStr)) {
                    errStr = "网络异常";
                }
                ToastUtils.showToast(MyApp.getInstance(),"支付出错"+errStr);
                WXPayEntryActivity.this.finish();
            } else if (resp.errCode == -2) {
                ToastUtils.showToast(MyApp.getInstance(),"取消支付");
                if (wxListener != null) {
                    wxListener.wxCallBack(-2);
                }
                WXPayEntryActivity.this.finish();
            }
        }
    }

}
