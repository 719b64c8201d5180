/*
 * Collects free-text feedback and submits it through MineViewModel.FeedBack, closing the screen
 * once the server reports status 1. The submit click in onClick checks the text box before calling
 * the view model, and the feedBackLive observer set up in initView shows the server's message for
 * both outcomes.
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
import com.lorridor.app.bean.mine.FeedBackBean;
import com.lorridor.app.databinding.ActivityFeedBackBinding;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.utils.ScreenManager;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, MineViewModel> implements View.OnClickListener {


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);
        mViewModel.feedBackLive.observe(this, new Observer<ResponseBean<FeedBackBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<FeedBackBean> feedBackBeanResponseBean) {
                // A null result is ignored; on status 1 the message is shown and the screen
                // closes, otherwise only the message is shown and the text stays in place.
                if (feedBackBeanResponseBean!=null){
                    if (feedBackBeanResponseBean.getStatus()==1){
                        FeedBackActivity.showToast(FeedBackActivity.this,feedBackBeanResponseBean.getMessage());
                        finish();
                    }else {
                        FeedBackActivity.showToast(FeedBackActivity.this,feedBackBeanResponseBean.getMessage());
                    }
                }
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_feed_back;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_submit:
                // Only an empty string is rejected; text made only of spaces passes
                // TextUtils.isEmpty and is sent.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())){
                    showToast(this,"意见不能为空");
                    return;
                }
                mViewModel.FeedBack(mBinding.etContent.getText().toString());
                break;
        }
    }
}
