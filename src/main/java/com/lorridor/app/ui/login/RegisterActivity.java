/*
 * Registers a new account from a phone number, an SMS verification code and a password typed
 * twice. It then logs straight in and opens the main screen. Clicks go through onClick, which
 * validates the input and calls the view model. Three LiveData observers react to the results: the
 * SMS response starts a countdown, and a successful registration triggers a login. A successful
 * login saves the profile to SharedPreferences and then starts two SDK logins, EMClient chat and
 * ChatClient helpdesk, in parallel. Their callbacks set shared flags, and tryStartMain reads those
 * flags so that MainActivity opens once, only after both logins have reported back and the chat
 * login has succeeded.
 */
package com.lorridor.app.ui.login;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.lorridor.app.R;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.databinding.ActivityRegisterBinding;
import com.lorridor.app.im.DemoHelper;
import com.lorridor.app.im.UserProfileManager;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.utils.EaseUiUtils;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.UmengHelper;

/**
 * File descripition:   注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, LoginViewModel> implements View.OnClickListener {
    private static final String TAG = "RegisterActivity";
    /**
     * Becomes true only when the EMClient chat login succeeds, including the already-logged-in
     * case. tryStartMain will not continue until it is set.
     */
    boolean ishuanxin = false;
    /**
     * Set only when the helpdesk login succeeds. kefuDone, by contrast, is set on either outcome.
     */
    boolean iskefu = false;
    /**
     * Marks that the ChatClient helpdesk login has finished, whether it succeeded or failed. The
     * main screen waits for this, not for success.
     */
    private boolean kefuDone = false;
    /**
     * One-shot guard, set inside the synchronized tryStartMain, so MainActivity is launched at
     * most once even if callbacks call it repeatedly.
     */
    private boolean mainStarted = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setListener(this);
        // Response to the "get verification code" request. Only status 1 starts the button
        // countdown, so a failed request leaves the button usable for another try.
        mViewModel.smsCodeLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        //如果成功就开始倒计时
                        mBinding.btnGetVerifyCode.startCountDown();
                        ToastUtils.showShort("已发送短信验证码到您的手机");
                    } else if (responseBean.getStatus() == -2) {
                        ToastUtils.showShort("该手机号已注册");
                    } else {
                        ToastUtils.showShort("注册失败");
                    }

                }
            }
        });

        // Fires after register(). Only status 1 continues the flow; other statuses do nothing
        // here.
        mViewModel.toRegisLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean.getStatus() == 1) {
                    ToastUtils.showShort("注册成功");
                    // Logs in right after registration. The result arrives through the toLoginLive
                    // observer below.
                    mViewModel.psAcLogin();
                }

            }
        });
        mViewModel.toLoginLive.observe(this, new Observer<ResponseBean<LoginBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<LoginBean> loginBeanResponseBean) {
                if (loginBeanResponseBean != null) {
                    if (loginBeanResponseBean.getStatus() == 1) {
                        // The profile is saved before the SDK logins start, so the stored user id
                        // is already there when tryStartMain reads it for the push alias.
                        SaveData(loginBeanResponseBean.getData());
                        // Both SDK accounts use the user id with a fixed prefix. For example, user
                        // id 42 gives the uid "lorridor42".
                        logins("lorridor" + loginBeanResponseBean.getData().getUser().getUserid());
                    } else {
                        BaseActivity.showToast(RegisterActivity.this, "登录失败，账号或密码错误");
                    }
                }
            }
        });
    }

    /**
     * Copies the login result into SharedPreferences under fixed keys. Concatenating with "" turns
     * each value into a String, so a null getter result is stored as the text "null" unless
     * FormatUtil.judgeNull wraps it. The same key list is cleared in the login error paths below.
     */
    private void SaveData(LoginBean loginBean) {
        SharedPreferencesHelper.getInstance().saveData("user_token",
                "" + loginBean.getToken());
        SharedPreferencesHelper.getInstance().saveData("user_id", ""
                + loginBean.getUser().getUserid());
        SharedPreferencesHelper.getInstance().saveData("user_sex", ""
                + loginBean.getUser().getUsersex());
        SharedPreferencesHelper.getInstance().saveData("user_mobile", ""
                + loginBean.getUser().getUsermobile());
        SharedPreferencesHelper.getInstance().saveData("user_name", ""
                + loginBean.getUser().getUsernick());
        SharedPreferencesHelper.getInstance().saveData("user_avatar", ""
                + FormatUtil.judgeNull(loginBean.getUser().getUserpic()));
        SharedPreferencesHelper.getInstance().saveData("user_city", "" +
                FormatUtil.judgeNull(loginBean.getUser().getUsercity()));
        SharedPreferencesHelper.getInstance().saveData("user_sign", ""
                + FormatUtil.judgeNull(loginBean.getUser().getPersonalsignature()));
        SharedPreferencesHelper.getInstance().saveData("user_birthday", ""
                +  FormatUtil.judgeNull(loginBean.getUser().getUserbirthday()));
        SharedPreferencesHelper.getInstance().saveData("user_rate", ""
                +  FormatUtil.judgeNull(loginBean.getUser().getUserlevel()));
        SharedPreferencesHelper.getInstance().saveData("user_is_real_name_certification", ""
                + loginBean.getUser().getUserreal());
        SharedPreferencesHelper.getInstance().saveData("user_pay_pass", ""
                + FormatUtil.judgeNull(loginBean.getUser().getPaypass()));
        SharedPreferencesHelper.getInstance().saveData("user_account", ""
                + loginBean.getUser().getUseraccount());
        // ease_mob_id is written only when present. When it is absent, any value left from an
        // earlier session stays in place.
        if(loginBean.getUser().getEasemobid()!=null){
            SharedPreferencesHelper.getInstance().saveData("ease_mob_id", ""
                    + loginBean.getUser().getEasemobid());
        }
        // Also pushes the avatar and nickname into the in-memory profile manager, not only into
        // preferences.
        UserProfileManager userProfileManager = DemoHelper.getInstance().getUserProfileManager();
        userProfileManager.setCurrentUserAvatar(loginBean.getUser().getUserpic());
        userProfileManager.setCurrentUserNick(loginBean.getUser().getUsernick());

    }


    //登录
    private void logins(final String uid) {
        // The loading indicator is dismissed before the two asynchronous SDK logins start, not
        // when they finish.
        dismissLoading();
        // Starts the chat login. It runs alongside the helpdesk login below, and neither login
        // waits for the other.
        EMClient.getInstance().login(uid, "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("HUANXIN", "环信登录成功");
                LogUtils.d("环信登录成功");
                // Conversations and groups are loaded before the flag is set, so they are ready
                // when MainActivity opens.
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
                ishuanxin = true;
                tryStartMain();
            }

            @Override
            public void onError(int code, String error) {
                // A code of 200 is handled in two ways depending on the message text. Any other
                // code takes the plain failure path.
                if (code == 200) {
                    // This exact message is treated as a successful login, and onSuccess runs
                    // directly so the flag and main-screen check still happen.
                    if (error.equals("+User is already login")) {
                        onSuccess();
                    } else {
                        EaseUiUtils.Logout();
                        // The clearing and toast run through runOnUiThread because this callback
                        // may arrive off the UI thread, and a toast must be shown on it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast(RegisterActivity.this, "登录失败");
                                // Overwrites every key that SaveData writes, plus user_wx_token,
                                // with empty strings. The keys are emptied rather than removed.
                                SharedPreferencesHelper.getInstance().saveData("user_token", "");
                                SharedPreferencesHelper.getInstance().saveData("user_id", "");
                                SharedPreferencesHelper.getInstance().saveData("user_sex", "");
                                SharedPreferencesHelper.getInstance().saveData("user_mobile", "");
                                SharedPreferencesHelper.getInstance().saveData("user_name", "");
                                SharedPreferencesHelper.getInstance().saveData("user_avatar", "");
                                SharedPreferencesHelper.getInstance().saveData("user_city", "");
                                SharedPreferencesHelper.getInstance().saveData("user_sign", "");
                                SharedPreferencesHelper.getInstance().saveData("user_birthday", "");
                                SharedPreferencesHelper.getInstance().saveData("user_rate", "");
                                SharedPreferencesHelper.getInstance().saveData("user_is_real_name_certification", "");
                                SharedPreferencesHelper.getInstance().saveData("user_pay_pass", "");
                                SharedPreferencesHelper.getInstance().saveData("user_account", "");
                                SharedPreferencesHelper.getInstance().saveData("ease_mob_id", "");
                                SharedPreferencesHelper.getInstance().saveData("user_wx_token", "");
                            }
                        });
                    }
                } else {
                    // For every other error code, the same clearing runs, without the
                    // EaseUiUtils.Logout() call that the code-200 path makes.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(RegisterActivity.this, "登录失败");
                            SharedPreferencesHelper.getInstance().saveData("user_token", "");
                            SharedPreferencesHelper.getInstance().saveData("user_id", "");
                            SharedPreferencesHelper.getInstance().saveData("user_sex", "");
                            SharedPreferencesHelper.getInstance().saveData("user_mobile", "");
                            SharedPreferencesHelper.getInstance().saveData("user_name", "");
                            SharedPreferencesHelper.getInstance().saveData("user_avatar", "");
                            SharedPreferencesHelper.getInstance().saveData("user_city", "");
                            SharedPreferencesHelper.getInstance().saveData("user_sign", "");
                            SharedPreferencesHelper.getInstance().saveData("user_birthday", "");
                            SharedPreferencesHelper.getInstance().saveData("user_rate", "");
                            SharedPreferencesHelper.getInstance().saveData("user_is_real_name_certification", "");
                            SharedPreferencesHelper.getInstance().saveData("user_pay_pass", "");
                            SharedPreferencesHelper.getInstance().saveData("user_account", "");
                            SharedPreferencesHelper.getInstance().saveData("ease_mob_id", "");
                            SharedPreferencesHelper.getInstance().saveData("user_wx_token", "");
                        }
                    });
                }
                // Runs on every error branch, after the UI work has been posted.
                Log.i("HUANXIN", "环信登录失败+" + error + ",errorCode:" + code);
                LogUtils.d(error + ",errorCode:" + code);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("aaa", "onProgress: " + status);
            }

        });

        // The helpdesk login uses the same uid and password string as the chat login.
        com.hyphenate.chat.ChatClient.getInstance().login(uid, "123456", new Callback() {
            @Override
            public void onSuccess() {
                Log.i("HUANXIN", "客服登录成功");
                LogUtils.d("客服登录成功");
                iskefu = true;
                kefuDone = true;
                tryStartMain();
            }

            @Override
            public void onError(int code, String error) {
                Log.i("HUANXIN", "客服登录失败+" + error + ",errorCode:" + code);
                LogUtils.d(error + ",errorCode:" + code);
                // A helpdesk failure still counts as done. The main screen can therefore open
                // without the helpdesk login, but never without the chat login.
                kefuDone = true;
                tryStartMain();
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("aaa", "onProgress: " + status);
            }

        });

    }

    /**
     * Continues only when the chat login succeeded and the helpdesk login has finished. For
     * example, if the helpdesk fails first, kefuDone is true but ishuanxin is false, so it
     * returns; when the chat login then succeeds, the check passes and MainActivity starts. The
     * method is synchronized so the two callbacks cannot both pass the mainStarted test.
     */
    private synchronized void tryStartMain() {
        if (!ishuanxin || !kefuDone || mainStarted) {
            return;
        }
        mainStarted = true;
        // Sets the push alias from the user id stored earlier by SaveData.
        UmengHelper.setAlias(RegisterActivity.this, SharedPreferencesHelper.getUserId());
        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity in the task to the front instead of
        // creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                // The SMS code is requested only for a number that passes the exact mobile regex.
                // Otherwise only a toast is shown.
                if (RegexUtils.isMobileExact(mViewModel.phoneNum.get())) {
                    mViewModel.sendSmsCode("0");
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }

                break;
            case R.id.iv_back:
                // Leaves registration without sending any request.
                finish();
                break;
            case R.id.ll_sure:
                // Checks run in order and stop at the first failure, so only one toast is shown
                // per tap. The mobile format check comes first.
                if (!RegexUtils.isMobileExact(mViewModel.phoneNum.get())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mViewModel.phoneNum.get())) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mViewModel.pass.get())) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mViewModel.passAgain.get())) {
                    ToastUtils.showShort("再次输入新密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mViewModel.code.get())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                // The passwords are compared only after both are known to be non-empty, so neither
                // get() result is empty at this point.
                if (!mViewModel.pass.get().equals(mViewModel.passAgain.get())) {
                    ToastUtils.showShort("两次输入密码不一致");
                    return;
                }
                // The registration result arrives through toRegisLive, which then chains into the
                // login.
                mViewModel.register();
                break;

            default:
                break;
        }
    }
}
