/*
 * Shows an order that is still waiting to be taken, and lets the current user take it, propose a
 * different bounty, cancel it, call the poster or chat with them. initView reads the order id from
 * the intent, wires the click handlers and registers four LiveData observers on the view model.
 * onResume requests the detail; its observer stores the poster's info and a state string in
 * fields, sets up the bottom bar, then fills the views through initList. Click handlers branch on
 * that state string and either act directly or open popups whose buttons call the view model. The
 * grab and cancel observers then refresh the detail.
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
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.lorridor.app.MyApp;
import com.lorridor.app.R;
import com.lorridor.app.bean.CallWebCallBean;
import com.lorridor.app.bean.mine.MainOrderDetailBean;
import com.lorridor.app.databinding.ActivityOrderPendingOrderDetailBinding;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.ui.mine.dialog.MessageDialogBuilder;
import com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel;
import com.lorridor.app.utils.CashierInputFilter;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待接单详情
 */
public class OrderPendingOrderDetailActivity extends BaseActivity<ActivityOrderPendingOrderDetailBinding, MyOrdersOrderModel> implements View.OnClickListener {

    /**
     * Read from the intent in initView. If the "order_id" extra is absent, this becomes null
     * rather than the empty default, and that null is what every view-model call receives.
     */
    private String orderId = "";
    private int width;
    private WindowManager wm;
    /**
     * Picture entries for the order, replaced on each successful detail response. initList hands
     * them to the adapter as its data.
     */
    List<MainOrderDetailBean.OrderBean.UserpiclistBean> userpiclist = new ArrayList<>();

    /**
     * Null until the first successful detail response. initList dereferences it, so it may only
     * run from the detail observer after this is assigned.
     */
    MainOrderDetailBean mainOrderDetail;
    private String contents = "";
    /**
     * Set from the order's int flag. "1" means the current user posted the order, and the bottom
     * action bar is then hidden.
     */
    private String isMine = "";//是否是我的订单
    private String userid = "";
    private String userOtheravatar = "";//头像
    private String userOtherNick = "";//nick
    /**
     * Sent as the chat text to the poster when a grab succeeds, so it must be loaded before the
     * grab observer fires.
     */
    private String orderContent = "";//订单描述----------》抢单的时候发送给用户的信息；

    private PopupWindow mShowChatPopWindow;
    private PopupWindow llPopOrders;
    /**
     * Reused by all four popup builders, each of which overwrites it. The listeners are attached
     * while building, so a later overwrite does not unhook an earlier popup's buttons.
     */
    View contentView;
    private PopupWindow mChangeBountyPop;
    /**
     * The cancel confirmation. The cancel observer dismisses it on success, so it must stay
     * reachable from there.
     */
    public PopupWindow mShowTishiWindow;

