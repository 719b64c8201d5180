/*
 * Shows the user's profile (avatar, nickname, city, signature and real-name verification state)
 * and sends single-field edits to the server through MineViewModel. initView first fills the view
 * model from SharedPreferences, and every onResume calls lookUser; that reply sets data1, content,
 * status and the verification row's click handler, which onClick then reads. Nickname, city and
 * signature edits arrive as RxBus posts from other screens, and each one calls userUpdate for that
 * field. A successful update writes the non-empty fields back to SharedPreferences and calls
 * lookUser again. The avatar is uploaded, then sent as "userpic".
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lzy.imagepicker.bean.ImageItem;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.LookUserBean;
import com.lorridor.app.bean.mine.UpdateUserMessageBean;
import com.lorridor.app.databinding.ActivityMyInforBinding;
import com.lorridor.app.dialog.TakePictureDialog;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.utils.ImagePickerUtil;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.UploadHelper;

import java.util.List;

/*
 * 我的信息编辑功能
 * */
public class MyInforActivity extends BaseActivity<ActivityMyInforBinding, MineViewModel> implements View.OnClickListener {
    /**
     * Latest user record from lookUserLive; it stays null until a reply carries data, and onClick
     * passes it to RealNameCompleteActivity.
     */
    LookUserBean  data1;//用户信息数据

