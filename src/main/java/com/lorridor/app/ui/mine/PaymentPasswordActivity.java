/*
 * Lets the user set a payment password after proving ownership of a mobile number with an SMS
 * code. The layout binds its inputs to the LoginViewModel fields phoneNum, pass, passAgain and
 * code. onClick validates those fields and calls sendSmsCode or changePayPs, and the two LiveData
 * observers registered in initView react to the server replies. The code button only starts its
 * countdown once the server returns status 1. A successful password change records locally that a
 * payment password exists, then closes the screen.
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.databinding.ActivityPaymentPasswordBinding;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;

public class PaymentPasswordActivity extends BaseActivity<ActivityPaymentPasswordBinding, LoginViewModel>
        implements View.OnClickListener {
    private static final String TAG = "PaymentPasswordActivity";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_payment_password;
    }

    /**
     * Both observers are bound to this activity's lifecycle, so replies that arrive after it is
     * destroyed are not delivered here.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);
        mViewModel.smsCodeLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // A null reply is ignored. Status 1 starts the countdown on the code button, so a
                // failed send leaves the button free to tap again; -2 and every other status each
                // get their own toast.
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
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

        mViewModel.toChangepsLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    // On status 1 the server message is shown and the activity finishes; any other
                    // status shows the message and keeps the form open for another try.
                    if (responseBean.getStatus() == 1) {
                        // Only that a password is set is kept, as the login keeps the server's paypass flag ("0.0": none).
                        SharedPreferencesHelper.getInstance().saveData("user_pay_pass", "1.0");
                        ToastUtils.showShort(responseBean.getMessage());
                        PaymentPasswordActivity.this.finish();
                    }else{
                        ToastUtils.showShort(responseBean.getMessage());
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                //获取验证码
                if(!RegexUtils.isMobileExact(mViewModel.phoneNum.get())){
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                mViewModel.sendSmsCode("3");
                break;
            case R.id.ll_sure:
                // Checks run in order, and the first failure toasts and returns, so one tap shows
                // at most one message and changePayPs is reached only when all checks pass.
                // Example: pass and passAgain both "12345" pass the equality test, then fail the
                // length test with the six-digit message.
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
                if (!mViewModel.pass.get().equals(mViewModel.passAgain.get())) {
                    ToastUtils.showShort("两次输入密码不一致");
                    return;
                }
                if (mViewModel.pass.get().length() < 6) {
                    ToastUtils.showShort("密码位数为6");
                    return;
                }
                if (mViewModel.passAgain.get().length() < 6) {
                    ToastUtils.showShort("确认密码位数为6");
                    return;
                }
                mViewModel.changePayPs();

                break;
        }

    }
}
