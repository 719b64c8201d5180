/*
 * Withdrawal screen that loads the wallet balance through MyWalletViewModel each time it resumes,
 * shows it as the maximum amount, and submits a withdrawal with an amount, an Alipay account and a
 * name. Two LiveData observers registered in initView carry the results back. myWalletLive fills
 * the balance text and the cached twoDecimal string. withDrawMoneyLive shows the server message
 * and closes the screen on success. Clicks on the "withdraw all" text and on the submit row both
 * go through onClick.
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.MyWalletBean;
import com.lorridor.app.databinding.ActivityWithDrawBinding;
import com.lorridor.app.ui.mine.viewmodel.MyWalletViewModel;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

public class WithDrawActivity extends BaseActivity<ActivityWithDrawBinding, MyWalletViewModel> implements View.OnClickListener {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setModel(mViewModel);
        mBinding.llWithDraw.setOnClickListener(this);
        mBinding.tvWithDrawAll.setOnClickListener(this);
        mViewModel.withDrawMoneyLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    showToast(WithDrawActivity.this, responseBean.getMessage());
                    // Status 1 is the only value treated as success; any other status keeps the
                    // screen open, so the user can correct the input after reading the message.
                    if (responseBean.getStatus() == 1) {
                        finish();
                    }
                }
            }
        });
        mViewModel.myWalletLive.observe(this, new Observer<ResponseBean<MyWalletBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyWalletBean> myWalletBeanResponseBean) {
                // A missing response or missing data shows a zero maximum but leaves twoDecimal at
                // its previous value.
                if (myWalletBeanResponseBean != null && myWalletBeanResponseBean.getData() != null) {
                    twoDecimal = Utlis.getTwoDecimal(String.valueOf(myWalletBeanResponseBean.getData().getUseraccount()));
                    mBinding.tvMaxWithMoney.setText("最多可提现¥" + Utlis.getTwoDecimal(String.valueOf(myWalletBeanResponseBean.getData().getUseraccount())) + "    ");
                } else {
                    mBinding.tvMaxWithMoney.setText("最多可提现¥0.0   ");
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requested in onResume rather than initView, so the balance is reloaded each time the
        // screen comes back to the foreground, not only when it is first created.
        mViewModel.myWallet();
    }

    /**
     * Formatted balance from the latest wallet response that had data. It is null until such a
     * response arrives, so a "withdraw all" tap before then does nothing.
     */
    String twoDecimal;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_with_draw_all:
                if (twoDecimal != null) {
                    mBinding.etWithDrawMoney.setText(twoDecimal);
                }
                break;
            case R.id.ll_with_draw:
                // Fields are checked in the order amount, Alipay account, Alipay name. Only the
                // first empty one is reported, and nothing is sent until all three have text;
                // their content is not otherwise checked here.
                if (TextUtils.isEmpty(mBinding.etWithDrawMoney.getText().toString())) {
                    showToast(WithDrawActivity.this, "提现金额不能为空");
                } else if (TextUtils.isEmpty(mBinding.etAliAcount.getText().toString())) {
                    showToast(WithDrawActivity.this, "支付宝账号不能为空");
                } else if (TextUtils.isEmpty(mBinding.etUserName.getText().toString())) {
                    showToast(WithDrawActivity.this, "支付宝姓名不能为空");

                } else {
                    mViewModel.withDrawMoney(mBinding.etWithDrawMoney.getText().toString(), mBinding.etAliAcount.getText().toString()
                            , mBinding.etUserName.getText().toString());
                }
                break;
        }

    }
}
