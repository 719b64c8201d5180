/*
 * Collects real-name verification data (name, ID number, phone, sex and photos of both sides of an
 * ID card) and submits it through MineViewModel. initView first asks the view model for the user's
 * current record via lookUser. The lookUserLive observer then fills the form and, based on the
 * verification status, decides which of the sex picker and the two photo buttons stay clickable.
 * Photo taps go through TakePictureDialog and ImagePickerUtil, and the results are routed via
 * onActivityResult into showFrontImage or showBackgroundImage, which store the uploaded values in
 * idCardZheng and idCardFan. The submit button validates everything and calls userReal; a status-1
 * reply opens the completion screen and finishes with result code 666.
 */
package com.lorridor.app.ui.mine;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lzy.imagepicker.bean.ImageItem;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.LookUserBean;
import com.lorridor.app.databinding.ActivityRealNameBinding;
import com.lorridor.app.dialog.TakePictureDialog;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.utils.ImagePickerUtil;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.UploadHelper;

import java.util.List;

public class RealNameActivity extends BaseActivity<ActivityRealNameBinding, MineViewModel> implements View.OnClickListener {
    /**
     * Request code for camera capture, shared by the front and back photo buttons; which side gets
     * the image is decided by the callback passed along with it, not by this code.
     */
    public static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Request code for album picking, likewise shared by both photo buttons.
     */
    public static final int REQUEST_CODE_ALBUM = 2;
    private static final String TAG = "RealNameActivity";

    /**
     * Value sent to userReal for the front photo: either the return of UploadHelper.uploadPortrait
     * for a newly picked image, or the stored realpic1 when the record has status 2. Empty means
     * none chosen and blocks submission.
     */
    private String idCardZheng = "";//身份证正面
    /**
     * Back-photo counterpart of idCardZheng, filled from uploadPortrait or from the stored
     * realpic2.
     */
    private String idCardFan = "";//身份证反面
    /**
     * Sex code passed on submission: "1" for 男, "2" for 女, and null or empty when not chosen; set
     * by change_sex and by the lookUserLive observer.
     */
    private String sex;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setListener(this);
        // lookUser is called before lookUserLive is observed. Because LiveData hands its latest
        // value to an observer once that observer is active, the form is still filled if the reply
        // lands first.
        mViewModel.lookUser();