    private static final String TAG = "MyInforActivity";
    /**
     * Request codes handed to ImagePickerUtil; onActivityResult passes them back so the picker can
     * match the result to its callback.
     */
    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_ALBUM = 2;
    /**
     * Verification bucket from the last user-info reply: "0", "1" or "2" for realstatus 0–2, and
     * "3" for any other value or a reply without data; onClick only tests for "3", and the empty
     * start value takes the other branch.
     */
    private String status = "";
    /**
     * Personal signature from the last reply, passed to MySignActivity under "content" so the
     * editor opens prefilled.
     */
    private String content = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_infor;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        RxBus.get().register(this);
        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);
        // Status 1 means the update succeeded: only non-empty fields are stored, so a blank field
        // never overwrites a saved value; lookUser then refreshes the verification row. Status -2
        // gets its own prompt, and any other status shows the server message.
        mViewModel.updateUserLive.observe(this, new Observer<ResponseBean<UpdateUserMessageBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<UpdateUserMessageBean> bean) {
                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        if (bean.getData() != null) {
                            if (!TextUtils.isEmpty(mViewModel.userAvatart.get())) {
                                SharedPreferencesHelper.getInstance().saveData("user_avatar", mViewModel.userAvatart.get());
                            }
                            if(!TextUtils.isEmpty(mViewModel.userNickName.get())){
                                SharedPreferencesHelper.getInstance().saveData("user_name", mViewModel.userNickName.get());
                            }
                            if(!TextUtils.isEmpty(mViewModel.userCity.get())){
                                SharedPreferencesHelper.getInstance().saveData("user_city", mViewModel.userCity.get());
                            }

                            if(!TextUtils.isEmpty(mViewModel.userSign.get())){
                                SharedPreferencesHelper.getInstance().saveData("user_sign", mViewModel.userSign.get());
                            }
                        }
                        showToast(MyInforActivity.this, "" + bean.getMessage());
                        mViewModel.lookUser();
                    } else if (bean.getStatus() == -2) {
                        showToast(MyInforActivity.this, "请修改信息");
                    }else {
                        showToast(MyInforActivity.this, "" + bean.getMessage());
                    }
                }
            }
        });
        // A stored value is copied into the view model only when it is non-empty, so otherwise the
        // field keeps its current value.
        if(!TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_name","")))){
            mViewModel.userNickName.set(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_name","")));
        }
        if(!TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_city","")))){
            mViewModel.userCity.set(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_city","")));
        }
        if(!TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_sign","")))){
            mViewModel.userSign.set(String.valueOf(SharedPreferencesHelper.getInstance().getData("user_sign","")));
        }
        // Loads the stored avatar; if loading fails, the default avatar drawable is shown.
        Glide.with(MyInforActivity.this).load(SharedPreferencesHelper.getInstance().getData("user_avatar","")).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
    }

    /**
     * Tapping the avatar opens TakePictureDialog: type 1 takes a photo, type 2 picks from the
     * album, and both send the result to showFrontImage. This method also registers the user-info
     * observer that drives the verification row.
     */
    @Override
    public void initListenter() {
    mBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TakePictureDialog dialog = new TakePictureDialog();
            dialog.show(getSupportFragmentManager(), TakePictureDialog.class.getSimpleName());
            dialog.setListener(type -> {
                if (type == 1) {
                    ImagePickerUtil.takePhoto(MyInforActivity.this, REQUEST_CODE_CAMERA, list -> showFrontImage(list));
                }else if (type==2){
                    ImagePickerUtil.pickSingleImage(MyInforActivity.this, REQUEST_CODE_ALBUM, list -> showFrontImage(list));
                }
            });
        }
    });
        mViewModel.lookUserLive.observe(this, new Observer<ResponseBean<LookUserBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<LookUserBean> bean) {
                // Each realstatus branch sets the label and status and attaches the same click
                // handler; a null reply or null data is handled like "not submitted", with status
                // "3".
                if (bean != null&&bean.getData()!=null) {
                    data1 = bean.getData();
                    int realstatus = bean.getData().getRealstatus();
                    content = bean.getData().getPersonalsignature();
                    if(realstatus == 0){
                        mBinding.tvIsRealName.setText("已认证");
                        status="0";
                        mBinding.llRealname.setOnClickListener(MyInforActivity.this);
                    }else if(realstatus == 1){
                        status="1";
                        mBinding.tvIsRealName.setText("待审核");
                        mBinding.llRealname.setOnClickListener(MyInforActivity.this);
                    }else if(realstatus == 2){
                        status="2";
                        mBinding.tvIsRealName.setText("已拒绝");
                        mBinding.llRealname.setOnClickListener(MyInforActivity.this);
                    }else {
                        mBinding.tvIsRealName.setText("未提交实名认证申请");
                        status="3";
                        mBinding.llRealname.setOnClickListener(MyInforActivity.this);
                    }

                }else {
                    mBinding.tvIsRealName.setText("未提交实名认证申请");
                    status="3";
                    mBinding.llRealname.setOnClickListener(MyInforActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches user info on every return to this screen, so changes made in child screens
        // appear in the verification label, data1 and content.
        mViewModel.lookUser();
    }

    /**
     * Uses only the first picked image and ignores a null or empty list. The path returned by
     * uploadPortrait becomes the avatar value sent as "userpic", while the preview is drawn from
     * the local file path.
     */
    private void showFrontImage(List<ImageItem> list) {
        if (list != null && !list.isEmpty()) {
            ImageItem picItem = list.get(0);
            new UploadHelper();
            String upload = UploadHelper.uploadPortrait(picItem.path);
            mViewModel.userAvatart.set(upload);
            Glide.with(MyInforActivity.this).load(picItem.path).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
            mViewModel.userUpdate("userpic", mViewModel.userAvatart.get());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Nickname and city open their editor screens; the signature editor gets the current content.
     * For the verification row, status "3" opens RealNameActivity. Any other status opens
     * RealNameCompleteActivity, and data1 goes along as the "data" extra only when data1 is
     * non-null with realstatus 3.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_nick:
                //跳转到昵称
                goActivity(ModifyNickActivity.class);
                break;
            case R.id.ll_realname:
                //实名认证
               if(status.equals("3")){
                   goActivity(RealNameActivity.class);
               }else {
                   if (data1 != null) {
                       if(data1.getRealstatus() != 3){
                           goActivity(RealNameCompleteActivity.class);
                       }else {
                           Intent intent = new Intent();
                           intent.setClass(this,RealNameCompleteActivity.class);
                           Bundle bundle = new Bundle();
                           bundle.putSerializable("data",data1);
                           intent.putExtras(bundle);
                           startActivity(intent);
                       }
                   }else {
                       goActivity(RealNameCompleteActivity.class);
                   }
               }
                break;
            case R.id.ll_city:

                //跳转到城市
                goActivity(SelectAreaActivity.class);
                break;
            case R.id.ll_sign:
                //个性签名
                Intent intent = new Intent(MyInforActivity.this,MySignActivity.class);
                intent.putExtra("content",content);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result to ImagePickerUtil, which delivers the image list to the callback
        // given in takePhoto or pickSingleImage.
        ImagePickerUtil.handResult(requestCode, resultCode, data);
    }

    /**
     * Shows the posted nickname but sends the view model's userNickName value, not msg; getCity
     * and getPersonalSign below follow the same pattern for their fields.
     */
    @Subscribe(tags = {@Tag("tag_nick_name_msg")})
    public void getNickName(String msg) {
        mBinding.tvNickName.setText(msg);
        mViewModel.userUpdate("usernick",mViewModel.userNickName.get());
    }

    @Subscribe(tags = {@Tag("tag_city_msg")})
    public void getCity(String msg) {
        mBinding.tvCity.setText(msg);
        mViewModel.userUpdate("usercity",mViewModel.userCity.get());
    }

    /**
     * Receives the text that MySignActivity posts under this tag when its save button is pressed.
     */
    @Subscribe(tags = {@Tag("tag_personal_sign_msg")})
    public void getPersonalSign(String msg) {
        mBinding.tvPersonalSign.setText(msg);
        mViewModel.userUpdate("personalsignature",mViewModel.userSign.get());
    }

    /**
     * Only changes the label; status and data1 keep their values until the next lookUser reply.
     */
    @Subscribe(tags = {@Tag("tag_real_name_msg")})
    public void getRealName(String msg) {
        mBinding.tvIsRealName.setText(msg);
    }

}