    @Override
    protected void onResume() {
        // The detail is re-fetched every time the screen returns to the foreground. Coming back
        // from chat, a call or the image preview therefore shows the current state. This relies on
        // orderId having been read from the intent.
        super.onResume();
        //请求详情接口
        mViewModel.getOrderDetail(orderId);
        // The request is asynchronous, so this clears any loading indicator still shown, for
        // example the one from the phone-call button, without waiting for the reply.
        dismissLoading();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_pending_order_detail;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(OrderPendingOrderDetailActivity.this);
        //获取屏幕宽度,兼容处理图片的宽高；
        wm = this.getWindowManager();
        // Width in pixels. ImageAdaputer divides it by three to size the square thumbnails for the
        // three-column grid.
        width = wm.getDefaultDisplay().getWidth();

        //获取订单id
        orderId = getIntent().getStringExtra("order_id");

        //设置监听
        initListenters();

        mBinding.setModel(mViewModel);


        //取消订单的回调
        ((MyOrdersOrderModel) mViewModel).myOrderCancelOrderLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {

                        if (mShowTishiWindow != null) {
                            mShowTishiWindow.dismiss();
                        }
                        //刷新
                        if (contents.equals("1.0")) {
                            finish();
                        } else {
                            mViewModel.getOrderDetail(orderId);
                        }
                    }
                    ToastUtils.showToast(OrderPendingOrderDetailActivity.this, responseBean.getMessage());
                }
            }
        });

        //订单详情           -----------------------------------------------------------订单详情
        ((MyOrdersOrderModel) mViewModel).myOrderDetailLive.observe(this, new Observer<ResponseBean<MainOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MainOrderDetailBean> orderDetailBeanResponseBean) {
                if (orderDetailBeanResponseBean != null) {
                    if (orderDetailBeanResponseBean.getStatus() == 1) {
                        mainOrderDetail = orderDetailBeanResponseBean.getData();
                        // The comparisons elsewhere match the exact text "1.0", so a value
                        // rendered any other way, such as "1", counts as not taken.
                        String s = String.valueOf(orderDetailBeanResponseBean.getContent());
                        contents = s;
                        // The chat account id is the user id with the "lorridor" prefix. The unread
                        // lookup, the grab message target and the chat screen all use this same
                        // prefixed id, so they must stay in step.
                        userid = "lorridor" + mainOrderDetail.getUserid();
                        userOtheravatar = mainOrderDetail.getUserpic();
                        userOtherNick = mainOrderDetail.getUsernick();
                        orderContent = mainOrderDetail.getOrder().getNeedcontent();
                        // getIsmine() is an int, so "1" means the order was posted by the
                        // current user and the action bar is hidden.
                        isMine = String.valueOf(mainOrderDetail.getOrder().getIsmine());
                        if (isMine != null) {
                            if (isMine.equals("1")) {//是我发布的
                                mBinding.llContainer.setVisibility(View.GONE);
                            } else {
                                // Taken by me: the bar becomes a cancel button and shows an unread
                                // badge. Otherwise the same button reads as take-order and the
                                // badge is hidden.
                                if (contents.equals("1.0")) {//是我接单
                                    mBinding.llContainer.setVisibility(View.VISIBLE);
                                    mBinding.tvCancelOrder.setText("取消接单");
                                    try {
                                        // The unread count comes from the chat conversation keyed
                                        // by the prefixed id. For example, 3 unread messages show
                                        // "3"; zero or a missing conversation hides the badge.
                                        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userid);
                                        if (conversation != null) {
                                            int unreadMsgCount = conversation.getUnreadMsgCount();
                                            if (unreadMsgCount > 0) {
                                                mBinding.tvChatNum.setVisibility(View.VISIBLE);
                                                mBinding.tvChatNum.setText("" + unreadMsgCount);
                                            } else {
                                                mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                                        }
                                    } catch (Exception e) {
                                        mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    mBinding.tvCancelOrder.setText("接单");
                                    mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                                }
                            }
                        } else {
                            // Same handling as the not-mine branch above. The difference is that
                            // an exception here leaves the badge as it was.
                            if (contents.equals("1.0")) {//是我接单
                                mBinding.llContainer.setVisibility(View.VISIBLE);
                                mBinding.tvCancelOrder.setText("取消接单");
                                try {
                                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userid);
                                    if (conversation != null) {
                                        int unreadMsgCount = conversation.getUnreadMsgCount();
                                        if (unreadMsgCount > 0) {
                                            mBinding.tvChatNum.setVisibility(View.VISIBLE);
                                            mBinding.tvChatNum.setText("" + unreadMsgCount);
                                        } else {
                                            mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                                    }
                                } catch (Exception e) {
                                }
                            } else {
                                mBinding.tvCancelOrder.setText("接单");
                                mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                            }
                        }


                        //任务需求图
                        userpiclist = mainOrderDetail.getOrder().getUserpiclist();

                        // The location text is fixed here on every response, whatever the server
                        // returned, because the exact spot is only shown after dispatch.
                        mBinding.tvLocate.setText("派单给您后可查看详细位置");

                        //加载控件数据和属性
                        initList();

                    } else {
                        showToast(OrderPendingOrderDetailActivity.this, orderDetailBeanResponseBean.getMessage());
                    }
                }
            }
        });

        //PhoneCall回调 ---------------------------------------------------拨打电话
        ((MyOrdersOrderModel) mViewModel).myOrderdoWebCallLive.observe(this, new Observer<CallWebCallBean>() {
            @Override
            public void onChanged(@Nullable CallWebCallBean messageBean) {
                dismissLoading();
                showToast(OrderPendingOrderDetailActivity.this, messageBean.getMessage());
            }
        });

        //抢单
        ((MyOrdersOrderModel) mViewModel).getGrapOrderLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        showToast(OrderPendingOrderDetailActivity.this, "抢单成功");
                        EMMessage textSendMessage;
                        // The order description goes to the poster's prefixed chat id. The ""
                        // concatenation means a null description or id is sent as the text "null".
                        textSendMessage = EMMessage.createTxtSendMessage("" + orderContent, "" + userid);
                        // These attributes mark the message as order-related and carry its id, so
                        // the receiving chat can tell it apart from plain text.
                        textSendMessage.setAttribute("order", true);
                        textSendMessage.setAttribute("order_id", orderId);
                        EMClient.getInstance().chatManager().sendMessage(textSendMessage);
                        // Reloaded so the bar and the state string reflect whatever the server now
                        // reports for this order.
                        mViewModel.getOrderDetail(orderId);

                    } else {
                        showToast(OrderPendingOrderDetailActivity.this, "" + responseBean.getMessage());
                    }
                }

            }
        });
    }

    /**
     * 加载控件数据和属性
     */
    private void initList() {
        // Falls back to the default avatar drawable when the poster's picture cannot be loaded.
        Glide.with(this).load(mainOrderDetail.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        //昵称
        mBinding.tvName.setText(mainOrderDetail.getUsernick());
        //浏览人数
        mBinding.tvBrosePeople.setText(mainOrderDetail.getOrder().getViewnumber() + "人浏览");
        //接单人数
        mBinding.tvReceiver.setText(mainOrderDetail.getOrder().getServernum() + "人接单");

        //距离
        if (mainOrderDetail.getDistance() != 0) {
            String longs = Utlis.longDifference(mainOrderDetail.getDistance());
            mBinding.tvLong.setText(longs);
        }

        //描述
        mBinding.tvReason.setText(mainOrderDetail.getOrder().getNeedcontent());

        //任务标题
        mBinding.tvTaskTitle.setText(mainOrderDetail.getOrder().getTasktheme());

        //赏金
        mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(mainOrderDetail.getOrder().getTotleprice())));

        // This conversion runs outside the try block, so only the date formatting below is
        // guarded.
        long millis = Long.parseLong((String.valueOf(mainOrderDetail.getOrder().getServicestarttime())));
        try {
            // A start time of 0 leaves the time label unchanged. A formatting failure is only
            // logged.
            if (mainOrderDetail.getOrder().getServicestarttime() != 0) {
                String s = MyDateUtils.dataTime(millis);
                mBinding.tvTime.setText("任务开始时间：" + s);
            }
        } catch (Exception e) {
            Log.e("error", "initList: " + e.getMessage());
        }

        //图片
        ImageAdaputer adaputer = new ImageAdaputer(this, width);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        ArrayList<String> list = new ArrayList<>();
        // Collects every picture URL in order. The adapter passes this list to the preview screen,
        // where a tapped item's adapter position indexes into it, so it must stay parallel to
        // userpiclist.
        if (mainOrderDetail.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < mainOrderDetail.getOrder().getUserpiclist().size(); i++) {
                list.add(mainOrderDetail.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            adaputer.setList(list);
        }
        mBinding.mRecyclerView.setLayoutManager(manager);
        mBinding.mRecyclerView.setAdapter(adaputer);
        adaputer.setNewData(userpiclist);
    }


    /**
     * 设置监听
     */
    private void initListenters() {
        mBinding.tvLocate.setOnClickListener(this);

        //电话处理
        mBinding.llTel.setOnClickListener(this);

        //取消订单处理
        mBinding.llCancelOrder.setOnClickListener(this);

        //聊天
        mBinding.llChat.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // ll_top is the full-screen backdrop of three of the popups, which register this activity
        // as its listener. Tapping it closes whichever of those popups exist.
        switch (view.getId()) {
            case R.id.ll_tel:
                // Only a user who took the order can call: this shows loading and asks the view
                // model to place the call. Anyone else gets an informational dialog.
                if (contents.equals("1.0")) {
                    showLoading("拨打中，请稍后");
                    mViewModel.doWebCall(orderId);
                } else {
                    new MessageDialogBuilder(this).setMessage("用户确认派单给您后才可电话沟通哦？").setTitle("提示")
                            .setTvCancle("拒绝").setCancelVisible().setTvSure("确定").show();
                }
                break;
            case R.id.ll_cancel_order:
                // The same button cancels for a user who took the order. Otherwise it starts
                // taking the order through the bounty popup, matching the label set in the detail
                // observer.
                if (contents.equals("1.0")) {
                    showTaskCateWindow(orderId);
                } else {
                    showOrdersWindow();
                }

                break;
            case R.id.ll_chat:
                if (contents.equals("1.0")) {
                    // Passes the current user's name and picture along with the poster's nick,
                    // avatar and prefixed chat id to the chat screen.
                    MyApp application = new MyApp();
                    Intent intent = new Intent(this, ChatActivity.class);
                    String userPic = application.getUserPic();
                    String userName = application.getUserName();
                    intent.putExtra("userId", "" + userid);
                    intent.putExtra("nikeName", userName);
                    intent.putExtra("headImagePath", userPic);
                    intent.putExtra("ToPeopleNickName", "" + userOtherNick);
                    intent.putExtra("ToPeopleHeadImagePath", userOtheravatar);
                    intent.putExtra("markName", "" + userName);
                    intent.putExtra("ToPeoplemarkName", "" + userOtherNick);
                    startActivity(intent);
                } else {
                    showChatPopWindow();
                }
                break;
            case R.id.ll_top:
                if (llPopOrders != null) {
                    llPopOrders.dismiss();
                }
                if (mShowChatPopWindow != null) {
                    mShowChatPopWindow.dismiss();
                }
                if (mChangeBountyPop != null) {
                    mChangeBountyPop.dismiss();
                }
                break;
        }
    }

    /**
     * 确认取消订单
     */
    @SuppressLint("WrongConstant")
    private void showTaskCateWindow(final String orderId) {

        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        mShowTishiWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        // This popup's backdrop closes only itself, rather than going through the shared ll_top
        // case in onClick.
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowTishiWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认要取消订单吗?");


        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mShowTishiWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认取消订单
                mViewModel.myOrderCancelOrder(orderId);

            }
        });

        if (!mShowTishiWindow.isShowing()) {
            mShowTishiWindow.setTouchable(true);
            mShowTishiWindow.setBackgroundDrawable(new BitmapDrawable());
            mShowTishiWindow.setOutsideTouchable(true);
            mShowTishiWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            // The second call replaces the mode set by the first, so resize is the mode in effect.
            mShowTishiWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mShowTishiWindow.setFocusable(true);
            // 获取布局文件
            View view = LayoutInflater.from(this).inflate(R.layout.fragment_orders_order, null);
            // A newly inflated layout is passed only as the anchor that showAtLocation needs. The
            // popup is placed 80 px down from the default position.
            mShowTishiWindow.showAtLocation(view, 0, 0, 80);
        }

    }


    /**
     * 图片适配器
     */

    public class ImageAdaputer extends BaseQuickAdapter<MainOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {

        private Context context;
        private int width;
        /**
         * Set only when the order has at least one picture, and handed to the preview screen on
         * tap.
         */
        ArrayList<String> imageList;

        public ImageAdaputer(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        public void setList(ArrayList<String> list) {

            imageList = list;
        }


        @Override
        protected void convert(final BaseViewHolder helper, MainOrderDetailBean.OrderBean.UserpiclistBean item) {
            ImageView iv_logo = (ImageView) helper.getView(R.id.iv_logo);
            // Three cells per row minus a 10 dp margin. For example, a 1080 px screen at density 3
            // gives 360 − 30 = 330 px squares.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10));
            iv_logo.setLayoutParams(params);
            iv_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ImageBroseActivity.class);
                    // The position is read at tap time, so it matches the item's current place in
                    // the list.
                    intent.putExtra("current_position", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("pics", imageList);
                    context.startActivity(intent);
                }
            });
            // Center-cropped into the square cell, with the default avatar shown when loading
            // fails.
            Glide.with(context).load(item.getTrendpic()).apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop()).into(iv_logo);


        }

        //dp 转 px
        public int dipTopx(Context context, int dpVlues) {
            // Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 =
            // 28.0, which casts to 28.
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpVlues * scale + 0.5f);
        }


    }

    /**
     * 允许接单
     */
    @SuppressLint("WrongConstant")
    private void showOrdersWindow() {
        //是否接受赏金价格
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        llPopOrders = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(this);

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不接受
                llPopOrders.dismiss();
                // This popup must close first, so the bounty editor is the only one shown.
                toChangeBounty(orderId);
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认接受
                mViewModel.getGrapOrder(orderId, "1", "");
                llPopOrders.dismiss();
            }
        });

        ((TextView) contentView.findViewById(R.id.tv_title)).setText("是否接受赏金价格");
        ((TextView) contentView.findViewById(R.id.tv_message)).setText("如果不接受赏金，需要发单人同意修改赏金后才可以接单成功");
        ((TextView) contentView.findViewById(R.id.tv_cancel)).setText("不接受");
        ((TextView) contentView.findViewById(R.id.tv_sure)).setText("接受");
        if (!llPopOrders.isShowing()) {
            llPopOrders.setTouchable(true);
            llPopOrders.setBackgroundDrawable(new BitmapDrawable());
            llPopOrders.setOutsideTouchable(true);
            llPopOrders.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            llPopOrders.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            llPopOrders.setFocusable(true);
            // 获取布局文件
            View view = LayoutInflater.from(this).inflate(R.layout.activity_order_pending_order_detail, null);
            llPopOrders.showAtLocation(view, 0, 0, 80);
        }

    }

    /**
     * 聊天对话框
     */
    @SuppressLint("WrongConstant")
    private void showChatPopWindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        mShowChatPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(this);

        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is checked again when the button is tapped, since a refresh may have
                // arrived after the popup opened. Either way the popup closes.
                if (contents.equals("1.0")) {
                    //进入聊天
                    MyApp application = new MyApp();
                    Intent intent = new Intent(OrderPendingOrderDetailActivity.this, ChatActivity.class);
                    String userPic = application.getUserPic();
                    String userName = application.getUserName();
                    intent.putExtra("nikeName", userName);
                    intent.putExtra("headImagePath", userPic);
                    intent.putExtra("ToPeopleNickName", "" + userOtherNick);
                    intent.putExtra("ToPeopleHeadImagePath", userOtheravatar);
                    intent.putExtra("markName", "" + userName);
                    intent.putExtra("ToPeoplemarkName", "" + userOtherNick);
                    startActivity(intent);
                }

                mShowChatPopWindow.dismiss();
            }
        });

        ((TextView) contentView.findViewById(R.id.tv_title)).setText("提示");
        ((TextView) contentView.findViewById(R.id.tv_message)).setText("接单后可和用户在线沟通细节哦");
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setText("取消");
        // The cancel button is hidden, leaving confirm as the only way to close the popup besides
        // the backdrop.
        tvCancel.setVisibility(View.GONE);
        ((TextView) contentView.findViewById(R.id.tv_sure)).setText("确定");

        if (!mShowChatPopWindow.isShowing()) {
            mShowChatPopWindow.setTouchable(true);
            mShowChatPopWindow.setBackgroundDrawable(new BitmapDrawable());
            mShowChatPopWindow.setOutsideTouchable(true);
            mShowChatPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mShowChatPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mShowChatPopWindow.setFocusable(true);
            // 获取布局文件
            View view = LayoutInflater.from(this).inflate(R.layout.activity_order_pending_order_detail, null);
            mShowChatPopWindow.showAtLocation(view, 0, 0, 80);
        }

    }

    /**
     * 修改赏金弹出框
     */
    @SuppressLint("WrongConstant")
    private void toChangeBounty(final String orderId) {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_change_bounty_pop, null);
        mChangeBountyPop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        final EditText etMoney = contentView.findViewById(R.id.et_money);
        // The field accepts decimal numbers, and CashierInputFilter further restricts what can be
        // typed.
        etMoney.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        etMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        etMoney.setHint("填写修改的赏金金额");
        ll_top.setOnClickListener(this);
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mChangeBountyPop.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按修改后的赏金抢单
                mViewModel.getGrapOrder(orderId, "0", etMoney.getText().toString());
                mChangeBountyPop.dismiss();
            }
        });

        if (!mChangeBountyPop.isShowing()) {
            mChangeBountyPop.setTouchable(true);
            mChangeBountyPop.setBackgroundDrawable(new BitmapDrawable());
            mChangeBountyPop.setOutsideTouchable(true);
            mChangeBountyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mChangeBountyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mChangeBountyPop.setFocusable(true);
            // 获取布局文件
            View view = LayoutInflater.from(this).inflate(R.layout.activity_order_pending_order_detail, null);
            // Shown the same way as the other popups: full screen, 80 px down from the default
            // position.
            mChangeBountyPop.showAtLocation(view, 0, 0, 80);
        }

    }


}
