/*
 * Shows a user's real-name verification record: name, ID card number, phone, sex and two uploaded
 * pictures, with a status label whose text and colour depend on the review outcome. If the
 * launching intent carries a LookUserBean under "data", the screen fills in from it directly and
 * always presents it as a rejected submission. Otherwise it calls the view model's lookUser and
 * renders the lookUserLive result by realstatus. The retry label opens RealNameActivity, and on
 * return onActivityResult calls lookUser again so the observer redraws the screen.
 */
package com.lorridor.app.ui.mine;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.LookUserBean;
import com.lorridor.app.databinding.ActivityRealNameCompleteBinding;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.widget.GlideRoundTransform;

/**
 * Display-only screen: the fields are filled from data and never read back or submitted from this
 * class.
 */
public class RealNameCompleteActivity extends BaseActivity<ActivityRealNameCompleteBinding, MineViewModel> implements View.OnClickListener{


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Hands this activity to ScreenManager through pushActivity before the binding is wired.
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setViewModel(mViewModel);
        // Layout clicks that go through this listener reach the empty onClick at the end of the
        // class.
        mBinding.setListener(this);

        // A bean passed in the intent replaces the network lookup entirely; lookUser is only
        // called when this extra is absent.
        LookUserBean bean = (LookUserBean) getIntent().getSerializableExtra("data");

