/*
 * Collects a cancellation for a published order and submits it. The user picks a reason from a
 * full-screen popup, types an explanation and may attach pictures. getData checks the reason and
 * the explanation, joins the uploaded picture values with commas and calls the view model's
 * cancelOrder. Pictures come from a camera or album dialog; each one is compressed into a folder
 * on external storage, uploaded, and recorded in imageList for submission and in datas for the
 * grid. When myPublishCancelOrder reports status 1, the screen posts "go_order_list" on RxBus,
 * sets result code 2 and finishes. RxBus is registered in initView and unregistered in onDestroy.
 */
package com.lorridor.app.ui.mine;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.handongkeji.utils.BitmapUtils;
import com.hwangjr.rxbus.RxBus;
import com.lzy.imagepicker.bean.ImageItem;
import com.lorridor.app.R;
import com.lorridor.app.adapter.GridViewAddImgesAdpter;
import com.lorridor.app.databinding.ActivityCancelTaskBinding;
import com.lorridor.app.dialog.TakePictureDialog;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.ImagePickerUtil;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.UploadHelper;
import com.lorridor.app.utils.Utlis;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class CancelTaskActivity extends BaseActivity<ActivityCancelTaskBinding, MyPublishOrderViewModel> implements View.OnClickListener {
    private static final String TAG = "CancelTaskActivity";
    public final static int REQUEST_CODE_CAMERA = 1;
    public final static int REQUEST_CODE_ALBUM = 2;
    /**
     * Order id from the "order_id" extra, passed unchanged to cancelOrder.
     */
    private String mOrderId = "";
    /**
     * Working buffer for the comma-joined image list, rebuilt on each submit.
     */
    private String imgs = "";
    /**
     * Values returned by the uploads, which getData joins and sends; the grid's data listener can
     * replace its contents.
     */
    private List<String> imageList = new ArrayList<>();
    private WindowManager wm;
    private int width;
    /**
     * Backing list of the photo grid; each entry is a map whose "path" key holds one upload
     * result.
     */
    private List<Map<String, Object>> datas;
    private PopupWindow mPopupWindow;
    private LinearLayout llbg;
    View contentView;
    /**
     * Reason chosen in the popup; it is null or empty until a reason is picked, and getData will
     * not submit while it is empty.
     */
    private String strCancelTitle;
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    /**
     * Refund amount text from the "order_refund_money" extra, shown on the form with two decimals.
     */
    private String orderRefundMoney;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cancel_task;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        RxBus.get().register(this);
        mBinding.setModel(mViewModel);
        mOrderId = getIntent().getStringExtra("order_id");
        orderRefundMoney = getIntent().getStringExtra("order_refund_money");
        wm = this.getWindowManager();

        width = wm.getDefaultDisplay().getWidth();

        datas = new ArrayList<>();

        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(datas, this, width);

        mBinding.gw.setAdapter(gridViewAddImgesAdpter);
        // A tap on any grid cell opens the picture dialog, whichever cell it is.
        mBinding.gw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击添加一张图片的回调函数

                showPictureDialog();
            }
        });
        gridViewAddImgesAdpter.setMaxImages(10);

        mBinding.tvRefundMoney.setText("¥" + Utlis.getTwoDecimal(orderRefundMoney));

        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        mBinding.llAddReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopWindow();
            }
        });
        mViewModel.myPublishCancelOrder.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    // On status 1 the screen notifies order list subscribers and closes with
                    // result code 2. Any other status only shows the server message and leaves the
                    // form open.
                    if (responseBean.getStatus() == 1) {
                        showToast(CancelTaskActivity.this, responseBean.getMessage());
                        RxBus.get().post("go_order_list", "go_order_list");
                        setResult(2);
                        finish();
                    } else {
                        showToast(CancelTaskActivity.this, responseBean.getMessage());
                    }
                }
            }
        });

        gridViewAddImgesAdpter.setOnDataListener(new GridViewAddImgesAdpter.onDataListListener() {
            @Override
            public void onClick(ArrayList<String> list) {
                // The list from the adapter replaces imageList, including an empty list.
                imageList.clear();
                imageList.addAll(list);
                Log.e(TAG, "onClick: " + imageList.size());
            }
        });
    }

    /**
     * The dialog type chooses the source: 1 takes a single camera photo and 2 opens the album for
     * up to 9 images at once. Both hand the resulting images to showFrontImage.
     */
    public void showPictureDialog() {
        TakePictureDialog mPhotoDialogFragment = new TakePictureDialog();//拍照PopUpWindow
        mPhotoDialogFragment.show(getSupportFragmentManager(), TakePictureDialog.class.getSimpleName());
        mPhotoDialogFragment.setListener(type -> {
            if (type == 1) {
                ImagePickerUtil.takePhoto(this, REQUEST_CODE_CAMERA, images -> {
                    showFrontImage(images);
                });
            } else if (type == 2) {
                ImagePickerUtil.pickMultiImage(this, REQUEST_CODE_ALBUM, 9, images -> {
                    showFrontImage(images);
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The popup's cancel row and background area clear the reason and its label. Each of the
        // three reason rows stores its fixed text in strCancelTitle, closes the popup and shows
        // the same text on the form.
        switch (v.getId()) {
            case R.id.ll_cancel: // 取消
            case R.id.ll_top:
                mPopupWindow.dismiss();
                strCancelTitle = "";
                mBinding.tvReasonTitle.setText("");
                break;
            case R.id.ll_task_already_solve: // 任务已解决，不需要接单人操作
                strCancelTitle = "任务已解决不需要接单人操作";
                mPopupWindow.dismiss();
                mBinding.tvReasonTitle.setText("任务已解决不需要接单人操作");
                break;
            case R.id.ll_task_no_start: // 接单人在任务开始时间未开始任务
                strCancelTitle = "接单人在任务开始时间未开始任务";
                mPopupWindow.dismiss();
                mBinding.tvReasonTitle.setText("接单人在任务开始时间未开始任务");
                break;
            case R.id.ll_time_problem: // 时间问题，重新发单
                strCancelTitle = "时间问题，重新发单";
                mPopupWindow.dismiss();
                mBinding.tvReasonTitle.setText("时间问题，重新发单");
                break;
        }
    }

    /**
     * Draws random digits 0 to 9 into a set until it holds four different ones, then joins them in
     * the set's iteration order into a four-character file name prefix. Two calls can return the
     * same prefix.
     */
    public String getAuthCode() {
        Random rand = new Random();
        Set<Integer> set = new HashSet<>();
        while (set.size() < 4) {
            set.add(rand.nextInt(10));
        }
        StringBuffer st = new StringBuffer();
        for (Iterator<Integer> iterator = set.iterator(); iterator.hasNext(); ) {
            st.append("" + iterator.next());
        }
        return st.toString();
    }

    private void showFrontImage(List<ImageItem> imageItemList) {
        // The folder is created before the empty-list check, so it exists even when nothing was
        // picked.
        String sdCardDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StarEmblem/Images";
        File file = new File(sdCardDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (imageItemList == null || imageItemList.isEmpty()) {
            return;
        }
        File fileSrc = null;
        for (int i = 0; i < imageItemList.size(); i++) {
            ImageItem imageItemBack = imageItemList.get(i);
            //压缩后图片的保存路径
            String pathname = file + "/" + getAuthCode() + "image.jpg";
            //调用原图路径，生成图片文件
            try {
                // Each image is compressed from its picker path into a file named by getAuthCode
                // plus "image.jpg". If compression throws, that image is skipped and the loop
                // moves on to the next one.
                fileSrc = BitmapUtils.compressBitmap(imageItemBack.path, pathname, 0);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            // The compressed file is turned into a content URI through the app's FileProvider
            // authority and then back into a path, and that path is what gets uploaded.
            Uri uri = FileProvider.getUriForFile(this, "com.lorridor.app.fileprovider", fileSrc);
            String path = BitmapUtils.getFPUriToPath(this, uri);
            new UploadHelper();
            // Each upload runs inside the loop. Its return value, not the local path, is what
            // photoPath stores and getData later submits.
            String returnImage = UploadHelper.uploadPortrait(path);
            photoPath(returnImage, path);
        }
    }

    /**
     * Appends one upload result to imageList and to the grid's data, then refreshes the grid so
     * the new picture shows.
     */
    public void photoPath(String returnImage, String path) {
        Map<String, Object> itemMap = new HashMap<String, Object>();
        itemMap.put("path", returnImage);
        imageList.add(returnImage);
        datas.add(itemMap);
        gridViewAddImgesAdpter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on with its request code. The pickers in showPictureDialog were
        // started with REQUEST_CODE_CAMERA and REQUEST_CODE_ALBUM.
        ImagePickerUtil.handResult(requestCode, resultCode, data);
    }

    private void getData() {
        String images = "";
        // The reason is checked before the explanation, so only the first missing field is
        // reported.
        if (TextUtils.isEmpty(strCancelTitle)) {
            showToast(CancelTaskActivity.this, "请选择取消原因");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCancelTaskState.getText().toString())) {
            showToast(CancelTaskActivity.this, "请输入取消原因的说明");
            return;
        }
        // With uploads ["a", "b"], imgs becomes "a,b," and cutting the last character sends "a,b".
        // With no uploads, images stays "".
        if (imageList.size() > 0) {
            imgs = "";
            for (int i = 0; i < imageList.size(); i++) {
                imgs = imgs + imageList.get(i) + ",";
            }
            images = imgs.substring(0, imgs.length() - 1);
        }
        mViewModel.cancelOrder(mOrderId, mBinding.etCancelTaskState.getText().toString(), strCancelTitle, images);
    }

    @SuppressLint("WrongConstant")
    private void initPopWindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_cancel_task_popwindow, null);
        // Width and height of -1 make the popup fill its parent, and the final true makes it
        // focusable. A new popup and content view are built on every tap of the reason row.
        mPopupWindow = new PopupWindow(contentView, -1, -1, true);
        llbg = contentView.findViewById(R.id.ll_top);
        contentView.findViewById(R.id.ll_time_problem).setOnClickListener(this); // 时间问题重新发单
        contentView.findViewById(R.id.ll_cancel).setOnClickListener(this); // 取消
        contentView.findViewById(R.id.ll_task_already_solve).setOnClickListener(this); // 任务已解决不需要接单人操作
        contentView.findViewById(R.id.ll_task_no_start).setOnClickListener(this); // 接单人在任务开始时间未开始任务
        // The background area shares the cancel handling, so tapping outside the options also
        // clears the reason.
        llbg.setOnClickListener(this);

        if (!mPopupWindow.isShowing()) {
            //可以点击外部关闭
            mPopupWindow.setTouchable(true);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindow.setFocusable(true);
            View rootview = LayoutInflater.from(this).inflate(R.layout.activity_cancel_task, null);
            // The anchor is a freshly inflated copy of this screen's layout, and the popup is
            // placed with no gravity at x 0, y 80.
            mPopupWindow.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, 80);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes the reason popup if it is still showing when back is pressed.
        if (mPopupWindow != null && mPopupWindow.isShowing()) { //点击返回键时关闭
            mPopupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        RxBus.get().unregister(this);
    }
}
