package com.lorridor.app.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class UmengHelper {

    /**
     * The alias is "lorridor" + id under type "lorridor_type"; deleteAlias must build the same pair to
     * remove it. The callbacks only log the result.
     */
    public static void setAlias(Context context, String id) {
        PushAgent.getInstance(context).setAlias("lorridor" + id, "lorridor_type", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Logger.v("aaaaa  : " + isSuccess + "  resultMsg : " + message);
            }
        });
    }

    public static void deleteAlias(Context context, String id) {
        PushAgent.getInstance(context).deleteAlias("lorridor" + id, "lorridor_type", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Logger.v("aaaaaaa  " + isSuccess + "  resultMsg : " + message);
            }
        });
    }
}
