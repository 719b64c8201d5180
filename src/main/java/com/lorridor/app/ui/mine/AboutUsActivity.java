/*
 * Shows an about screen built from a TextProtocalBean passed in the launching intent under "data".
 * It registers itself with the ScreenManager stack, loads the logo URL into the image view with
 * Glide, and fills the contact, version and company text views.
 */
package com.lorridor.app.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.TextProtocalBean;
import com.lorridor.app.databinding.ActivityAboutUsBinding;
import com.lorridor.app.utils.GetVersionCode;
import com.lorridor.app.utils.ScreenManager;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, BaseViewModel> {
    @Override
    public void initView(@Nullable Bundle bundle) {
        ScreenManager.getScreenManager().pushActivity(this);
        // The launching intent is expected to carry a Serializable TextProtocalBean under the key
        // "data", because every line below dereferences it.
        TextProtocalBean textProtocalBean=(TextProtocalBean)getIntent().getSerializableExtra("data");
        Glide.with(this). load(textProtocalBean.getLogourl()).apply(new RequestOptions().centerCrop()).into(mBinding.ivLogo);
        mBinding.tvPhone.setText(""+textProtocalBean.getContactiinfo());
        mBinding.tvVersion.setText("恰恰"+GetVersionCode.getVerName(this));
        mBinding.tvCompany.setText(""+textProtocalBean.getTextcontent());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about_us;
    }
}
