/*
 * Shows the details of one order that is still waiting to be accepted, and lets the user chat with
 * the person who published it, request a call, confirm the task as done, or open the service
 * address in a map app. The order id arrives in the launching intent. onResume asks the view model
 * for the details, and the observer registered in initView copies the result into the shared
 * fields: the chat target, the coordinates and the picture list. initList then draws the screen
 * from those fields. The chat, map and confirm actions read these fields, so they only hold real
 * data after the first successful load.
 */
package com.lorridor.app.ui.mine.ordersorder;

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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.lorridor.app.MyApp;
import com.lorridor.app.R;
import com.lorridor.app.bean.CallWebCallBean;
import com.lorridor.app.bean.mine.MainOrderDetailBean;
import com.lorridor.app.databinding.ActivityOrderPendingDetailBinding;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel;
import com.lorridor.app.utils.MapUtil;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

/**
 *   订单待接单详情
 */
public class OrderPendingDetailActivity extends BaseActivity<ActivityOrderPendingDetailBinding, MyOrdersOrderModel> implements View.OnClickListener {

    /**
     * Shared by both popups: whichever of showSelectMapWindow or showTaskCateWindow ran last
     * leaves its own inflated layout here.
     */
    View contentView;

    //地图选择弹框
    public PopupWindow mShowSelectMapWindow;


    /**
     * Supplies the layout that the BaseActivity superclass uses to build mBinding.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_pending_detail;
    }

    /**
     * Read from the "order_id" intent extra in initView and passed unchanged to the detail, call
     * and confirm requests. It stays empty until initView runs.
     */
    private String orderId = "";
    private WindowManager wm;
    /**
     * Screen width in pixels, captured once in initView and handed to ImageAdaputer to size the
     * picture cells.
     */
    private int width;
    /**
     * Starts as an empty bean and is replaced by each successful detail response, so initList
     * always draws the latest server data.
     */
    MainOrderDetailBean data1 = new MainOrderDetailBean();
    /**
     * The same list object is given to the adapter with setNewData and is used to build the URL
     * list passed to the viewer, so picture positions match in both.
     */
    List<MainOrderDetailBean.OrderBean.UserpiclistBean> userpiclist=new ArrayList<>();
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registers this screen with ScreenManager before any other setup.
        ScreenManager.getScreenManager().pushActivity(this);
        wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        orderId = getIntent().getStringExtra("order_id");
        // Click listeners are attached before any data exists. Until the first response, chat
        // sends a null user id and the map opens with 0.0 coordinates and an empty address.
        initListenters();
        mBinding.setModel(mViewModel);

