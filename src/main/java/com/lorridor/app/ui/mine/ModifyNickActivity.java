/*
 * Screen for editing a nickname. Setup limits the field with an input filter that rejects typed or
 * pasted text containing punctuation or symbols. The top bar's right button posts the non-empty
 * text on RxBus under the tag "tag_nick_name_msg" and closes the screen, so the new name leaves
 * only through that bus event.
 */
package com.lorridor.app.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.hwangjr.rxbus.RxBus;
import com.lorridor.app.R;
import com.lorridor.app.databinding.ActivityModifyNickBinding;
import com.lorridor.app.utils.ScreenManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyNickActivity extends BaseActivity<ActivityModifyNickBinding, BaseViewModel> {

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        setEditTextInhibitInputSpeChat(mBinding.etNickName);
    }

    /**
     * 设置禁止输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // Replaces the view's whole filter array with this single filter.
        editText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void initListenter() {
        mBinding.topbar.setOnRightClickListener(v -> {
            String name = mBinding.etNickName.getText().toString();
            // An empty field shows a toast and keeps the screen open. Whitespace-only text has a
            // non-zero length and passes.
            if (!TextUtils.isEmpty(name)) {
                RxBus.get().post("tag_nick_name_msg", name);
                finish();
            } else {
                ToastUtils.showShort("内容不能为空");
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_nick;
    }

}
