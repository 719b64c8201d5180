/*
 * Runs the login screen: password login, SMS-code login gated by an on-screen image code, and
 * open-account sign-in through Umeng (SHARE_MEDIA.QQ and WEIXIN) and an Alipay flow via
 * PayFactory. Click handlers check the input and call LoginViewModel methods. The replies come
 * back through the LiveData observers registered in initView, which save the user profile with
 * SharedPreferencesHelper and open MainActivity. When an open-account sign-in does not return
 * status 1, they open BindPhoneActivity instead. After a password or code login, logins signs the
 * same account into two Hyphenate clients, and MainActivity is started from the ChatClient
 * callback. The fields useropenid, useropentoken, userlogintype, usernick and userpic are shared
 * state: the Umeng and Alipay callbacks fill them before signinWidth is called, and the bind-phone
 * path forwards them.
 */
package com.lorridor.app.ui.login;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.lorridor.app.R;
import com.lorridor.app.bean.login.AliLoginBean;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.bean.login.RegisterByOpenBean;
import com.lorridor.app.databinding.ActivityLoginBinding;
import com.lorridor.app.factory.PayFactory;
import com.lorridor.app.im.DemoHelper;
import com.lorridor.app.im.UserProfileManager;
import com.lorridor.app.permissions.PermissionsActivity;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.ui.mine.BindPhoneActivity;
import com.lorridor.app.ui.mine.ChangePasswordActivity;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.utils.CodeUtils;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.UmengHelper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The layout binding exposes the view model and this activity as its listener. The view IDs in
 * onClick are therefore the clickable controls of activity_login, plus tv_random_code, whose
 * listener is also set by hand in initView.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    private static final String TAG = "LoginActivity";

    /**
     * Request code passed to PermissionsActivity when a runtime permission is denied. Its result
     * reaches onActivityResult, which hands every result to UMShareAPI.
     */
    private static final int REQUEST_CODE = 0;
    /**
     * Request code for the runtime request of the whole PERMISSIONS array made in initImei;
     * onRequestPermissionsResult only reacts to this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 102;

    /**
     * 0 means password mode and 1 means image-code plus SMS-code mode. onClick switches it
     * together with the visible layout, and both the commit handler and the toLoginLive observer
     * branch on it.
     */
    private int loginStatus = 0;
    /**
     * These five fields hold the open-account identity from the most recent Umeng or Alipay
     * callback, with userlogintype "0", "1" or "2". They start as empty strings, so the
     * BindPhoneActivity extras are never null before a callback runs.
     */
    private String useropenid = "";
    private String useropentoken = "";
    private String userlogintype = "";
    private String usernick = "";
    private String userpic = "";
    /**
     * Text of the image code currently shown. It stays null until the user first switches to code
     * mode or taps the image, so before that any typed image code fails the equals check.
     */
    private String mRandomCode;


    /**
     * initImei requests all five permissions together, but it decides whether to ask by checking
     * ACCESS_FINE_LOCATION alone.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public int getLayoutRes() {

        return R.layout.activity_login;
    }


    /**
     * Static, so the double-back-press state is shared by every instance of this activity and
     * outlives a single instance. A TimerTask resets it to false 2000 ms after the first press.
     */
    private static Boolean isExit = false;


    /**
     * Hides the loading dialog and then starts two independent logins with the same account name,
     * built by the caller as "lorridor" plus the user id, and the same fixed password literal.
     * Only the ChatClient callbacks navigate: MainActivity opens on both its success and its
     * error, so a failed EMClient login leaves the user on MainActivity with just a toast.
     */
    private void logins(final String username) {
        dismissLoading();
        EMClient.getInstance().login(username, "123456", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Conversations and groups are loaded only after the login succeeds, so that the
                // chat manager has a signed-in user to load them for.
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();
                ishuanxin = true;
                Log.i("HUANXIN", "环信登录成功");
                LogUtils.d("环信登录成功");
            }

            @Override
            public void onError(int code, String message) {
                showToast(LoginActivity.this, "登录失败");
                Log.i("HUANXIN", "环信登录失败" + "+" + message + ",errorCode:" + code);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("aaa", "onProgress: " + status);
            }
        });


        ChatClient.getInstance().login(username, "123456", new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                iskefu = true;
                // The push alias is set from the user id that SaveData stored just before logins
                // was called. It is set only on this success path, not on the error path.
                UmengHelper.setAlias(LoginActivity.this, SharedPreferencesHelper.getUserId());
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity instance forward instead of
                // stacking a second one. The same flag is used for every MainActivity start in
                // this class.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                Log.i("HUANXIN", "客服登录成功");
                LogUtils.d("客服登录成功");
            }

            @Override
            public void onError(int code, String message) {
                Log.i("HUANXIN", "客服登录失败" + "+" + message + ",errorCode:" + code);
                // The customer-service login failing does not block the user; the app still moves
                // on to MainActivity.
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("aaa", "onProgress: " + status);
            }
        });

    }

    boolean ishuanxin = false;
    boolean iskefu = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // This activity is pushed onto ScreenManager before RemoveAllExceptedOne runs, so this
        // instance is already tracked when every other activity class is removed.
        ScreenManager.getScreenManager().pushActivity(this);
        ScreenManager.getScreenManager().RemoveAllExceptedOne(LoginActivity.class);

        //初始化 SDK
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        mBinding.setViewModel(mViewModel);
        mBinding.setListener(this);
        mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
        // Paint.setFlags replaces every flag with UNDERLINE_TEXT_FLAG, which also clears
        // anti-aliasing, so setAntiAlias(true) must run after it. The same order is needed for
        // tvPasswordLogin below.
        mBinding.tvCodeLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvCodeLogin.getPaint().setAntiAlias(true);

        mBinding.tvPasswordLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvPasswordLogin.getPaint().setAntiAlias(true);
        mBinding.tvRandomCode.setOnClickListener(this);
        // Handles the reply to an open-account sign-in. Status 1 stores the profile and opens
        // MainActivity directly, without calling logins. Any other status, or a null response,
        // sends the collected open-account fields to BindPhoneActivity so a phone number can be
        // bound.
        mViewModel.toRegisterByOpenLive.observe(this, new Observer<ResponseBean<RegisterByOpenBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<RegisterByOpenBean> registerByOpenBeanResponseBean) {
                if (registerByOpenBeanResponseBean != null) {
                    if (registerByOpenBeanResponseBean.getStatus() == 1) {
                        RegisterByOpenBean data = registerByOpenBeanResponseBean.getData();
                        // This copies SaveData's key list with two differences: user_account is
                        // not written, and ease_mob_id is written unconditionally with a
                        // "lorridor" prefix, whereas SaveData stores the raw value and only when
                        // it is non-null.
                        SharedPreferencesHelper.getInstance().saveData("user_token", "" + data.getToken());
                        SharedPreferencesHelper.getInstance().saveData("user_id", "" + data.getUser().getUserid());
                        SharedPreferencesHelper.getInstance().saveData("user_sex", "" + data.getUser().getUsersex());
                        SharedPreferencesHelper.getInstance().saveData("user_mobile", "" + data.getUser().getUsermobile());
                        SharedPreferencesHelper.getInstance().saveData("user_name", "" + data.getUser().getUsernick());
                        SharedPreferencesHelper.getInstance().saveData("user_avatar", "" + FormatUtil.judgeNull(data.getUser().getUserpic()));
                        SharedPreferencesHelper.getInstance().saveData("user_city", "" + FormatUtil.judgeNull(data.getUser().getUsercity()));
                        SharedPreferencesHelper.getInstance().saveData("user_sign", "" + FormatUtil.judgeNull(data.getUser().getPersonalsignature()));
                        SharedPreferencesHelper.getInstance().saveData("user_birthday", "" + FormatUtil.judgeNull(data.getUser().getUserbirthday()));
                        SharedPreferencesHelper.getInstance().saveData("user_rate", "" + FormatUtil.judgeNull(data.getUser().getUserlevel()));
                        SharedPreferencesHelper.getInstance().saveData("user_is_real_name_certification", "" + data.getUser().getUserreal());
                        SharedPreferencesHelper.getInstance().saveData("user_pay_pass", "" + FormatUtil.judgeNull(data.getUser().getPaypass()));
                        SharedPreferencesHelper.getInstance().saveData("user_wx_token", "" + data.getUser().getUserweixinid());
                        SharedPreferencesHelper.getInstance().saveData("ease_mob_id", "lorridor" + data.getUser().getEasemobid());
                        UserProfileManager userProfileManager = DemoHelper.getInstance().getUserProfileManager();
                        userProfileManager.setCurrentUserAvatar(data.getUser().getUserpic());
                        userProfileManager.setCurrentUserNick(data.getUser().getUsernick());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    } else {
                        // The null-response branch below starts the same BindPhoneActivity with
                        // the same five extras, so both failure cases reach the same screen.
                        Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                        intent.putExtra("useropenid", useropenid);
                        intent.putExtra("useropentoken", useropentoken);
                        intent.putExtra("userlogintype", userlogintype);
                        intent.putExtra("usernick", usernick);
                        intent.putExtra("userpic", userpic);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                    intent.putExtra("useropenid", useropenid);
                    intent.putExtra("useropentoken", useropentoken);
                    intent.putExtra("userlogintype", userlogintype);
                    intent.putExtra("usernick", usernick);
                    intent.putExtra("userpic", userpic);
                    startActivity(intent);
                }
            }
        });
        // Handles replies to both psAcLogin and codeLogin; loginStatus only selects which error
        // toast appears. On status 1 the profile must be saved first, because logins and its
        // ChatClient callback read the user id back from SharedPreferencesHelper.
        mViewModel.toLoginLive.observe(this, new Observer<ResponseBean<LoginBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<LoginBean> loginBeanResponseBean) {
                if (loginBeanResponseBean != null) {
                    // The loading dialog is hidden only for non-null responses; a null value
                    // leaves it showing.
                    dismissLoading();
                    if (loginStatus == 0) {
                        if (loginBeanResponseBean.getStatus() == 1) {
                            SaveData(loginBeanResponseBean.getData());
                            // The IM account name is "lorridor" followed by the numeric user id,
                            // for example user id 42 gives "lorridor42".
                            logins("lorridor" + loginBeanResponseBean.getData().getUser().getUserid());
                        } else {
                            ToastUtils.showToast(LoginActivity.this, "登录失败，账号或密码错误");
                        }
                    } else if (loginStatus == 1) {
                        if (loginBeanResponseBean.getStatus() == 1) {
                            SaveData(loginBeanResponseBean.getData());
                            logins("lorridor" + loginBeanResponseBean.getData().getUser().getUserid());
                        } else {
                            ToastUtils.showToast(LoginActivity.this, "密码错误");
                        }
                    }
                }
            }
        });
        // Handles the reply to sendSmsCode. Status 1 starts the button's countdown, -2 reports
        // that the number is already registered, and every other status gets the generic failure
        // toast.
        mViewModel.smsCodeLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        mBinding.btnGetVerifyCode.startCountDown();
                        ToastUtils.showToast(LoginActivity.this, "已发送短信验证码到您的手机");
                    } else if (responseBean.getStatus() == -2) {
                        ToastUtils.showToast(LoginActivity.this, "该手机号已注册");
                    } else {
                        ToastUtils.showToast(LoginActivity.this, "注册失败");
                    }
                }
            }
        });

        // Starts the Alipay flow: the view model's GenerateCode reply carries the authorisation
        // string in its data, which is converted with String.valueOf and passed to
        // PayFactory.AliLogin. A successful authorisation hands the auth code back to the view
        // model, whose answer arrives in ALiLoginInfoLive.
        mViewModel.GenerateCodeLive.observe(this, new Observer<ResponseBean>() {

            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                new PayFactory().AliLogin(LoginActivity.this, String.valueOf(responseBean.getData()), new PayFactory.PayLoginListener() {
                    @Override
                    public void onPayLoginListener(String resultCode, String authCode, boolean isSuccess) {
                        if (isSuccess) {
                            mViewModel.getAliLoginInfo(authCode);
                        } else {
                            ToastUtils.showToast(LoginActivity.this, "授权失败");
                        }
                    }
                });
            }
        });
        // Turns the Alipay user info into an open-account sign-in with type "0". The shared fields
        // are set before signinWidth so the bind-phone path can forward them if that sign-in is
        // not accepted.
        mViewModel.ALiLoginInfoLive.observe(this, new Observer<ResponseBean<AliLoginBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<AliLoginBean> aliLoginBeanResponseBean) {
                if (aliLoginBeanResponseBean.getData() != null) {
                    AliLoginBean data = aliLoginBeanResponseBean.getData();
                    userlogintype = "0";
                    useropentoken = data.getAccessToken();
                    useropenid = data.getAlipayuserid();
                    // TextUtils.isEmpty is true for null as well as "", so a missing nickname or
                    // avatar is stored as "" rather than null.
                    if (TextUtils.isEmpty(data.getAlipay_user_info_share_response().getNick_name())) {
                        usernick = "";
                    } else {
                        usernick = data.getAlipay_user_info_share_response().getNick_name();
                    }
                    if (TextUtils.isEmpty(data.getAlipay_user_info_share_response().getAvatar())) {
                        userpic = "";
                    } else {
                        userpic = data.getAlipay_user_info_share_response().getAvatar();
                    }
                    mViewModel.signinWidth(data.getAlipayuserid(), data.getAccessToken(), "0", "" + usernick, "" + userpic, "", "", "");
                } else {
                    ToastUtils.showToast(LoginActivity.this, "授权失败");
                }
            }
        });

    }

    /**
     * Writes the LoginBean profile to SharedPreferencesHelper and to the IM user profile. Optional
     * fields pass through FormatUtil.judgeNull, and every value is concatenated with "", so a null
     * from a getter without judgeNull is stored as the text "null".
     */
    private void SaveData(LoginBean data) {
        SharedPreferencesHelper.getInstance().saveData("user_token", "" + data.getToken());
        SharedPreferencesHelper.getInstance().saveData("user_id", "" + data.getUser().getUserid());
        SharedPreferencesHelper.getInstance().saveData("user_sex", "" + data.getUser().getUsersex());
        SharedPreferencesHelper.getInstance().saveData("user_mobile", "" + data.getUser().getUsermobile());
        SharedPreferencesHelper.getInstance().saveData("user_name", "" + data.getUser().getUsernick());
        SharedPreferencesHelper.getInstance().saveData("user_avatar", "" + FormatUtil.judgeNull(data.getUser().getUserpic()));
        SharedPreferencesHelper.getInstance().saveData("user_city", "" + FormatUtil.judgeNull(data.getUser().getUsercity()));
        SharedPreferencesHelper.getInstance().saveData("user_sign", "" + FormatUtil.judgeNull(data.getUser().getPersonalsignature()));
        SharedPreferencesHelper.getInstance().saveData("user_birthday", "" + FormatUtil.judgeNull(data.getUser().getUserbirthday()));
        SharedPreferencesHelper.getInstance().saveData("user_rate", "" + FormatUtil.judgeNull(data.getUser().getUserlevel()));
        SharedPreferencesHelper.getInstance().saveData("user_is_real_name_certification", "" + data.getUser().getUserreal());
        SharedPreferencesHelper.getInstance().saveData("user_pay_pass", "" + FormatUtil.judgeNull(data.getUser().getPaypass()));
        SharedPreferencesHelper.getInstance().saveData("user_account", "" + data.getUser().getUseraccount());
        SharedPreferencesHelper.getInstance().saveData("user_wx_token", "" + data.getUser().getUserweixinid());
        // A null ease-mob id leaves any previously stored ease_mob_id in place instead of
        // overwriting it.
        if (data.getUser().getEasemobid() != null) {
            SharedPreferencesHelper.getInstance().saveData("ease_mob_id", "" + data.getUser().getEasemobid());
        }
        UserProfileManager userProfileManager = DemoHelper.getInstance().getUserProfileManager();
        userProfileManager.setCurrentUserAvatar(data.getUser().getUserpic());
        userProfileManager.setCurrentUserNick(data.getUser().getUsernick());
    }

    /**
     * Each time the screen returns to the foreground, the stored token is blanked and the phone
     * and password fields are emptied, so returning to this screen always starts from an empty
     * form. The permission check also runs again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        com.lorridor.app.utils.SharedPreferencesHelper.getInstance().saveData("user_token", "");
        mViewModel.phoneNum.set("");
        mViewModel.pass.set("");
        initImei();
        dismissLoading();
    }


    /**
     * Asks for every entry in PERMISSIONS, but only when fine location is missing. If fine
     * location is already granted, nothing is requested even when camera or storage are still
     * denied.
     */
    private void initImei() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, MY_PERMISSIONS_REQUEST_CAMERA);
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks the results in order and stops at the first denial, opening PermissionsActivity
        // with REQUEST_CODE. A granted entry returns early when coarse location is not granted.
        // For example, with results [granted, denied] and coarse location missing, the method
        // returns at index 0 and never reaches the denial at index 1.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

                    /*
                     * 若是权限被拒绝，显示相应的提示dialog
                     * */
                    PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
                    break;
                } else {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Button IDs dispatch the login modes. Network work goes through LoginViewModel, and every
        // result is handled by the observers set up in initView.
        switch (v.getId()) {
            case R.id.iv_qq_login:

                // Umeng performs the authorisation and reports through umAuthListener. The
                // platform's activity result comes back through onActivityResult, which forwards
                // it to UMShareAPI.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);

                break;
            case R.id.iv_wx_login:

                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.tv_code_login:

                // Entering code mode shows the image-code layout and draws a new image right away,
                // so mRandomCode is set before the user can request an SMS or submit.
                mBinding.llPasswordLogin.setVisibility(View.GONE);
                mBinding.llImageLogin.setVisibility(View.VISIBLE);
                loginStatus = 1;
                Bitmap bitmap = CodeUtils.getInstance().createBitmap();
                mRandomCode = CodeUtils.getInstance().getCode();
                Glide.with(this).load(bitmap)
                        .apply(new RequestOptions()).into(mBinding.tvRandomCode);

                break;
            case R.id.tv_password_login:
                // Switching back to password mode keeps mRandomCode and the typed fields; only the
                // visible layout and loginStatus change.
                loginStatus = 0;
                mBinding.llImageLogin.setVisibility(View.GONE);
                mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_random_code:
                // Tapping the image draws a new code and replaces mRandomCode, so a code typed for
                // the previous image no longer matches.
                Bitmap bitmap1 = CodeUtils.getInstance().createBitmap();
                mRandomCode = CodeUtils.getInstance().getCode();
                Glide.with(this).load(bitmap1).into(mBinding.tvRandomCode);
                break;
            case R.id.tv_change_password:
                goActivity(ChangePasswordActivity.class);
                break;
            case R.id.tv_register:
                goActivity(RegisterActivity.class);
                break;
            case R.id.ll_tv_commit:
                if (loginStatus == 0) {
                    // RegexUtils.isMobileExact runs before the emptiness check, so an empty number
                    // gets the "enter a correct phone number" toast.
                    if (!RegexUtils.isMobileExact(mViewModel.phoneNum.get())) {
                        ToastUtils.showToast(this, "请输入正确的手机号码");
                        return;
                    } else {
                        if (TextUtils.isEmpty(mViewModel.pass.get())) {
                            ToastUtils.showToast(this, "请输入密码");
                            return;
                        } else {
                            //密码登录
                            mViewModel.psAcLogin();
                            // The loading dialog is shown only in password mode; the toLoginLive
                            // observer hides it once a non-null reply arrives.
                            showLoading("正在登录...");
                        }
                    }
                } else if (loginStatus == 1) {
                    if (!RegexUtils.isMobileExact(mViewModel.phoneNum.get())) {
                        ToastUtils.showToast(this, "请输入正确的手机号码");
                        return;
                    } else {
                        if (!TextUtils.isEmpty(mViewModel.phoneNum.get())) {
                            // The comparison uses String.equals, so the typed image code must
                            // match mRandomCode exactly, including letter case.
                            if (mBinding.etImageCode.getText().toString().equals(mRandomCode)) {
                                if (!TextUtils.isEmpty(mViewModel.code.get())) {

                                    //快捷登录
                                    mViewModel.codeLogin();
                                } else {
                                    ToastUtils.showToast(this, "请输入短信验证码");
                                    return;
                                }
                            } else {
                                ToastUtils.showToast(this, "请输入正确的验证码");
                            }
                        } else {
                            ToastUtils.showToast(this, "手机号不能为空");
                        }
                    }
                }
                break;
            case R.id.btn_get_verify_code:
                // The image code is checked against mRandomCode before any SMS is sent. In
                // password mode, where no image has been generated yet, mRandomCode is null and
                // the request is refused.
                if (!RegexUtils.isMobileExact(mViewModel.phoneNum.get())) {
                    ToastUtils.showToast(this, "请输入正确的手机号码");
                    return;
                } else {
                    if (!TextUtils.isEmpty(mViewModel.phoneNum.get())) {
                        Log.e(TAG, "onClick: " + mRandomCode);
                        Log.e(TAG, "onClick: " + mBinding.etImageCode.getText().toString());
                        if (mBinding.etImageCode.getText().toString().equals(mRandomCode)) {
                            //获取验证码
                            mViewModel.sendSmsCode("1");
                        } else {
                            ToastUtils.showToast(this, "请输入正确的图片验证码");
                            return;
                        }

                    } else {
                        ToastUtils.showToast(this, "手机号不能为空");
                    }
                }
                break;
            case R.id.iv_zfb_login:
                // The dialog shown here is not hidden by the GenerateCodeLive or ALiLoginInfoLive
                // observers.
                showLoading("登陆中");
                mViewModel.GenerateCode();
                break;
        }
    }

    /**
     * Receives the Umeng platform profile. The "uid", "name", "iconurl", "gender" and
     * "accessToken" entries are read from the info map; gender is read but not passed on.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA jformat, int code, Map<String, String> info) {
            // A null info map ends the callback before the loading dialog is shown or any shared
            // field changes.
            if (info == null) {
                return;
            }
            String uid = info.get("uid");
            String name = info.get("name");
            String iconUrl = info.get("iconurl");
            String gender = info.get("gender");
            String accessToken = info.get("accessToken");
            Log.e(TAG, "onComplete");

            showLoading("登录中...");
            // The shared fields are filled before the sign-in request so that the
            // BindPhoneActivity fallback in toRegisterByOpenLive forwards this platform's
            // identity.
            useropenid = uid;
            usernick = name;
            userpic = iconUrl;
            useropentoken = accessToken;
            // The platform selects the userlogintype code: WEIXIN is "1", QQ is "2" and ALIPAY is
            // "0", matching the "0" used by the PayFactory path. Any other platform sends no
            // request, but the loading dialog shown above stays up.
            switch (jformat) {
                case WEIXIN:
                    userlogintype = "1";
                    mViewModel.signinWidth(uid, accessToken, "1", name, iconUrl, "", "", "");
                    break;
                case QQ:
                    userlogintype = "2";
                    mViewModel.signinWidth(uid, accessToken, "2", name, iconUrl, "", "", "");
                    break;
                case ALIPAY:
                    userlogintype = "0";
                    mViewModel.signinWidth(uid, accessToken, "0", name, iconUrl, "", "", "");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA jformat, int code, Throwable error) {
            ToastUtils.showToast(LoginActivity.this, "登录失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA jformat, int code) {
            Log.d("aaa", "onCancel:  " + code);
            //授权取消的回调

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI must receive the activity result to finish a QQ or WEIXIN authorisation. The
        // PermissionsActivity result, with REQUEST_CODE 0, also passes through here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Umeng resources held for this context; it is done after super.onDestroy.
        UMShareAPI.get(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false and super.onKeyDown is never called; the back key only triggers
        // the double-press exit check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * The first back press shows a toast and arms isExit for 2000 ms; a second press within that
     * window closes every activity tracked by ScreenManager and this one. For example, presses at
     * 0 s and 1.5 s exit the app, while a second press at 2.5 s only shows the toast again.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            // A new Timer thread is created on each first press; the reset runs on that thread,
            // not on the UI thread.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            ScreenManager.getScreenManager().finishAllActivity();
            finish();
        }
    }


}
