/*
 * Shows the details of an order the user has published and that has been sent out, and reloads
 * them from the view model each time the screen resumes. The toWaitOrderLive observer stores the
 * returned detail bean and its picture list, then initList fills the header, the task fields, a
 * three-column picture grid and, when a taker exists, the first taker's card and chat identity.
 * Clicks open a chat, open a cancel screen whose result code 2 closes this one, or show a confirm
 * popup that calls usersConfirm. An RxBus event tagged go_order_list also closes the activity.
 */
package com.lorridor.app.ui.mine.releaseorder;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.lorridor.app.MyApp;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.databinding.ActivityTaskDetailAlreadySentBinding;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.ui.mine.CancelTaskActivity;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

//已发布订单
public class TaskDetailAlreadySentActivity extends BaseActivity<ActivityTaskDetailAlreadySentBinding, MyPublishOrderViewModel> implements View.OnClickListener {

    /**
     * Holds the inflated popup layout; showCompletePopWindow replaces it on every call.
     */
    View contentView;

    /**
     * Read from the "order_id" extra and reused for the detail reload, the completion confirm and
     * the cancel screen.
     */
    private String orderId = "";//订单id

    private WindowManager wm;
    /**
     * Screen width in pixels, handed to the adapter so each thumbnail takes about a third of it.
     */
    private int width;
    /**
     * Replaced by every successful detail response; initList reads all displayed values from it.
     */
    MyReleaseOrderDetailBean data1 = new MyReleaseOrderDetailBean();
    /**
     * The picture beans bound to the grid; their URLs are copied separately into a string list for
     * the full-screen viewer.
     */
    List<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean> userpiclist = new ArrayList<>();
    /**
     * Unformatted String.valueOf of the total price, forwarded to the cancel screen; stays empty
     * until the first load succeeds.
     */
    private String refundMoney = "";//退款金额
    /**
     * Chat id of the first taker; stays empty while the order has no taker.
     */
    private String strHuanXinId ="";
    /**
     * Avatar and nick of the first taker, both null until a taker is loaded.
     */
    private String usertOtherAvatar;
    private String userOtherNick;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_detail_already_sent;
    }




    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();//屏幕宽

        StatusBarUtil.setColorDiff(this,getResources().getColor(R.color.green));

        mBinding.setModel(mViewModel);
        // getStringExtra returns null when the extra is absent, replacing the empty default.
        orderId = getIntent().getStringExtra("order_id");
        // The confirm result only shows the server message as a toast; it neither checks the
        // status nor reloads the order.
        mViewModel.toUrderConfirmLive.observe(this, responseBean -> {
            if (responseBean!=null){
                ToastUtils.showToast(this,responseBean.getMessage());
            }
        });

        mViewModel.toWaitOrderLive.observe(this, myReleaseOrderDetailBeanResponseBean -> {
            if (myReleaseOrderDetailBeanResponseBean != null) {
                // Status 1 is treated as success; any other status only shows the message, and a
                // null response is ignored.
                if (myReleaseOrderDetailBeanResponseBean.getStatus() == 1) {
                    data1 = myReleaseOrderDetailBeanResponseBean.getData();
                    userpiclist = data1.getOrder().getUserpiclist();
                    // Runs on every successful load, which happens on every resume, so all views
                    // are rebound each time.
                    initList();
                } else {
                    showToast(this, myReleaseOrderDetailBeanResponseBean.getMessage());
                }
            }
        });
    }


    /**
     * Binds the loaded detail into the layout; setting the click listeners here means chat and
     * back only respond once data has arrived.
     */
    private void initList() {

        mBinding.tvCommunicate.setOnClickListener(this);
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The taker section is shown only when the server list has entries, and only its first
        // entry is used.
        if (data1.getServerlist().size() > 0) {
            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
            List<MyReleaseOrderDetailBean.ServerlistBean> serverlist = data1.getServerlist();
            // The chat id is "lorridor" followed by the numeric user id, e.g. user id 42 gives
            // "lorridor42".
            strHuanXinId = "lorridor"+ String.valueOf(serverlist.get(0).getUserid());
            usertOtherAvatar = String.valueOf(serverlist.get(0).getUserpic());
            userOtherNick = serverlist.get(0).getUsernick();
        }else {
            mBinding.llJiedanContainer.setVisibility(View.GONE);
        }

        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        //基础信息
        mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));

        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        // A start time of 0 counts as unset, and the time text is then left as it is.
        if (data1.getOrder().getServicestarttime()!=0){
            mBinding.tvTaskTime.setText(""+ MyDateUtils.dataTime(data1.getOrder().getServicestarttime()));
        }
        mBinding.tvName.setText(data1.getUsernick());
        mBinding.tvTaskNumber.setText(""+data1.getOrder().getOrderid());
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());

        // A fresh adapter is created on each load, so the previous grid state is discarded.
        ImageAdaputer adaputer= new ImageAdaputer(this,width);
        GridLayoutManager manager = new GridLayoutManager(this,3);
        ArrayList<String> list = new ArrayList<>();
        // Builds the URL list in the same order as the grid items, so a grid position indexes the
        // matching picture in the viewer.
        if (data1.getOrder().getUserpiclist().size()>0){
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                list.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }adaputer.setList(list);
        }

        refundMoney = String.valueOf(data1.getOrder().getTotleprice());
        mBinding.rvGoodsList.setLayoutManager(manager);
        mBinding.rvGoodsList.setAdapter(adaputer);
        adaputer.setNewData(userpiclist);

        if (data1.getServerlist().size()>0){
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(0);
            Glide.with(this).load(serverlistBean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivServerAvatar);
            mBinding.tvServiceName.setText(serverlistBean.getUsernick());
            // An empty level or the literal text "null" gives zero stars; otherwise it is parsed
            // as a double and truncated, so "4.8" shows 4 stars.
            if (!TextUtils.isEmpty(serverlistBean.getUserlevel())){
                if (serverlistBean.getUserlevel().equals("null")){
                    mBinding.xiaoguo.setCurrentStartCount(0);
                }else {
                    mBinding.xiaoguo.setCurrentStartCount((int) Double.parseDouble(String.valueOf(serverlistBean.getUserlevel())));
                }
            }else {
                mBinding.xiaoguo.setCurrentStartCount(0);
            }

            // The distance comes from the detail bean, not from the taker entry.
            mBinding.tvDistance.setText(""+ Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(serverlistBean.getServiceprice())));//接单金额

            mBinding.tvServiceJiedanNumber.setText(""+serverlistBean.getServicetimes());
            // A null rate shows "0%"; otherwise the rate is multiplied by 100, so 0.5 becomes
            // 50.0, before FormatUtil.format2Decimal and the percent sign.
            if (serverlistBean.getTransactionrate()==null){
                mBinding.tvServiceRate.setText("0%");
            }else {
                mBinding.tvServiceRate.setText(FormatUtil.format2Decimal(String.valueOf(Double.valueOf(serverlistBean.getTransactionrate())*100))+"%");//成交率
            }
        }
    }


    /**
     * initView only registers observers, so this call also performs the first load; it runs again
     * on every return to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.waitingOrder(orderId);
    }

    /**
     * Cancel and complete are wired here, before data arrives; communicate and back are wired
     * later in initList.
     */
    @Override
    public void initListenter() {
        super.initListenter();
        mBinding.llCancelTask.setOnClickListener(this);
        mBinding.llSureCompleted.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Only the cancel branch uses this intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_sure_completed:
                showCompletePopWindow(""+orderId);
                break;
                case R.id.tv_communicate:
                    // A new MyApp instance is created only to read the current user's picture and
                    // name.
                    MyApp myApp = new MyApp();
                    Intent intent1 = new Intent(this, ChatActivity.class);
                    String userPic = myApp.getUserPic();
                    String userName = myApp.getUserName();
                    intent1.putExtra("userId", strHuanXinId);//对方的环信id
                    intent1.putExtra("nikeName", userName);//我的nickname
                    intent1.putExtra("headImagePath", userPic);//我的头像地址
                    // Concatenating with "" turns a null nick into the text "null".
                    intent1.putExtra("ToPeopleNickName", ""+userOtherNick);//对方的nickname
                    intent1.putExtra("ToPeopleHeadImagePath", usertOtherAvatar);//对方的头像地址
                    intent1.putExtra("markName", ""+userName);
                    intent1.putExtra("ToPeoplemarkName", ""+userOtherNick);
                    startActivity(intent1);
                break;
            case R.id.ll_cancel_task:
                intent = new Intent();
                intent.setClass(this, CancelTaskActivity.class);
                intent.putExtra("order_id", "" + orderId);
                intent.putExtra("order_refund_money", "" + refundMoney);
                // Request code 1 pairs with the check in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 2 closes this screen; any other result keeps it open, and
        // onResume reloads the order.
        if (requestCode == 1 && resultCode == 2) {
            finish();
        }
    }

    /**
     * Receives the String event posted under go_order_list and closes the screen; the payload is
     * ignored.
     */
    @Subscribe(tags = {
            @Tag("go_order_list")
    })
    public void goOrderList(String event) {
        finish();
    }

    /**
     * 确认完成订单弹窗
     */
    private PopupWindow mSureCompleteWindow;

    /**
     * Builds a new full-screen popup on every call. Tapping ll_top or cancel dismisses it, while
     * sure sends the confirm request and then dismisses it; the outcome arrives later as a toast
     * through toUrderConfirmLive.
     */
    @SuppressLint("WrongConstant")
    private void showCompletePopWindow(String orderId) {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);

        mSureCompleteWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        RelativeLayout row_layout = contentView.findViewById(R.id.ll_top);
        row_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSureCompleteWindow.dismiss();
            }
        });
        TextView tv_message = contentView.findViewById(R.id.tv_message);
        tv_message.setText("确认任务已完成吗？确认后赏金将会打给接单人");
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mSureCompleteWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSureCompleteData(orderId);
                mSureCompleteWindow.dismiss();
            }
        });
        // A freshly created window is never showing yet, so this block runs on every call.
        if (!mSureCompleteWindow.isShowing()) {
            mSureCompleteWindow.setTouchable(true);
            // A non-null background together with outside touchability lets taps outside the
            // content dismiss the window.
            mSureCompleteWindow.setBackgroundDrawable(new BitmapDrawable());
            mSureCompleteWindow.setOutsideTouchable(true);
            mSureCompleteWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            // This overwrites the previous soft input mode, so ADJUST_RESIZE is the mode that
            // applies.
            mSureCompleteWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mSureCompleteWindow.setFocusable(true);
            View activityRoot = getWindow().getDecorView();
            // Placed 80 pixels below the top-left of the activity's decor view.
            mSureCompleteWindow.showAtLocation(activityRoot, Gravity.NO_GRAVITY, 0, 80);
        }
    }

    /**
     * 请求确认完成接口
     *
     * @param orderId
     */
    private void getSureCompleteData(String orderId) {
        // The server reply is delivered to the toUrderConfirmLive observer set up in initView.
        mViewModel.usersConfirm(orderId);
    }




    /**
     * 适配
     */
    public class ImageAdaputer extends BaseQuickAdapter<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {
        private Context context;
        private int width;
        /**
         * Null until setList is called, which happens only when the order has pictures.
         */
        ArrayList<String> imageList;

        public ImageAdaputer(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        public void setList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }

        @Override
        protected void convert(BaseViewHolder helper, MyReleaseOrderDetailBean.OrderBean.UserpiclistBean item) {
            ImageView imageView = helper.getView(R.id.iv_logo);
            // Square side is width/3 minus 10dp; for example, a 1080-pixel width at density 3
            // gives 360 - 30 = 330 pixels.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10)));
            //点击跳转查看大图
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageBroseActivity.class);
                    // The position is read at click time, so it points into imageList even if the
                    // items have shifted since binding.
                    intent.putExtra("current_position", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("pics", imageList);
                    context.startActivity(intent);
                }
            });
            Glide.with(context).load(item.getTrendpic()).apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop()).into(imageView);
        }

        /**
         * Converts dp to pixels, rounding to the nearest pixel; 10dp at density 2.75 gives 27.5 +
         * 0.5, truncated to 28.
         */
        public int dipTopx(Context context, int dp) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dp * scale + 0.5f);
        }


    }

}