        // The back icon finishes without setting a result, so the caller does not receive 666.
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submission checks run in order and stop at the first empty value with a toast.
                // Both the view model's userSex and this activity's sex must be set; they are
                // separate values. The photo values and sex are passed to userReal directly, while
                // the text fields live in the view model.
                if (TextUtils.isEmpty(mViewModel.realName.get())) {
                    showToast(RealNameActivity.this, "请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(mViewModel.realcardnum.get())) {
                    showToast(RealNameActivity.this, "请输入身份证号码");
                    return;
                }

                if (TextUtils.isEmpty(mViewModel.userMobile.get())) {
                    showToast(RealNameActivity.this, "请输入电话号");
                    return;
                }

                if (TextUtils.isEmpty(mViewModel.userSex.get())) {
                    showToast(RealNameActivity.this, "请选择性别");
                    return;
                }

                if (TextUtils.isEmpty(idCardZheng)) {
                    showToast(RealNameActivity.this, "请选择身份证正面");
                    return;
                }

                if (TextUtils.isEmpty(idCardFan)) {
                    showToast(RealNameActivity.this, "请选择身份证反面");
                    return;
                }

                if (TextUtils.isEmpty(sex)) {
                    showToast(RealNameActivity.this, "请选择性别");
                    return;
                }


                mViewModel.userReal(idCardZheng, idCardFan, sex);

            }
        });

        mViewModel.userReal.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Status 1 toasts, opens RealNameCompleteActivity, sets result 666 for the caller
                // and finishes. Any other status shows the server message and keeps the form.
                if (responseBean.getStatus() == 1) {
                    showToast(RealNameActivity.this, "认证信息已提交");
                    startActivity(new Intent(RealNameActivity.this, RealNameCompleteActivity.class));
                    setResult(666);
                    finish();
                } else {
                    showToast(RealNameActivity.this, responseBean.getMessage() + "");
                }
            }
        });

        mViewModel.lookUserLive.observe(this, new Observer<ResponseBean<LookUserBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<LookUserBean> userBeanResponseBean) {
                if (userBeanResponseBean != null) {
                    // Any exception while reading the record, such as from a missing data object,
                    // falls to the outer catch. That catch leaves the same empty, fully editable
                    // form as a missing mbuserreal.
                    try {
                        int realstatus = userBeanResponseBean.getData().getRealstatus();
                        LookUserBean.MbuserrealBean mbuserreal = userBeanResponseBean.getData().getMbuserreal();

                        if (userBeanResponseBean.getData().getMbuserreal() != null) {
                            // The stored usersex is mapped so that 1 becomes "1"/男 and any other
                            // value becomes "2"/女; cases 0 to 2 repeat this mapping.
                            int usersex = mbuserreal.getUsersex();
                            switch (realstatus) {
                                // Status 0: the stored values are shown, and the sex picker and
                                // both photo buttons get null listeners, so only the text fields
                                // remain editable.
                                case 0://置灰不可操作
                                    mBinding.llSex.setOnClickListener(null);
                                    mBinding.etIdCard.setText(mbuserreal.getRealcardnum() + "");
                                    mBinding.etRealName.setText(mbuserreal.getRealname() + "");
                                    mBinding.etTel.setText(mbuserreal.getUsermobile() + "");
                                    // Errors from the sex mapping or the Glide loads are
                                    // swallowed, so the listener lines after this block still run.
                                    try {
                                        if (usersex == 1) {
                                            sex = "1";
                                            mBinding.tvSex.setText("男");
                                        } else {
                                            sex = "2";
                                            mBinding.tvSex.setText("女");
                                        }
                                        Glide.with(RealNameActivity.this).load(mbuserreal.getRealpic1()).apply(new RequestOptions().centerCrop()).into(mBinding.btnFront);
                                        Glide.with(RealNameActivity.this).load(mbuserreal.getRealpic2()).apply(new RequestOptions().centerCrop()).into(mBinding.btnBackground);
                                    } catch (Exception e) {

                                    }
                                    mBinding.btnFront.setOnClickListener(null);
                                    mBinding.btnBackground.setOnClickListener(null);
                                    break;
                                // Status 1: sex stays locked but both photos can be retaken.
                                // idCardZheng and idCardFan are not filled from the record here,
                                // so submitting requires picking both photos again.
                                case 1:
                                    mBinding.llSex.setOnClickListener(null);
                                    mBinding.etIdCard.setText(mbuserreal.getRealcardnum() + "");
                                    mBinding.etRealName.setText(mbuserreal.getRealname() + "");
                                    mBinding.etTel.setText(mbuserreal.getUsermobile() + "");
                                    try {
                                        if (usersex == 1) {
                                            sex = "1";
                                            mBinding.tvSex.setText("男");
                                        } else {
                                            sex = "2";
                                            mBinding.tvSex.setText("女");
                                        }
                                        Glide.with(RealNameActivity.this).load(mbuserreal.getRealpic1()).apply(new RequestOptions().centerCrop()).into(mBinding.btnFront);
                                        Glide.with(RealNameActivity.this).load(mbuserreal.getRealpic2()).apply(new RequestOptions().centerCrop()).into(mBinding.btnBackground);
                                    } catch (Exception e) {

                                    }
                                    mBinding.btnFront.setOnClickListener(RealNameActivity.this);
                                    mBinding.btnBackground.setOnClickListener(RealNameActivity.this);
                                    break;
                                // Status 2: every control is editable, and the stored picture
                                // values are copied into idCardZheng and idCardFan, so an
                                // unchanged resubmission still passes the photo checks.
                                case 2:
                                    mBinding.llSex.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            change_sex();
                                        }
                                    });
                                    idCardZheng = mbuserreal.getRealpic1();
                                    idCardFan = mbuserreal.getRealpic2();
                                    mBinding.etIdCard.setText(mbuserreal.getRealcardnum() + "");
                                    mBinding.etRealName.setText(mbuserreal.getRealname() + "");
                                    mBinding.etTel.setText(mbuserreal.getUsermobile() + "");
                                    try {
                                        if (usersex == 1) {
                                            sex = "1";
                                            mBinding.tvSex.setText("男");
                                        } else {
                                            sex = "2";
                                            mBinding.tvSex.setText("女");
                                        }
                                        Glide.with(RealNameActivity.this).load(mbuserreal.getRealpic1()).apply(new RequestOptions().centerCrop()).into(mBinding.btnFront);
                                        Glide.with(RealNameActivity.this).load(mbuserreal.getRealpic2()).apply(new RequestOptions().centerCrop()).into(mBinding.btnBackground);

                                    } catch (Exception e) {

                                    }
                                    mBinding.btnFront.setOnClickListener(RealNameActivity.this);
                                    mBinding.btnBackground.setOnClickListener(RealNameActivity.this);
                                    break;
                                // Status 3: the form is cleared and all controls are enabled, as
                                // for a new user. A status outside 0 to 3 matches no case and
                                // leaves the form as it was.
                                case 3:
                                    mBinding.llSex.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            change_sex();
                                        }
                                    });
                                    mBinding.etIdCard.setText("");
                                    mBinding.etRealName.setText("");
                                    mBinding.etTel.setText("");
                                    sex = "";
                                    mBinding.tvSex.setText("");
                                    mBinding.btnFront.setOnClickListener(RealNameActivity.this);
                                    mBinding.btnBackground.setOnClickListener(RealNameActivity.this);
                                    break;
                            }

                        } else {
                            // With no stored record the form is cleared and every control enabled,
                            // exactly as for status 3.
                            mBinding.llSex.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    change_sex();
                                }
                            });
                            mBinding.etIdCard.setText("");
                            mBinding.etRealName.setText("");
                            mBinding.etTel.setText("");
                            sex = "";
                            mBinding.tvSex.setText("");
                            mBinding.btnFront.setOnClickListener(RealNameActivity.this);
                            mBinding.btnBackground.setOnClickListener(RealNameActivity.this);
                        }
                    } catch (Exception e) {
                        mBinding.llSex.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                change_sex();
                            }
                        });
                        mBinding.etIdCard.setText("");
                        mBinding.etRealName.setText("");
                        mBinding.etTel.setText("");
                        sex = "";
                        mBinding.tvSex.setText("");
                        mBinding.btnFront.setOnClickListener(RealNameActivity.this);
                        mBinding.btnBackground.setOnClickListener(RealNameActivity.this);
                    }


                }
            }
        });


    }

    /**
     * Shows a two-item list. Choosing index 0 sets sex to "1" and 男, and any other index sets "2"
     * and 女; for example, tapping 女 gives which = 1 and sex "2". Dismissing the list without a
     * choice leaves sex unchanged.
     */
    public void change_sex() {
        AlertDialog.Builder builder = new AlertDialog.Builder(RealNameActivity.this);
        String[] imageArray = {"男", "女"};
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    sex = "1";
                    mBinding.tvSex.setText("男");
                } else {
                    sex = "2";
                    mBinding.tvSex.setText("女");
                }

            }
        };
        builder.setItems(imageArray, listener);
        builder.show();
    }

    /**
     * Both photo buttons open a TakePictureDialog in which state 1 starts the camera and state 2
     * the album; other states do nothing. The two branches differ only in which show method
     * receives the picked images.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_front:
                //照片上传
                TakePictureDialog dialog = new TakePictureDialog();
                dialog.show(getSupportFragmentManager(), TakePictureDialog.class.getSimpleName());
                dialog.setListener(state -> {
                    if (state == 1) {
                        ImagePickerUtil.takePhoto(this, REQUEST_CODE_CAMERA, imageItems -> showFrontImage(imageItems));
                    } else if (state == 2) {
                        ImagePickerUtil.pickSingleImage(this, REQUEST_CODE_ALBUM, imageItems -> showFrontImage(imageItems));
                    }
                });
                break;
            case R.id.btn_background:
                TakePictureDialog dialogs = new TakePictureDialog();
                dialogs.show(getSupportFragmentManager(), TakePictureDialog.class.getSimpleName());
                dialogs.setListener(state -> {
                    if (state == 1) {
                        ImagePickerUtil.takePhoto(this, REQUEST_CODE_CAMERA, imageItems -> showBackgroundImage(imageItems));
                    } else if (state == 2) {
                        ImagePickerUtil.pickSingleImage(this, REQUEST_CODE_ALBUM, imageItems -> showBackgroundImage(imageItems));
                    }
                });
                break;
        }
    }

    /**
     * Only the first picked item is used, and a null or empty list returns early, keeping the
     * previous choice. The local file is previewed with a fallback drawable on error, and its path
     * is stored in the view model. idCardZheng becomes the value returned by uploadPortrait, which
     * is what submission sends. The upload hint over the button is then hidden.
     */
    private void showFrontImage(List<ImageItem> imageItems) {
        if (imageItems == null || imageItems.isEmpty()) {
            return;
        }
        ImageItem imageItem = imageItems.get(0);
        Glide.with(this)
                .load(imageItem.path)
                .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop()).into(mBinding.btnFront);
        mViewModel.setIdcardFrontPath(imageItem.path);
        UploadHelper mUploadHelper = new UploadHelper();
        idCardZheng = mUploadHelper.uploadPortrait(imageItem.path);
        mBinding.ivShangchuanFront.setVisibility(View.GONE);
    }


    /**
     * Back-side twin of showFrontImage, writing idCardFan and setIdcardBackPath; here the hint is
     * hidden before the upload call rather than after it.
     */
    private void showBackgroundImage(List<ImageItem> imageItems) {
        if (imageItems == null || imageItems.isEmpty()) {
            return;
        }
        ImageItem imageItem = imageItems.get(0);
        Glide.with(this)
                .load(imageItem.path)
                .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop()).into(mBinding.btnBackground);
        mBinding.imgShangchuanBackground.setVisibility(View.GONE);
        mViewModel.setIdcardBackPath(imageItem.path);
        UploadHelper mUploadHelper = new UploadHelper();
        idCardFan = mUploadHelper.uploadPortrait(imageItem.path);
    }

    /**
     * Every result is forwarded, with its request code, to ImagePickerUtil.handResult. The camera
     * and album requests started in onClick were given REQUEST_CODE_CAMERA and REQUEST_CODE_ALBUM.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handResult(requestCode, resultCode, data);
    }
}
