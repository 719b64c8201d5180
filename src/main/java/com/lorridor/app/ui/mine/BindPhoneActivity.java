/*
 * Finishes a third-party sign-in by binding a phone number: the launching intent supplies the open
 * id, token, login type, nickname and picture, and the screen collects phone, SMS code and
 * password. onClick validates the input and asks LoginViewModel either to send a code or to
 * register, and the two LiveData observers set up in initView react to those replies. After a
 * successful registration the user fields are written to SharedPreferences, and logins signs into
 * both the EMClient chat service and the ChatClient helpdesk with the same id. Each success
 * callback sets its own flag and calls openMainIfReady, which opens MainActivity once both flags
 * are true. A failure other than "already logged in" blanks the stored user fields.
 */
package com.lorridor.app.ui.mine;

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
import com.lorridor.app.R;
import com.lorridor.app.bean.login.RegisterByOpenBean;
import com.lorridor.app.databinding.ActivityBindPhoneBinding;
import com.lorridor.app.im.DemoHelper;
import com.lorridor.app.im.UserProfileManager;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.utils.EaseUiUtils;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.UmengHelper;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, LoginViewModel> implements View.OnClickListener {
    /**
     * These third-party account values are copied from the launching intent in initView and passed
     * unchanged to signinWidth when the user confirms.
     */
    private String useropenid="";
    private String useropentoken="";

    private String userlogintype="";
    private String usernick="";
    private String userpic="";

    /**
     * Set only by the EMClient login success path; together with iskefu it gates the switch to
     * MainActivity in openMainIfReady.
     */
    boolean ishuanxin=false;
    /**
     * Set only by the ChatClient login success path; neither flag is ever reset here, so whichever
     * login succeeds second finds the other flag already true.
     */
    boolean iskefu=false;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The intent extras are read before the binding and observers are wired, so onClick and
        // the registration request always see them.
        ScreenManager.getScreenManager().pushActivity(this);
        useropenid=getIntent().getStringExtra("useropenid");
        useropentoken=getIntent().getStringExtra("useropentoken");
        userlogintype=getIntent().getStringExtra("userlogintype");
        usernick=getIntent().getStringExtra("usernick");
        userpic=getIntent().getStringExtra("userpic");
        mBinding.setModel(mViewModel);
        mBinding.setListener(this);
        // A reply with status 1 starts the countdown on the code button, and -2 means the number
        // is already registered. Any other non-null status reports failure, and a null reply is
        // ignored.
        mViewModel.smsCodeLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean response) {
                if (response != null) {
                    if (response.getStatus() == 1) {
                        // 验证码发送成功，启动倒计时
                        mBinding.btnGetVerifyCode.startCountDown();
                        ToastUtils.showShort("已发送短信验证码到您的手机");
                    } else if (response.getStatus() == -2) {
                        ToastUtils.showShort("该手机号已注册");
                    }else{
                        ToastUtils.showShort("注册失败");
                    }
                }
            }
        });

        // Only status 1 is acted on; any other status or a null reply leaves the screen unchanged
        // and shows no message.
        mViewModel.toRegisterByOpenLive.observe(this, new Observer<ResponseBean<RegisterByOpenBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<RegisterByOpenBean> response) {
                if (response != null) {
                    if (response.getStatus() == 1) {
                        RegisterByOpenBean registerByOpenBean=response.getData();
                        // Concatenating with "" stores a null getter result as the text "null".
                        // The fields wrapped in FormatUtil.judgeNull pass through that helper
                        // first.
                        SharedPreferencesHelper.getInstance().saveData("user_token", "" + registerByOpenBean.getToken());
                        SharedPreferencesHelper.getInstance().saveData("user_id", "" + registerByOpenBean.getUser().getUserid());
                        SharedPreferencesHelper.getInstance().saveData("user_sex", "" + registerByOpenBean.getUser().getUsersex());
                        SharedPreferencesHelper.getInstance().saveData("user_mobile", "" + registerByOpenBean.getUser().getUsermobile());
                        SharedPreferencesHelper.getInstance().saveData("user_name", "" + registerByOpenBean.getUser().getUsernick());
                        SharedPreferencesHelper.getInstance().saveData("user_avatar", "" + FormatUtil.judgeNull(registerByOpenBean.getUser().getUserpic()));
                        SharedPreferencesHelper.getInstance().saveData("user_city", "" + FormatUtil.judgeNull(registerByOpenBean.getUser().getUsercity()));
                        SharedPreferencesHelper.getInstance().saveData("user_sign", "" + FormatUtil.judgeNull(registerByOpenBean.getUser().getPersonalsignature()));
                        SharedPreferencesHelper.getInstance().saveData("user_birthday", "" + FormatUtil.judgeNull(registerByOpenBean.getUser().getUserbirthday()));
                        SharedPreferencesHelper.getInstance().saveData("user_rate", "" + FormatUtil.judgeNull(registerByOpenBean.getUser().getUserlevel()));
                        SharedPreferencesHelper.getInstance().saveData("user_is_real_name_certification", "" + registerByOpenBean.getUser().getUserreal());
                        SharedPreferencesHelper.getInstance().saveData("user_pay_pass", "" + FormatUtil.judgeNull(registerByOpenBean.getUser().getPaypass()));
                        SharedPreferencesHelper.getInstance().saveData("user_wx_token", "" + registerByOpenBean.getUser().getUserweixinid());
                        // The stored chat id prefixes "lorridor" to the easemob id, while the
                        // login below prefixes it to the user id; for example, user id 42 logs in
                        // as "lorridor42".
                        SharedPreferencesHelper.getInstance().saveData("ease_mob_id", "lorridor" + registerByOpenBean.getUser().getEasemobid());
                        // Both logins are started before the profile manager receives the avatar
                        // and nickname, so these two calls run while the logins are still pending.
                        logins("lorridor"+registerByOpenBean.getUser().getUserid());
                        UserProfileManager userProfileManager = DemoHelper.getInstance().getUserProfileManager();
                        userProfileManager.setCurrentUserAvatar(registerByOpenBean.getUser().getUserpic());
                        userProfileManager.setCurrentUserNick(registerByOpenBean.getUser().getUsernick());
                    }
                }
            }
        });
    }

    /**
     * Starts two independent asynchronous logins with the same id and password. Neither waits for
     * the other, and their results meet only through the ishuanxin and iskefu flags checked in
     * openMainIfReady.
     */
    private void logins(final String uname) {
        // The loading indicator is dismissed as soon as the logins are started, not when they
        // complete.
        dismissLoading();
        EMClient.getInstance().login(uname, "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i("HUANXIN", "环信登录成功");
                LogUtils.d("环信登录成功");
                ///*********在登陆成功之后调用此方法******************//
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
                ishuanxin = true;
                openMainIfReady();
            }

            @Override
            public void onError(final int i, final String s) {
                // Code 200 with the message "+User is already login" counts as success and reruns
                // onSuccess. Any other code-200 message first logs out through EaseUiUtils.Logout
                // and then blanks the stored fields.
                if (i == 200) {
                    if (s.equals("+User is already login")) {
                        onSuccess();
                    } else {
                        EaseUiUtils.Logout();
                        // runOnUiThread keeps the toast and the clearing on the main thread
                        // whatever thread delivers the callback. The fifteen keys cleared include
                        // user_account, which the registration observer never writes.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast(BindPhoneActivity.this, "登录失败");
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
                    // Any code other than 200 clears the same fifteen keys but skips the logout
                    // call.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(BindPhoneActivity.this, "登录失败");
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
                // Logged for every error, including the already-logged-in case that was turned
                // into success above.
                Log.i("HUANXIN", "环信登录失败" + "+" + s+",errorCode:"+i);
                LogUtils.d(s+",errorCode:"+i);
            }

            @Override
            public void onProgress(int i, String s) {
                Log.d("aaa", "onProgress: "+s);
            }
        });


        // The helpdesk login mirrors the chat login, with the same id and password, the same
        // code-200 rule and the same keys cleared on failure. Unlike the chat login, it logs the
        // error before handling it.
        ChatClient.getInstance().login(uname, "123456", new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                Log.i("HUANXIN", "客服登录成功");
                LogUtils.d("客服登录成功");
                iskefu = true;
                //友盟推送设置别名
                UmengHelper.setAlias(BindPhoneActivity.this, SharedPreferencesHelper.getUserId());
                openMainIfReady();
            }

            @Override
            public void onError(final int i, final String s) {
                Log.i("HUANXIN", "客服登录失败" + "+" + s+",errorCode:"+i);
                LogUtils.d(s+",errorCode:"+i);
                if (i == 200) {
                    if (s.equals("+User is already login")) {
                        // Treating already-logged-in as success sets iskefu and may open
                        // MainActivity, just as a normal helpdesk login would.
                        onSuccess();
                    } else {
                        EaseUiUtils.Logout();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast(BindPhoneActivity.this, "登录失败");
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
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(BindPhoneActivity.this, "登录失败");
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
            }

            @Override
            public void onProgress(int i, String s) {
                Log.d("aaa", "onProgress: "+s);
            }
        });
    }

    /**
     * Called from both success callbacks, and it acts only once both flags are true, so the second
     * login to finish triggers the switch. Being synchronized, the check and start in one call
     * cannot interleave with the other call's.
     */
    private synchronized void openMainIfReady() {
        if (ishuanxin && iskefu) {
            Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
            // With REORDER_TO_FRONT, an existing MainActivity in the task is brought forward
            // instead of a new one being created. This screen itself is not finished here.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    /**
     * Handles the three views whose clicks are bound through setListener in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                // The number must pass RegexUtils.isMobileExact before a code is requested. The
                // "2" argument is passed to sendSmsCodes as it stands.
                if (!RegexUtils.isMobileExact(mBinding.etPhoneNumber.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                mViewModel.sendSmsCodes(mBinding.etPhoneNumber.getText().toString(),"2");
                break;
            case R.id.ll_sure:
                // The checks run in the order phone format, phone, code, password, and the first
                // one that fails shows its toast and returns. Only when all pass does signinWidth
                // send the third-party values with the entered phone, code and password.
                if (!RegexUtils.isMobileExact(mBinding.etPhoneNumber.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhoneNumber.getText().toString())) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPassword.getText().toString())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                mViewModel.signinWidth(useropenid,useropentoken,userlogintype,usernick,userpic,mBinding.etPhoneNumber.getText().toString(),mBinding.etCode.getText().toString(),mBinding.etPassword.getText().toString());
                break;
            case R.id.iv_back:
                // Back just finishes this screen, and nothing that was entered is kept.
                finish();
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_phone;
    }
}
