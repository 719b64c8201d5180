/*
 * Edits the personal signature: the text field starts with the "content" extra, and the top bar's
 * right button posts non-empty text to RxBus under "tag_personal_sign_msg" and closes the screen.
 * Empty text keeps the screen open and shows a toast.
 */
package com.lorridor.app.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.hwangjr.rxbus.RxBus;
import com.lorridor.app.R;
import com.lorridor.app.databinding.ActivityMySignBinding;
import com.lorridor.app.utils.ScreenManager;

public class MySignActivity extends BaseActivity<ActivityMySignBinding, BaseViewModel> {
    /**
     * Extra key; MyInforActivity sends the current signature under this same "content" string.
     */
    public static final  String CONTENT = "content";
    private  String content = "";
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        content = getIntent().getStringExtra(CONTENT);
        mBinding.et.setText(content);
        mBinding.topbar.setOnRightClickListener(view -> {
            String value = mBinding.et.getText().toString();
            // TextUtils.isEmpty only rejects zero-length text, so text made of spaces is still
            // posted.
            if (!TextUtils.isEmpty(value)) {
                RxBus.get().post("tag_personal_sign_msg",value);
                finish();
            }else {

                ToastUtils.showShort("个性签名不能为空");
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_sign;
    }
}
