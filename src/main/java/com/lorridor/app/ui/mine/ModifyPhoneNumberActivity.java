/*
 * Screen for changing the bound mobile number in two steps. It first requests a verification code
 * for the number stored in shared preferences, then submits the new number and the code together
 * with that old number. onClick checks the input and calls MineViewModel, and the results come
 * back through two LiveData observers set up in initView: one for the code request and one for the
 * update. The stored number is read once, when the activity is created, and is not updated here
 * after a successful change.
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
import com.lorridor.app.databinding.ActivityModifyPhoneNumberBinding;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;

/**
 * 说明:修改绑定手机号
 */
public class ModifyPhoneNumberActivity extends BaseActivity<ActivityModifyPhoneNumberBinding, MineViewModel> implements View.OnClickListener {
    /**
     * Defaults to an empty string when no number is stored. That value fails the mobile check in
     * onClick, so no code can be requested.
     */
    private String phone = String.valueOf(SharedPreferencesHelper.getInstance().getData("user_mobile", ""));

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setModel(mViewModel);
        mBinding.setListener(this);
        mBinding.tvCurrentPhone.setText("当前绑定手机号:"+phone);
        mViewModel.smsCodeLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                if (bean != null) {
                    // Status 1 starts the button's countdown. Status -2 and every other status
                    // only show a toast.
                    if (bean.getStatus() == 1) {
                        mBinding.btnGetVerifyCode.startCountDown();
                        ToastUtils.showShort("已发送短信验证码到您的手机");
                    } else if (bean.getStatus() == -2) {
                        ToastUtils.showShort("该手机号已注册");
                    } else {
                        ToastUtils.showShort("注册失败");
                    }
                }
            }
        });

        mViewModel.updateMobileLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        showToast(ModifyPhoneNumberActivity.this,"修改成功");
                        finish();
                    } else {
                        // On failure the server's message is shown and the screen stays open for
                        // another try.
                        showToast(ModifyPhoneNumberActivity.this,bean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:         //获取验证码
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                // The code is always requested for the current number, not the new one, with type
                // "2".
                mViewModel.sendSmsCodes(phone, "2");
                break;
            case R.id.ll_commit:          //提交
                // Only the format of the new number and a non-empty code are checked here.
                if (!RegexUtils.isMobileExact(mBinding.etNewPhone.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                // Arguments go in the order old number, new number, code.
                mViewModel.updateMobile(phone, mBinding.etNewPhone.getText().toString(), mBinding.etCode.getText().toString());
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_phone_number;
    }

}
