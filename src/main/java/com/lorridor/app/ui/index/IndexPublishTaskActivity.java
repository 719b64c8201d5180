/*
 * Activity screen where a user composes a task and previews it: theme, content, place, reward,
 * time, category and optional images. Images come from a dialog that starts the camera or the
 * album through ImagePickerUtil. showFrontImage then compresses each picked file and passes its
 * path to UploadHelper.uploadPortrait, and photoPath stores the returned string in the grid data
 * and in imageList. Address text and coordinates arrive as RxBus events, while reward and category
 * are chosen in popups that report back through the shared onClick. On submit, the fields are
 * checked in a fixed order and an IndexPublicshTaskBean is sent to TaskPreviewActivity.
 */
package com.lorridor.app.ui.index;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.handong.framework.base.BaseActivity;
import com.handongkeji.utils.BitmapUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lorridor.app.R;
import com.lorridor.app.adapter.GridViewAddImgesAdpter;
import com.lorridor.app.bean.login.IndexPublicshTaskBean;
import com.lorridor.app.databinding.ActivityIndexPublishTaskBinding;
import com.lorridor.app.dialog.TakePictureDialog;
import com.lorridor.app.ui.login.viewmodel.LoginViewModel;
import com.lorridor.app.utils.CashierInputFilter;
import com.lorridor.app.utils.ImagePickerUtil;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SoftKeyboardUtil;
import com.lorridor.app.utils.UploadHelper;
import com.lorridor.app.utils.Utlis;
import com.lorridor.app.widget.MyDatePicker;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * One onClick serves views bound in the layout through setListener and also the rows of both
 * popups; the date picker reports back through the TimePickerInterface methods at the end of the
 * class.
 */
