/*
 * Configures the library when the app starts: passes false to its debug flag and to
 * enableIPServerMode, then performs a visitor login.
 */
package com.zaltetro.androidstudiodemo.activity;

import android.app.Application;

import com.zaltetro.lib.interfaces.KFAPIs;

public class KFApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();
        KFAPIs.DEBUG = false;// 是否开启调试模式
        KFAPIs.enableIPServerMode(false, this);// 是否强制使用IP地址变更模式
        KFAPIs.visitorLogin(this);// 访客登录
    }

}
