/*
 * Changes the account password after SMS verification. Data binding fills the view model fields
 * phoneNum, pass, passAgain and code, and routes button clicks to onClick. The code button checks
 * the phone format and asks the view model for an SMS code of type "3". The commit button
 * validates all fields and calls changePs. Two observers handle the replies: a sent code starts
 * the button countdown, and a successful change closes the screen.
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
import com.lorridor.app.databinding.ActivityChangePasswordBinding;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.utils.ScreenManager;

/**
 * 更改密码。
 */
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding, LoginViewModel> implements View.OnClickListener {
    private static final String TAG = "ChangePasswordActivity";

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setListener(this);
        mViewModel.smsCodeLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    // The countdown starts only on status 1. Status -2 and any other status just
                    // show a message and leave the button usable.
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
                    // Success shows a toast and closes the screen; any other status shows the
                    // server message and keeps the form.
                    if (responseBean.getStatus() == 1) {
                        ToastUtils.showShort("修改成功");
                        finish();
                    } else {
                        ToastUtils.showShort(responseBean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_change_password;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                // The phone must match RegexUtils' exact mobile pattern before a code is
                // requested.
                if (!RegexUtils.isMobileExact(mViewModel.phoneNum.get())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                } else {
                    mViewModel.sendSmsCode("3");
                }
                break;
            case R.id.ll_change_commit:
                // Checks run in order and stop at the first failure: phone format, phone, new
                // password, repeated password, SMS code, and finally that the two passwords match.
                if (!RegexUtils.isMobileExact(mViewModel.phoneNum.get())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                } else if (TextUtils.isEmpty(mViewModel.phoneNum.get())) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                } else if (TextUtils.isEmpty(mViewModel.pass.get())) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                } else if (TextUtils.isEmpty(mViewModel.passAgain.get())) {
                    ToastUtils.showShort("再次输入新密码不能为空");
                    return;
                } else if (TextUtils.isEmpty(mViewModel.code.get())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                } else {
                    // Compared only after both passwords are known to be non-empty.
                    if (!mViewModel.pass.get().equals(mViewModel.passAgain.get())) {
                        ToastUtils.showShort("两次输入密码不一致");
                        return;
                    }
                    // changePs takes no arguments, so the values it sends come from the view
                    // model's own state.
                    mViewModel.changePs();
                }
                break;
            default:
                break;
        }
    }
}