public class IndexPublishTaskActivity extends BaseActivity<ActivityIndexPublishTaskBinding, LoginViewModel> implements View.OnClickListener,
        MyDatePicker.TimePickerInterface {
    private static final String TAG = IndexPublishTaskActivity.class.getSimpleName();
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    private WindowManager wm;
    private PopupWindow mBountyWindow;
    /**
     * Screen width in pixels, read once in initView and passed both to the grid adapter and to the
     * date picker.
     */
    private int width;
    /**
     * Shared by both popup builders, so it holds whichever popup layout was inflated last.
     */
    View contentView;
    /**
     * Replaced each time the bounty popup is built, so it always points at the input of the newest
     * popup.
     */
    private EditText etMoney;
    /**
     * Raw text of the last reward accepted by the bounty popup (10 or more); null until one is
     * accepted. Submit parses it with Float.parseFloat.
     */
    private String confirmedMoney;
    private PopupWindow mTaskCateWindow;
    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_ALBUM = 2;
    /**
     * Coordinate strings delivered by RxBus; submit refuses to continue while either one is empty.
     */
    private String getlongtitudes, getLattitudes;
    /**
     * Backing list of the grid adapter; photoPath adds one map per image, with the returned URL
     * under the key "path".
     */
    private List<Map<String, Object>> datas;
    /**
     * URLs that go into the task bean; photoPath appends to it and the adapter's data listener
     * replaces its whole content.
     */
    private List<String> imageList = new ArrayList<>();
    private ArrayList<String> imageToList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_index_publish_task;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(IndexPublishTaskActivity.this);
        // Registration lets the @Subscribe methods below receive address and coordinate events;
        // onDestroy undoes it.
        RxBus.get().register(this);
        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);
        wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        datas = new ArrayList<Map<String, Object>>();
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(datas, this, width);
        mBinding.gw.setAdapter(gridViewAddImgesAdpter);
        mBinding.gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position one past the last image opens the picker. With 3 images,
                // tapping position 3 opens the dialog and positions 0 to 2 do nothing here.
                if (datas.size() == position) {
                    showPictureDialog();
                }
            }
        });
        // The adapter is capped at 10 images, while one album pick asks for at most 9.
        gridViewAddImgesAdpter.setMaxImages(10);

        mBinding.etTheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows the count, so typing "abc" shows "3/ 20"; this watcher does not cut
                // the text.
                mBinding.tvTextSize.setText(s.length() + "/ 20");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        gridViewAddImgesAdpter.setOnDataListener(new GridViewAddImgesAdpter.onDataListListener() {
            @Override
            public void onClick(ArrayList<String> datas) {
                // The list from the adapter replaces imageList, including an empty list.
                imageList.clear();
                imageList.addAll(datas);
                Log.e(TAG, "onClick: " + imageList.size());

            }
        });
    }

    /**
     * The listener is attached after show; type 1 takes one photo, type 2 picks up to 9 from the
     * album, and any other type does nothing. Both results reach showFrontImage only because
     * onActivityResult forwards to ImagePickerUtil.handResult.
     */
    public void showPictureDialog() {
        TakePictureDialog takePictureDialog = new TakePictureDialog();
        takePictureDialog.show(getSupportFragmentManager(), TakePictureDialog.class.getSimpleName());
        takePictureDialog.setListener((type) -> {
            if (type == 1) {
                ImagePickerUtil.takePhoto(IndexPublishTaskActivity.this, REQUEST_CODE_CAMERA, (items) -> {
                    showFrontImage(items);
                });
            } else if (type == 2) {
                ImagePickerUtil.pickMultiImage(IndexPublishTaskActivity.this, REQUEST_CODE_ALBUM, 9, (items) -> {
                    showFrontImage(items);
                });
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void showBountyWindow() {
        // Each call inflates a new layout and creates a new PopupWindow, so an amount typed into
        // an earlier popup is not carried over.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_change_bounty_pop, null);
        mBountyWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);

        //创建并显示popWindow
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(this);
        etMoney = contentView.findViewById(R.id.et_money);

        // A decimal number keyboard plus CashierInputFilter limit what can be typed into the
        // amount field.
        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters = {new CashierInputFilter()};
        etMoney.setFilters(filters);
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(this);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text gives a toast, and so does an amount under 10. For "9.5" the amount
                // is rejected; for "12" the label shows "¥" plus Utlis.getTwoDecimal("12.0"), and
                // confirmedMoney becomes "12".
                if (!TextUtils.isEmpty(etMoney.getText().toString())) {
                    double yushu = 10.0;
                    double rmoney = Double.parseDouble(etMoney.getText().toString());
                    //总赏金

                    if (rmoney >= yushu) {
                        mBinding.tvMoneys.setText("¥" + Utlis.getTwoDecimal(rmoney + ""));
                        // Stores the text as typed, not the formatted label; submit formats it
                        // again.
                        confirmedMoney = etMoney.getText().toString();

                        if (mBountyWindow != null) {
                            mBountyWindow.dismiss();
                            SoftKeyboardUtil.hideSoftKeyboard(IndexPublishTaskActivity.this);
                        }
                        SoftKeyboardUtil.hideSoftKeyboard(IndexPublishTaskActivity.this);
                    } else {
                        ToastUtils.showShortToast(IndexPublishTaskActivity.this, "赏金最低不能低于10元");
                    }
                } else {
                    ToastUtils.showShortToast(IndexPublishTaskActivity.this, "赏金不能为空");
                }

            }
        });
        if (!mBountyWindow.isShowing()) {
            //设置PopupWindow是否可触摸
            mBountyWindow.setTouchable(true);
            mBountyWindow.setBackgroundDrawable(new BitmapDrawable());
            mBountyWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
            mBountyWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mBountyWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //设置软键盘调整方式
            mBountyWindow.setFocusable(true);//可获取焦点
            View rootview = LayoutInflater.from(this).inflate(R.layout.activity_index_publish_task, null);
            mBountyWindow.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM); // 设置layout在PopupWindow中显示的位置
        }
    }

    @SuppressLint("WrongConstant")
    private void showTaskCateWindow() {
        // Same build-and-show pattern as the bounty popup; the category rows, cancel and backdrop
        // all route to this activity's onClick.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_publish_taskcate_pop, null);
        mTaskCateWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);

        //创建并显示popWindow
        LinearLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(this);
        contentView.findViewById(R.id.ll_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.ll_cate_buxian).setOnClickListener(this);
        contentView.findViewById(R.id.ll_cate_jishu).setOnClickListener(this);
        contentView.findViewById(R.id.ll_cate_tili).setOnClickListener(this);
        contentView.findViewById(R.id.ll_cate_time).setOnClickListener(this);
        if (!mTaskCateWindow.isShowing()) {
            //设置PopupWindow是否可触摸
            mTaskCateWindow.setTouchable(true);
            mTaskCateWindow.setBackgroundDrawable(new BitmapDrawable());
            mTaskCateWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
            mTaskCateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mTaskCateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //设置软键盘调整方式
            mTaskCateWindow.setFocusable(true); //可获取焦点
            View rootview = LayoutInflater.from(this).inflate(R.layout.activity_index_publish_task, null);
            mTaskCateWindow.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM); // 设置layout在PopupWindow中显示的位置
        }

    }

    @Subscribe(
            tags = {
                    @Tag("tag_address_msg")
            }
    )
    public void getAddress(String besindere) {
        Log.e(TAG, "getAddress: " + besindere);


        mBinding.tvAddresss.setText(besindere);


    }

    @Subscribe(
            tags = {
                    @Tag("tag_long_tude")
            }
    )
    public void getlongtitude(String longtude) {
        Log.e(TAG, "getAddress: " + longtude);
        getlongtitudes = longtude;


    }


    @Subscribe(
            tags = {
                    @Tag("tag_lat_tude")
            }
    )
    public void getlattude(String lattude) {
        getLattitudes = lattude;
        Log.e(TAG, "getAddress: " + lattude);


    }

    /**
     * 返回4位互不重复的随机数字组合
     *
     * @return string
     */
    public String getAuthCode() {
        Random random = new Random();
        Set set = new HashSet();
        //产生4位数字验证码
        while (set.size() < 4) {
            int randomInt = random.nextInt(10);
            set.add(randomInt);
        }
        //将set集合转为字符串
        StringBuffer sb = new StringBuffer();
        for (Object obj : set) {
            sb.append("" + obj);
        }

        return sb.toString();
    }

    /**
     * A null or empty list does nothing; the loop body for each image runs compress, then path
     * lookup, then uploadPortrait, then photoPath.
     */
    private void showFrontImage(List<ImageItem> images) {

        File headFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/StarEmblem/Images");

        if (!headFile.exists()) {
            // The mkdirs result is only logged when it is true; the loop below runs either way.
            boolean isSucc = headFile.mkdirs();
            if (isSucc) {
                Log.e("dbMethond", "mkdirs-->" + "true");
            }
        }
        File file = null;
        if (!(images == null || images.isEmpty())) {
            for (int i = 0; i < images.size(); i++) {
                ImageItem item = images.get(i);
                // Name is the folder plus four digits plus "image.jpg", for example
                // ".../StarEmblem/Images/0279image.jpg".
                String temp_photo_path = headFile + "/" + getAuthCode() + "image.jpg";

                try {

                    file = BitmapUtils.compressBitmap(item.path, temp_photo_path, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed compression prints the stack trace and skips only that image; the
                    // rest of the list is still handled.
                    continue;
                }
                File ff = file;
                // FileProvider.getUriForFile throws IllegalArgumentException unless this authority
                // is declared with a path that covers the file, so the authority string must match
                // the app's provider setup.
                Uri imgUri = FileProvider.getUriForFile(this, "com.lorridor.app.fileprovider", ff);
                String path = BitmapUtils.getFPUriToPath(this, imgUri);
                UploadHelper uploadHelper = new UploadHelper();
                // The returned string is what the grid and the task bean store as the image's URL.
                String urlPath = uploadHelper.uploadPortrait(path);


                photoPath(urlPath, path);
                Log.e(TAG, "showFrontImage: " + urlPath);


            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is what lets ImagePickerUtil invoke the callbacks set up in
        // showPictureDialog.
        ImagePickerUtil.handResult(requestCode, resultCode, data);
    }

    /**
     * Only urlPath is kept; the local path argument is not stored. notifyDataSetChanged runs last
     * so the grid redraws with the new map in place.
     */
    public void photoPath(String urlPath, String path) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("path", urlPath);
        imageList.add(urlPath);
        imageToList.add(urlPath);
        datas.add(map);
        gridViewAddImgesAdpter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen returns, for example when coming back from
        // MinePositionActivity or the preview.
        SoftKeyboardUtil.hideSoftKeyboard(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel://取消
                finish();

                break;
            // The checks run in the order theme, place, reward, time, category, coordinates; the
            // first failure shows a toast and stops. An empty content is filled with the theme and
            // stays filled even if a later check fails.
            case R.id.tv_submit://提交
                if (TextUtils.isEmpty(mViewModel.strTaskName.get())) {
                    showToast(this, "任务主题不能为空");
                } else {
                    if (TextUtils.isEmpty(mViewModel.strNeedContent.get())) {
                        mViewModel.strNeedContent.set(mViewModel.strTaskName.get());
                    }
                    if (TextUtils.isEmpty(mViewModel.strServicePlace.get())) {
                        showToast(this, "请选择任务位置");
                    } else {
                        // tvMoneys is written in this class only by the bounty popup's confirm
                        // handler.
                        if (TextUtils.isEmpty(mBinding.tvMoneys.getText().toString())) {
                            showToast(this, "请输入赏金金额");
                        } else {
                            // The reward string is taken from the confirmed amount before the later
                            // checks, so it is set even when one of them fails.
                            mViewModel.strMoneyreward.set(confirmedMoney);
                            if (TextUtils.isEmpty(mViewModel.strNeedaddtime.get())) {
                                showToast(this, "请选择任务时间");
                            } else {


                                if (TextUtils.isEmpty(mViewModel.strOrderCategory.get())) {
                                    showToast(this, "请选择任务类别");
                                } else {
                                    if (TextUtils.isEmpty(getlongtitudes) || TextUtils.isEmpty(getLattitudes)) {
                                        showToast(this, "地址坐标有误");
                                    } else {
                                        // The two branches differ only in the list handed to the
                                        // bean: a new empty list, or imageList itself.
                                        if (imageList.size() <= 0) {
                                            // Formats the reward with two decimals, so "12" gives
                                            // "12.00" and "12.5" gives "12.50"; the minimum of 10
                                            // keeps the integer part present.
                                            float moneys = Float.parseFloat(confirmedMoney);
                                            DecimalFormat df = new DecimalFormat(".00");
                                            String moneyss = df.format(moneys);

                                            // strOrderCategory is passed for two constructor
                                            // arguments.
                                            IndexPublicshTaskBean indexPublicshTaskBean = new IndexPublicshTaskBean(
                                                    mViewModel.strTaskName.get(), mViewModel.strNeedContent.get()
                                                    , mViewModel.strServicePlace.get(), getlongtitudes, getLattitudes
                                                    , moneyss
                                                    , mViewModel.strNeedaddtime.get(),
                                                    mViewModel.strOrderCategory.get(), mViewModel.strOrderCategory.get(),
                                                    new ArrayList<String>());

                                            Intent mintent = new Intent();
                                            mintent.setClass(IndexPublishTaskActivity.this, TaskPreviewActivity.class);

                                            Bundle mbundle = new Bundle();
                                            // The bean travels as a Serializable under the key
                                            // "user".
                                            mbundle.putSerializable("user", indexPublicshTaskBean);
                                            mintent.putExtras(mbundle);
                                            startActivity(mintent);
                                        } else {
                                            float moneys = Float.parseFloat(confirmedMoney);
                                            DecimalFormat df = new DecimalFormat(".00");
                                            String moneyss = df.format(moneys);

                                            IndexPublicshTaskBean indexPublicshTaskBean = new IndexPublicshTaskBean(
                                                    mViewModel.strTaskName.get(), mViewModel.strNeedContent.get()
                                                    , mViewModel.strServicePlace.get(), getlongtitudes, getLattitudes
                                                    , moneyss
                                                    , mViewModel.strNeedaddtime.get(),
                                                    mViewModel.strOrderCategory.get(), mViewModel.strOrderCategory.get(),
                                                    imageList);

                                            Intent mintent = new Intent();
                                            mintent.setClass(IndexPublishTaskActivity.this, TaskPreviewActivity.class);

                                            Bundle mbundle = new Bundle();
                                            mbundle.putSerializable("user", indexPublicshTaskBean);
                                            mintent.putExtras(mbundle);
                                            startActivity(mintent);
                                        }


                                    }


                                }

                            }
                        }
                    }
                }


                break;
            case R.id.ll_bounty://赏金
                showBountyWindow();
                break;
            case R.id.tv_task_location://地址
                goActivity(MinePositionActivity.class);
                break;
            case R.id.ll_task_time://时间
                // The picker gets the screen width, zeros for the other numeric arguments, the
                // current time from MyDateUtils as text, and ll_pop as anchor; a confirmed choice
                // comes back in positiveListener.
                MyDatePicker myDatePicker = new MyDatePicker(this);
                String item = MyDateUtils.getTime();
                myDatePicker.showDateAndTimePickerDialog(width, 0, 0, 0, 0, 0, "" + item, findViewById(R.id.ll_pop));

                break;
            case R.id.ll_task_cate:
                showTaskCateWindow();
                break;
            // The backdrop of either popup and the bounty cancel button share this case; each
            // window that has been created is dismissed, whichever one is open.
            case R.id.ll_top:
            case R.id.tv_quxiao:
                if (mBountyWindow != null) {
                    mBountyWindow.dismiss();
                    SoftKeyboardUtil.hideSoftKeyboard(IndexPublishTaskActivity.this);
                }
                if (mTaskCateWindow != null) {
                    mTaskCateWindow.dismiss();
                }
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            // Clearing the category to "" makes a later submit stop at the category check.
            case R.id.ll_cancel:
                if (mTaskCateWindow != null) {
                    mTaskCateWindow.dismiss();
                }
                mBinding.tvCate.setText("");
                mViewModel.strOrderCategory.set("");
                break;

            // Category codes are "0" 不限, "1" 技术类, "2" 体力类 and "3" 时间类; the code goes to the view
            // model and the label to tvCate.
            case R.id.ll_cate_buxian:
                if (mTaskCateWindow != null) {
                    mTaskCateWindow.dismiss();
                }
                mViewModel.strOrderCategory.set("0");
                mBinding.tvCate.setText("不限");
                break;
            case R.id.ll_cate_jishu:
                if (mTaskCateWindow != null) {
                    mTaskCateWindow.dismiss();
                }
                mViewModel.strOrderCategory.set("1");
                mBinding.tvCate.setText("技术类");
                break;
            case R.id.ll_cate_tili:
                if (mTaskCateWindow != null) {
                    mTaskCateWindow.dismiss();
                }
                mViewModel.strOrderCategory.set("2");
                mBinding.tvCate.setText("体力类");
                break;
            case R.id.ll_cate_time:
                if (mTaskCateWindow != null) {
                    mTaskCateWindow.dismiss();
                }
                mViewModel.strOrderCategory.set("3");
                mBinding.tvCate.setText("时间类");
                break;
            default:
                break;
        }
    }

    @Override
    public void positiveListener(int year, int month, int day, int hour, int min) {

        if (hour < 10) {
            if (min < 10) {
                mBinding.tvTime.setText(year + "-" + month + "-" + day + " " + "0" + hour + ":" + "0" + min);

            } else {
                mBinding.tvTime.setText(year + "-" + month + "-" + day + " " + "0" + hour + ":" + min);
            }

        } else {
            if (min < 10) {
                mBinding.tvTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + "0" + min);

            } else {
                mBinding.tvTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + min);
            }

        }


    }

    @Override
    public void negativeListener() {

    }
}
