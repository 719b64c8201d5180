/*
 * Handles a tapped push notification after the base class delivers it: the JSON body is parsed,
 * order and message fields are read from its extra, and the same intent is redirected to
 * MainActivity with the raw body attached. Any exception along that path opens LoginActivity
 * instead, and both paths finish this activity.
 */
package com.lorridor.app.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lorridor.app.R;
import com.lorridor.app.bean.MessageTypeBean;
import com.lorridor.app.bean.login.NotificationBean;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.utils.GsonUtil;
import com.lorridor.app.utils.ScreenManager;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {

    private static String TAG = MipushTestActivity.class.getName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.i(TAG, "接送通知的方法返参：" + body);
        try {
            NotificationBean bean = GsonUtil.GsonToBean(body, NotificationBean.class);
            NotificationBean.ExtraBean extra = bean.getExtra();
            String obj = extra.getObj();//这里是一个转换后的obj对象
            String orderid = "";
            // obj holds a nested JSON string; when it is empty, orderid stays "".
            if (!TextUtils.isEmpty(obj)) {
                MessageTypeBean messageTypeBean = GsonUtil.GsonToBean(obj, MessageTypeBean.class);
                int userorderstatus = messageTypeBean.getOrderid();
                orderid = String.valueOf(userorderstatus);
            }
            String msgid = extra.getMsgid();
            String msgtype = extra.getMsgtype();

            //当application未打开,退出整个app再次打开时跳到MainActivity
            ScreenManager.getScreenManager().pushActivity(this);
            ScreenManager.getScreenManager().RemoveAllExceptedOne(MainActivity.class);
            // Reusing the incoming intent keeps the extras the push delivered alongside the body
            // added below.
            intent.setClass(this, MainActivity.class);
            // MainActivity must read the body with this exact key, "boday".
            intent.putExtra("boday", body);
            // setFlags replaces any flags the incoming intent carried.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Intent intent0 = new Intent(MipushTestActivity.this, LoginActivity.class);
            startActivity(intent0);
            finish();
        }

    }
}