        // This branch ignores realstatus and always shows the rejected label and colour, whatever
        // the passed bean's status is.
        if (bean != null) {
            LookUserBean.MbuserrealBean userBean=bean.getMbuserreal();
            mBinding.tvRealStatus.setVisibility(View.VISIBLE);
            mBinding.tvRealStatus.setText("审核未通过，重新上传");
            mBinding.tvRealStatus.setTextColor(getResources().getColor(R.color.real_fail));
            // String concatenation turns a null field into the literal text "null" rather than an
            // empty field.
            mBinding.etIdCard.setText("" + userBean.getRealcardnum());
            mBinding.etRealName.setText("" + userBean.getRealname());
            mBinding.etTel.setText("" + userBean.getUsermobile());

            // The empty catch means a failure in the sex lookup or an image load leaves the other
            // fields as already set and skips the retry-free remainder of the try.
            try {
                // Only the value 1 maps to the male label; 0, 2 or any other value shows the
                // female label.
                if (bean.getMbuserreal().getUsersex() == 1) {
                    mBinding.tvSex.setText("男");
                } else {
                    mBinding.tvSex.setText("女");
                }
                // Each picture is centre-cropped and then rounded with a GlideRoundTransform of 5;
                // realpic1 goes to ivShenfenZheng and realpic2 to ivShenfenFan.
                Glide.with(this).load(userBean.getRealpic1())
                        .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(this, 5)))
                        .into(mBinding.ivShenfenZheng);
                Glide.with(this).load(userBean.getRealpic2())
                        .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(this, 5)))
                        .into(mBinding.ivShenfenFan);
            } catch (Exception e) {
            }
            //重试
            mBinding.tvRealStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry from the intent path replaces this screen: it opens RealNameActivity
                    // and finishes. The status-2 path below instead waits for a result and stays
                    // open.
                    goActivity(RealNameActivity.class);
                    finish();
                }
            });
        } else {
            // The result arrives through the lookUserLive observer registered below. LiveData
            // hands an observer its latest value once the activity is active, so registering after
            // this call still receives it.
            mViewModel.lookUser();
        }


        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //查询用户信息
        mViewModel.lookUserLive.observe(this, new Observer<ResponseBean<LookUserBean>>() {
            // Renders one lookUser response: status picks the label, and the same field and image
            // filling is repeated in each case.
            @Override
            public void onChanged(@Nullable ResponseBean<LookUserBean> bean) {
                // Only the wrapper is null-checked; getData() is dereferenced directly.
                if (bean != null) {
                    int status = bean.getData().getRealstatus();
                    LookUserBean.MbuserrealBean userBean=bean.getData().getMbuserreal();
                    // With no verification record, the label is hidden with INVISIBLE, which keeps
                    // its layout space, and every text field is blanked.
                    if (bean.getData().getMbuserreal() != null) {
                        int sex = userBean.getUsersex();
                        // Statuses other than 0, 1 and 2 match no case, so the screen keeps
                        // whatever it showed before.
                        switch (status) {
                            case 0:
                                // Detaches the sex row's click handler in every status, so the sex
                                // cannot be changed from this screen.
                                mBinding.llSex.setOnClickListener(null);
                                mBinding.tvRealStatus.setVisibility(View.VISIBLE);
                                mBinding.tvRealStatus.setText("审核通过");
                                // Clears any retry handler left by an earlier status-2 response or
                                // by the intent path, so an approved label does nothing when
                                // tapped.
                                mBinding.tvRealStatus.setOnClickListener(null);
                                mBinding.tvRealStatus.setTextColor(getResources().getColor(R.color.real_pass));
                                mBinding.etIdCard.setText("" + userBean.getRealcardnum());
                                mBinding.etRealName.setText("" + userBean.getRealname());
                                mBinding.etTel.setText("" + userBean.getUsermobile());
                                try {
                                    if (sex == 1) {
                                        mBinding.tvSex.setText("男");
                                    } else {
                                        mBinding.tvSex.setText("女");
                                    }
                                    Glide.with(RealNameCompleteActivity.this).load(userBean.getRealpic1())
                                            .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(RealNameCompleteActivity.this, 5)))
                                            .into(mBinding.ivShenfenZheng);
                                    Glide.with(RealNameCompleteActivity.this).load(userBean.getRealpic2())
                                            .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(RealNameCompleteActivity.this, 5)))
                                            .into(mBinding.ivShenfenFan);
                                } catch (Exception e) {

                                }
                                break;
                            // Pending review: same filling as approved, but with the
                            // real_pending_review colour and no retry action.
                            case 1:
                                mBinding.llSex.setOnClickListener(null);
                                mBinding.tvRealStatus.setVisibility(View.VISIBLE);
                                mBinding.tvRealStatus.setText("待审核");
                                mBinding.tvRealStatus.setOnClickListener(null);
                                mBinding.tvRealStatus.setTextColor(getResources().getColor(R.color.real_pending_review));
                                mBinding.etIdCard.setText("" + userBean.getRealcardnum());
                                mBinding.etRealName.setText("" + userBean.getRealname());
                                mBinding.etTel.setText("" + userBean.getUsermobile());
                                try {
                                    if (sex == 1) {
                                        mBinding.tvSex.setText("男");
                                    } else {
                                        mBinding.tvSex.setText("女");
                                    }
                                    Glide.with(RealNameCompleteActivity.this).load(userBean.getRealpic1())
                                            .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(RealNameCompleteActivity.this, 5)))
                                            .into(mBinding.ivShenfenZheng);
                                    Glide.with(RealNameCompleteActivity.this).load(userBean.getRealpic2())
                                            .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(RealNameCompleteActivity.this, 5)))
                                            .into(mBinding.ivShenfenFan);
                                } catch (Exception e) {

                                }
                                break;
                            // Rejected: the label keeps a retry handler, which is replaced below
                            // rather than cleared.
                            case 2:
                                mBinding.llSex.setOnClickListener(null);
                                mBinding.tvRealStatus.setVisibility(View.VISIBLE);
                                mBinding.tvRealStatus.setText("审核未通过，重新上传");
                                mBinding.tvRealStatus.setTextColor(getResources().getColor(R.color.real_fail));
                                mBinding.etIdCard.setText("" + userBean.getRealcardnum());
                                mBinding.etRealName.setText("" + userBean.getRealname());
                                mBinding.etTel.setText("" + userBean.getUsermobile());
                                try {
                                    if (sex == 1) {
                                        mBinding.tvSex.setText("男");
                                    } else {
                                        mBinding.tvSex.setText("女");
                                    }
                                    Glide.with(RealNameCompleteActivity.this).load(userBean.getRealpic1())
                                            .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(RealNameCompleteActivity.this, 5)))
                                            .into(mBinding.ivShenfenZheng);
                                    Glide.with(RealNameCompleteActivity.this).load(userBean.getRealpic2())
                                            .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(RealNameCompleteActivity.this, 5)))
                                            .into(mBinding.ivShenfenFan);
                                } catch (Exception e1) {

                                }
                                //重试
                                mBinding.tvRealStatus.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent=new Intent(RealNameCompleteActivity.this,RealNameActivity.class);
                                        // Request code 3 is not checked in onActivityResult; any
                                        // return from RealNameActivity triggers a reload.
                                        startActivityForResult(intent,3);
                                    }
                                });
                                break;
                        }
                    } else {
                        mBinding.tvRealStatus.setVisibility(View.INVISIBLE);
                        mBinding.etIdCard.setText("");
                        mBinding.etRealName.setText("");
                        mBinding.etTel.setText("");
                        mBinding.tvSex.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including a cancelled RealNameActivity, so
        // the status shown after returning always comes from a fresh lookUser response.
        mViewModel.lookUser();
    }

    /**
     * Offers the two sex labels in a dialog and writes the picked one into tvSex. Nothing is sent
     * to the view model or server.
     */
    public void change_sex() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = {"男", "女"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the first item in items, so the picked index matches the label order
                // in the array above.
                if (which == 0) {
                    mBinding.tvSex.setText("男");
                } else {
                    mBinding.tvSex.setText("女");
                }
            }
        });
        builder.show();
    }


    @Override
    public int getLayoutRes() {
        // Layout inflated for the ActivityRealNameCompleteBinding used throughout as mBinding.
        return R.layout.activity_real_name_complete;
    }

    /**
     * Clicks routed here from the binding listener are ignored; the status label and close button
     * use their own listeners instead.
     */
    @Override
    public void onClick(View v) {

    }
}
