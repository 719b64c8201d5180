/*
 * Runs the launch screen. initView requests an advertising image and, one second later, handler1
 * picks the route: on the first launch it opens the guide and stores isFirstLaunch; otherwise, if
 * an ad URL has arrived, it shows the image with a skip button and countdown and has handler call
 * goNext after three seconds, else calls goNext at once. goNext opens the guide, login or main
 * screen depending on isFirstLaunch and the stored token. Each path that finishes the activity
 * first removes both handlers' pending messages.
 */
package com.lorridor.app.ui;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.bean.login.GetImgAdBean;
import com.lorridor.app.databinding.ActivitySplashBinding;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.ui.mine.WebViewActivity;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, LoginViewModel> {
    /**
     * Read once when the activity is created; a token saved later is not seen here.
     */
    String token = String.valueOf(SharedPreferencesHelper.getInstance().getData("user_token", ""));//用户token
    public static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Preference key; the default false means the guide has not been shown yet.
     */
    public static final String isFirstLaunch = "isFirstLaunch";

    private String advertisingurl;// 广告图地址
    private String advertisementtourl;//广告图跳转地址
    private CountDownTimer countDown;


    /**
     * Any message runs goNext; used for the 3 s delay while an ad is shown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goNext();
        }
    };
    /**
     * Fires once, 1 s after initView, and chooses between the guide, the ad and goNext.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (!(boolean) SharedPreferencesHelper.getInstance().getData(isFirstLaunch, false)) {
                //如果是第一次进入app显示引导，进入引导页
                startActivity(new Intent(SplashActivity.this, GudienceAcitivity.class));
                // Saved right away so the next launch skips the guide.
                SharedPreferencesHelper.getInstance().saveData(isFirstLaunch, true);
                handler.removeMessages(0);
                handler1.removeMessages(0);
                finish();

            } else {
                Log.e(TAG, "handleMessage: " + advertisingurl);
                // advertisingurl is set by the ad observer; if that response has not arrived
                // within the first second it is still null and goNext runs at once.
                if (!TextUtils.isEmpty(advertisingurl)) {
                    Glide.with(SplashActivity.this).load(advertisingurl).apply(new RequestOptions().error(R.drawable.aqidongye).centerCrop()).into(mBinding.image);
                    mBinding.btnKaiqi.setVisibility(View.GONE);
                    mBinding.tvBanben.setVisibility(View.GONE);
                    mBinding.btnTiaoguo.setVisibility(View.VISIBLE);
                    //该方法传入的第一个参数是 millisInFuture
                    //表示从开始调用 start() 到倒计时完成并触发 onFinish() 方法的总毫秒数
                    //第二个参数就是见名知意了 表示间隔多少毫秒调用一次 onTick() 方法
                    countDown = new MyCount(4 * 1000, 1000).start();
                    // Tapping the ad cancels the pending messages so navigation waits until the
                    // web view returns through onActivityResult.
                    mBinding.image.setOnClickListener((View view) -> {
                        Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                        intent.putExtra("title", "广告");
                        intent.putExtra("url", advertisementtourl);
                        startActivityForResult(intent, 1);
                        handler.removeMessages(0);
                        handler1.removeMessages(0);
                    });
                    handler.sendEmptyMessageDelayed(0, 3000);
                } else {
                    goNext();
                }
            }
        }
    };

    private void goNext() {
        if (!(boolean) SharedPreferencesHelper.getInstance().getData(isFirstLaunch, false)) {
            //如果是第一次进入app显示引导，进入引导页
            startActivity(new Intent(SplashActivity.this, GudienceAcitivity.class));
            SharedPreferencesHelper.getInstance().saveData(isFirstLaunch, true);
        } else {
            //否则进入登陆页或主页
            if (TextUtils.isEmpty(token)) {
                //判断用户token是否为空如果为空，进入登陆页
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            } else {
                //否则进入主页
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        }
        // Runs on every exit through goNext, after the next screen has been started; its observer
        // does nothing with the response.
        mViewModel.getStartupTime();
        mViewModel.toStarupTimeLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean getStartupTime) {

            }
        });
        //finish SplashActivity
        handler.removeMessages(0);
        handler1.removeMessages(0);
        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //将当前activity添加到Activity管理器内
        ScreenManager.getScreenManager().pushActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBinding.setViewModel(mViewModel);

        // The reply is stored by the observer below and read later by handler1.
        mViewModel.getImgsAds();
        mViewModel.toGetImgAds.observe(this, new Observer<ResponseBean<GetImgAdBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<GetImgAdBean> getImgAdsBean) {
                // A missing response or body leaves the URL empty, so handler1 goes straight to
                // goNext.
                if (getImgAdsBean == null || getImgAdsBean.getData() == null) {
                    advertisingurl = "";
                    showToast(SplashActivity.this, "启动页为空");
                    return;
                }
                advertisingurl = getImgAdsBean.getData().getAdvertisementurl();// 广告图地址
                advertisementtourl = getImgAdsBean.getData().getAdvertisementtourl();
            }
        });

        // Skips the ad: goes to login or main by token, bypassing goNext's guide check.
        mBinding.btnTiaoguo.setOnClickListener((View view) -> {
            if (TextUtils.isEmpty(token)) {
                //判断用户token是否为空如果为空，进入登陆页
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                SharedPreferencesHelper.getInstance().saveData(isFirstLaunch, true);
            } else {
                //否则进入主页
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                SharedPreferencesHelper.getInstance().saveData(isFirstLaunch, true);
            }
            handler.removeMessages(0);
            handler1.removeMessages(0);
            finish();
        });

        // Starts the whole launch sequence.
        handler1.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the ad page, whatever its codes, continues to the next screen.
        goNext();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the queue keeps a delayed goNext from running after destroy, and cancelling the
        // countdown stops onTick writing to the binding.
        handler.removeMessages(0);
        handler1.removeMessages(0);
        if (countDown != null) {
            countDown.cancel();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            //倒计时过程中回调
            String s = l / 1000 + "s";
            mBinding.btnTiaoguo.setText(s + "后跳过");
        }

        @Override
        public void onFinish() {
            //倒计时结束后回调
        }
    }
}