        //订单详情
        mViewModel.myOrderDetailLive.observe(this, new Observer<ResponseBean<MainOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable final ResponseBean<MainOrderDetailBean> mainOrderDetailBeanResponseBean) {
                // A null emission is ignored. A status other than 1 only shows the server message
                // and leaves the earlier data in place.
                if (mainOrderDetailBeanResponseBean != null) {
                    //请求成功，
                    if (mainOrderDetailBeanResponseBean.getStatus() == 1) {
                        // Every successful response replaces the bean, refreshing the chat target,
                        // unread badge, coordinates and pictures.
                        data1 = mainOrderDetailBeanResponseBean.getData();
                        // The chat conversation id is the prefix "lorridor" plus the publisher's
                        // user id. The unread lookup here and the chat intent in onClick both use
                        // this value, so they must keep the same format.
                        userid="lorridor"+data1.getUserid();
                        // Avatar and nickname of the other party, kept for the chat intent built
                        // in onClick.
                        userOtheravatar = data1.getUserpic();
                        userOtherNick = data1.getUsernick();
                        // Any exception from the chat SDK lookup is swallowed, so a chat failure
                        // leaves the badge as it was while the rest of the screen still loads.
                        try{
                            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userid);
                            if(conversation!=null){
                                // The badge shows the exact unread count, for example 3, and
                                // becomes INVISIBLE rather than GONE at 0 so the layout keeps its
                                // space.
                                int i = conversation.getUnreadMsgCount();
                                if(i>0){
                                    mBinding.tvChatNum.setVisibility(View.VISIBLE);
                                    mBinding.tvChatNum.setText(""+i);
                                }else{
                                    mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                                }
                            }else{
                                mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                            }
                        }catch (Exception e){}
                        // Must be assigned before initList, which hands this list to the adapter.
                        userpiclist=data1.getOrder().getUserpiclist();
                        initList();

                    } else {
                        // The server message is shown with the activity's own showToast helper.
                        showToast(OrderPendingDetailActivity.this, mainOrderDetailBeanResponseBean.getMessage());
                    }

                }
            }
        });
        //完成任务
        mViewModel.myOrderServerConfirmLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Only status 1 dismisses the confirm popup and closes the screen. The server
                // message is toasted in both the success and the failure case.
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        mTaskCateWindow.dismiss();
                        finish();
                    }
                    ToastUtils.showToast(OrderPendingDetailActivity.this, responseBean.getMessage());
                }
            }
        });
        //打电话
        mViewModel.myOrderdoWebCallLive.observe(this, new Observer<CallWebCallBean>() {
            @Override
            public void onChanged(@Nullable CallWebCallBean callWebCallBean) {
                // Clears the loading dialog shown when ll_tel was tapped, then shows whatever
                // message the call request returned.
                dismissLoading();
                showToast(OrderPendingDetailActivity.this, callWebCallBean.getMessage());
            }
        });

    }


    /**
     * Rebuilds the whole detail view from data1. It runs after each successful load, so a new
     * adapter and layout manager are created every time.
     */
    private void initList() {
        // With an empty picture URL the avatar view keeps whatever it already shows. With a URL
        // that fails to load, Glide falls back to the default avatar drawable.
        if (!TextUtils.isEmpty(data1.getUserpic())) {
            Glide.with(this)
                    .load(data1.getUserpic())
                    .apply(new RequestOptions().error(R.drawable.morentouxiang))
                    .into(mBinding.ivAvatar);
        }
        mBinding.tvName.setText(data1.getUsernick());
        // The view and taker counts are shown as plain numbers followed by the fixed suffixes.
        mBinding.tvBrosePeople.setText(data1.getOrder().getViewnumber()+"人浏览");
        mBinding.tvReceiver.setText(data1.getOrder().getServernum() + "人接单");
        // A distance of exactly 0 leaves tvLong unchanged, so no distance text is set.
        if (data1.getDistance() != 0) {
            mBinding.tvLong.setText(Utlis.longDifference(data1.getDistance()));
        }


        // These three fields are read later by the tv_locate click to open the map chooser.
        longitude = data1.getOrder().getLongitude();
        latitude = data1.getOrder().getLatitude();
        address = data1.getOrder().getServiceplace();
        mBinding.tvReason.setText(data1.getOrder().getNeedcontent());
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        // The total price goes through String.valueOf and Utlis.getTwoDecimal before the yuan sign
        // is prefixed.
        mBinding.tvBounty.setText("¥" +  Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvLocate.setText("" + data1.getOrder().getServiceplace());
        mBinding.tvLocate.setOnClickListener(this);
        mBinding.tvTime.setText("任务开始时间：" + MyDateUtils.dataTime(data1.getOrder().getServicestarttime()));
        // A 3-column grid matches the adapter, which sizes each cell to a third of the screen
        // width.
        ImageAdaputer adaputer = new ImageAdaputer(this,width);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        ArrayList<String> list = new ArrayList<>();
        // Builds the URL list for the full-screen viewer in the same order as the adapter items.
        // With no pictures, setList is skipped and the adapter's list stays null, but there are
        // then no cells to tap.
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                list.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            adaputer.setList(list);
        }
        mBinding.mRecyclerView.setLayoutManager(manager);
        mBinding.mRecyclerView.setAdapter(adaputer);
        // The adapter renders the bean list, while the URL list set above is only used when a cell
        // is tapped.
        adaputer.setNewData(userpiclist);
    }

    /**
     * Registers this activity as the click handler for the chat, call and done buttons. tv_locate
     * gets the same listener later, in initList.
     */
    private void initListenters() {
        mBinding.llChat.setOnClickListener(this);
        mBinding.llTel.setOnClickListener(this);
        mBinding.llWancheng.setOnClickListener(this);
    }

    /**
     * Service location taken from the last loaded order. It is 0.0 and an empty address until
     * initList runs.
     */
    private Double longitude = 0.0;
    private Double latitude = 0.0;
    private String address = "";

    /**
     * Dispatches on view id for the four views that use this activity as their listener. Any other
     * id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chat:
            //聊天
                Intent intent1 = null;
                // Our own avatar and name come from a new MyApp instance, while the peer data
                // comes from the loaded order.
                MyApp mApp=new MyApp();
                intent1 = new Intent(OrderPendingDetailActivity.this, ChatActivity.class);
                String oldUrl1=mApp.getUserPic();
                String nick1=mApp.getUserName();
                // Uses the same prefixed id as the unread lookup, so the chat screen opens the
                // conversation whose badge was counted. Before the first load it becomes the text
                // "null".
                intent1.putExtra("userId",""+userid);
                intent1.putExtra("nikeName",nick1);
                intent1.putExtra("headImagePath", oldUrl1);
                intent1.putExtra("ToPeopleNickName", ""+userOtherNick);
                intent1.putExtra("ToPeopleHeadImagePath", userOtheravatar);
                intent1.putExtra("markName", ""+nick1);
                intent1.putExtra("ToPeoplemarkName", ""+userOtherNick);
                startActivity(intent1);
                break;
            case R.id.ll_tel:
                // The loading dialog is dismissed either by the myOrderdoWebCallLive observer or
                // by the next onResume.
                showLoading("拨打中，请稍后");
                mViewModel.doWebCall(orderId);
                break;
            case R.id.ll_wancheng:
                // Opens a confirmation popup first. The server request is sent only from that
                // popup's sure button.
                showTaskCateWindow(orderId);
                break;
            case R.id.tv_locate:
                // Passes longitude first and latitude second. The popup's third-party launch calls
                // receive them in reverse order (laty, latx).
                showSelectMapWindow(longitude, latitude, address);
                break;

        }
    }
    /**
     * 跳转地图选择弹框
     */
    @SuppressLint("WrongConstant")
    private void showSelectMapWindow(Double latx, Double laty, String mAddress) {
        //加载弹出框的布局
        contentView = LayoutInflater.from(this).inflate(
                R.layout.item_map_select_popwindow, null);
        //地图选择弹框
        mShowSelectMapWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Tapping ll_top closes the chooser without opening any map app.
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowSelectMapWindow.dismiss();
            }
        });
        // Each map option checks first whether its app is installed. When it is missing, a toast
        // is shown and the chooser stays open, so the user can pick another app.
        contentView.findViewById(R.id.gaode_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(OrderPendingDetailActivity.this, 0, 0, "", laty, latx, mAddress);
                    mShowSelectMapWindow.dismiss();
                } else {
                    Toast.makeText(OrderPendingDetailActivity.this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.baidu_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(OrderPendingDetailActivity.this, 0, 0, "", laty, latx, mAddress);
                    mShowSelectMapWindow.dismiss();
                } else {
                    Toast.makeText(OrderPendingDetailActivity.this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.tencent_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(OrderPendingDetailActivity.this, 0, 0, "", laty, latx, mAddress);
                    mShowSelectMapWindow.dismiss();
                } else {
                    Toast.makeText(OrderPendingDetailActivity.this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Configures the new window to be touchable, focusable and closable by an outside tap
        // before showing it. The empty BitmapDrawable background is set here together with
        // setOutsideTouchable.
        if (!mShowSelectMapWindow.isShowing()) {
            // 设置popWindow弹出窗体可点击
            mShowSelectMapWindow.setTouchable(true);
            mShowSelectMapWindow.setBackgroundDrawable(new BitmapDrawable());
            mShowSelectMapWindow.setOutsideTouchable(true);
            mShowSelectMapWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mShowSelectMapWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mShowSelectMapWindow.setFocusable(true);
            View rootview = LayoutInflater.from(this).inflate(R.layout.activity_order_pending_order_detail, null);
            mShowSelectMapWindow.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }


    }
    /**
     * 完成任务弹框
     */
    @SuppressLint("WrongConstant")
    private void showTaskCateWindow(String orderId) {
        //加载弹出框的布局
        contentView = LayoutInflater.from(this).inflate(
                R.layout.item_prompt_message_pop, null);
        //提示弹框
        mTaskCateWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Both ll_top and tv_cancel only dismiss the popup, so nothing is sent to the server.
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTaskCateWindow.dismiss();
            }
        });
        // The prompt explains that confirming notifies the publisher, and that the bounty reaches
        // the wallet after the publisher confirms.
        TextView tv_message = contentView.findViewById(R.id.tv_message);
        tv_message.setText("确认已完成该项任务吗?确认后将发送消息给发单人,发单人确认后赏金会发送到您的钱包");
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTaskCateWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open until the myOrderServerConfirmLive observer sees status 1,
                // dismisses it and finishes the activity. On failure it stays open with a toast.
                mViewModel.myOrderServerConfirm(orderId);
            }
        });

        // Uses the same window setup as the map chooser, but is shown from a fresh inflation of
        // this screen's own layout.
        if (!mTaskCateWindow.isShowing()) {
            // 设置popWindow弹出窗体可点击
            mTaskCateWindow.setTouchable(true);
            mTaskCateWindow.setBackgroundDrawable(new BitmapDrawable());
            mTaskCateWindow.setOutsideTouchable(true);
            mTaskCateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mTaskCateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mTaskCateWindow.setFocusable(true);
            View rootview = LayoutInflater.from(this).inflate(R.layout.activity_order_pending_detail, null);
            mTaskCateWindow.showAtLocation(rootview, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }


    }
    /**
     * Set only by showTaskCateWindow and dismissed by the confirm observer, which only fires after
     * this popup's sure button has sent the request.
     */
    private PopupWindow mTaskCateWindow;
    /**
     * userid is the prefixed chat conversation id. The other two hold the publisher's avatar URL
     * and nickname, all filled by the detail observer.
     */
    private String userid,userOtheravatar,userOtherNick;
    /**
     * Grid adapter for the order's pictures: each cell is a square image that opens the
     * full-screen viewer at its own position.
     */
    public class ImageAdaputer extends BaseQuickAdapter<MainOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {
        private int width;
        private Context context;
        /**
         * URL list passed whole to the viewer. It is set through setList and stays null when the
         * order has no pictures.
         */
        ArrayList<String> imageList;
        public ImageAdaputer(Context context,int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        /**
         * Stores the reference only, so later changes to the passed list show up when the viewer
         * is opened.
         */
        public void setList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }

        @Override
        protected void convert(BaseViewHolder helper, MainOrderDetailBean.OrderBean.UserpiclistBean item) {

            ImageView iv_logo = helper.getView(R.id.iv_logo);
            // Cell side equals one third of the screen width minus 10dp. For example, width 1080
            // at density 3.0 gives 1080/3 - 30 = 330 px square.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width / 3 - dipTopx(context,10), width / 3 - dipTopx(context,10));
            iv_logo.setLayoutParams(linearParams);

            // The listener is reattached on every bind, so it always reads the holder's current
            // adapter position when tapped.
            iv_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentImage = new Intent(context, ImageBroseActivity.class);
                    // The adapter position indexes imageList, which holds the same pictures in the
                    // same order as the adapter data.
                    intentImage.putExtra("current_position", helper.getAdapterPosition());
                    intentImage.putStringArrayListExtra("pics", imageList);
                    context.startActivity(intentImage);
                }
            });
            // Uses centerCrop so each picture fills its square cell, and falls back to the default
            // avatar drawable on error.
            Glide.with(context)
                    .load(item.getTrendpic())
                    .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                    .into(iv_logo);
        }

        /**
         * Converts dp to pixels with rounding. For example, 10dp at density 2.75 gives 10 * 2.75 +
         * 0.5 = 28.0, which becomes 28.
         */
        public int dipTopx(Context context, int dp) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
            return (int) (dp * scale + 0.5f);
        }
    }

    /**
     * The details are requested again on every resume. Returning from the chat screen therefore
     * refreshes the unread badge and the rest of the order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getOrderDetail(orderId);
        // Also clears any loading dialog left from a call request that started before the user
        // left the screen.
        dismissLoading();
    }

}
