/*
 * Shows one order's detail screen and rebuilds its buttons from the order's needstatus each time
 * the detail request answers. onResume asks MyOrdersOrderModel for the detail. The observer
 * registered in initView fills shared fields (data1, userid, contents and the cached order text)
 * through helpers such as cancelOrder, completeOrder and orderComplete, then wires the call, chat,
 * locate and main buttons for that state. Those buttons open full-screen PopupWindows whose
 * confirm actions call further model methods, and the LiveData results return to observers in
 * initView, which toast, reload the detail or finish. Unread chat counts come from the EMClient
 * conversation keyed by userid and are refreshed on each load and on a "sendBroadcast" intent.
 */
package com.lorridor.app.ui.mine.ordersorder;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.hyphenate.chat.EMMessage;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.lorridor.app.MyApp;
import com.lorridor.app.R;
import com.lorridor.app.bean.CallWebCallBean;
import com.lorridor.app.bean.mine.MainOrderDetailBean;
import com.lorridor.app.databinding.ActivityOrderPendingOrderDetailBinding;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.ui.mine.EvaluationOrdersOrderActivity;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.ui.mine.dialog.MessageDialogBuilder;
import com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel;
import com.lorridor.app.utils.CashierInputFilter;
import com.lorridor.app.utils.MapUtil;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单模块-我的-全部订单详情页
 */

public class MyOrderDetailAllActivity extends BaseActivity<ActivityOrderPendingOrderDetailBinding, MyOrdersOrderModel> implements  View.OnClickListener {

    /**
     * Holds the layout of the popup opened most recently. Each show method inflates a fresh layout
     * into it and wires that layout's views right away, so later popups overwrite it without
     * affecting listeners already attached.
     */
    View contentView;
    public PopupWindow mShowSelectMapWindow;
    public PopupWindow mShowTishiWindow;
    private PopupWindow llPopOrders;
    private PopupWindow mShowChatPopWindow;

    /**
     * Intent extra key read into isCancel. In needstatus 4 the value "yes" shows the two bottom
     * containers, while any other value or a missing extra (null) hides them.
     */
    public static final String ISCANCEL = "is_cancel";
    /**
     * Captured once when the instance is built and never refreshed. The call check in state 4
     * measures against this value.
     */
    long timeStamp = System.currentTimeMillis();
    /**
     * Display width in pixels, read once in initView. ImageAdaputer divides it by three to size
     * the square cells of the picture grid.
     */
    private WindowManager wm;
    private int width;

    /**
     * Set from the "order_id" extra in initView. Every model request, the chat activity started
     * from the evaluation button and the grab-order chat message use it; it stays "" until
     * initView runs.
     */
    private String orderId = "";
    /**
     * Latest detail payload. Each needstatus branch assigns it through a helper before any line
     * reads it, and the tap handlers read it when tapped, so they see the most recent load.
     */
    MainOrderDetailBean data1;
    List<MainOrderDetailBean.OrderBean.UserpiclistBean> userpiclist = new ArrayList<>();
    /**
     * String form of the detail response's content, assigned only in cancelOrder, that is, in
     * needstatus 0. The state-0 buttons, the chat popup and the cancel observer compare it with
     * "1.0"; while it is still "" every such check takes the other branch.
     */
    private String contents = "";
    /**
     * String form of the order's ismine value; in cancelOrder the value "1" hides llContainer.
     */
    private String isMine = "";
    /**
     * IM id of the other party, built as "lorridor" plus the server user id. It keys the
     * unread-count conversation lookup, is the chat target passed to ChatActivity and is the
     * recipient of the grab-order message.
     */
    private String userid = "";
    private String userOtheravatar = "";
    private String userOtherNick = "";
    /**
     * orderContent, orderTitle and orderBouty are cached only in the needstatus 0 branch and feed
     * the chat message sent after a successful grab; before a state-0 load they stay "".
     */
    private String orderContent = "";
    private String orderTitle = "";
    private String orderBouty = "";
    /**
     * Created and registered in Receive and unregistered in onDestroy; null only if Receive has
     * not run.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Service coordinates and place, copied in needstatus 1 and handed to the map chooser when
     * tvLocate is tapped; they keep their defaults (0.0 and "") in other states.
     */
    private Double longitude = 0.0;
    private Double latitude = 0.0;
    private String address = "";
    /**
     * Copied from the ISCANCEL extra in initView; null when the extra is absent, which is why the
     * state 4 and 5 branches test for null before calling equals.
     */
    private String isCancel = "";

    @Override
    protected void onResume() {
        // Each return to the foreground shows the loading view and reloads the detail, so the
        // screen reflects changes made in screens started from here, such as chat or evaluation.
        // The detail observer dismisses the loading view.
        super.onResume();
        showLoading("正在加载，请稍后");
        mViewModel.getOrderDetail(orderId);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before the broadcast goes out, so this instance does not
        // react to its own "sendBroadcast"; only receivers still registered elsewhere get it.
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        Intent mIntent = new Intent();
        // The action string matches the IntentFilter built in Receive, so any other instance of
        // this screen still registered refreshes its unread badge.
        mIntent.setAction("sendBroadcast");
        sendBroadcast(mIntent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_pending_order_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        wm = this.getWindowManager();
        // Full display width in pixels; the three-column image grid derives its cell size from
        // this.
        width = wm.getDefaultDisplay().getWidth();
        // getStringExtra returns null when the caller supplied no "order_id", which replaces the
        // "" default.
        orderId = getIntent().getStringExtra("order_id");
        initListenters();
        mBinding.setModel(mViewModel);
        // The receiver is registered here and stays active until onDestroy.
        Receive();
        isCancel = getIntent().getStringExtra(ISCANCEL);
        // Result of a phone-call request from any state; it closes the loading view the tap opened
        // and shows the server message.
        mViewModel.myOrderdoWebCallLive.observe(this, new Observer<CallWebCallBean>() {
            @Override
            public void onChanged(@Nullable CallWebCallBean callWebCallBean) {
                dismissLoading();
                showToast(MyOrderDetailAllActivity.this, callWebCallBean.getMessage());
            }
        });
        // Result of the "confirm done" popup. On status 1 the popup is closed and the screen
        // finishes; mTaskCateWindow is set by then because only that popup calls
        // myOrderServerConfirm. The server message is toasted on success and on failure, and on
        // failure the popup stays open.
        mViewModel.myOrderServerConfirmLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        mTaskCateWindow.dismiss();
                        finish();
                    }
                    ToastUtils.showToast(MyOrderDetailAllActivity.this, responseBean.getMessage());
                }
            }
        });
        // Result of the accept or changed-bounty grab request. On status 1 it sends an IM text
        // message to the other party describing the order and reloads the detail; otherwise it
        // toasts the server message.
        mViewModel.getGrapOrderLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                dismissLoading();
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        showToast(MyOrderDetailAllActivity.this, "抢单成功");
                        // The body is the cached order content and the recipient is the prefixed
                        // userid. Concatenating with "" turns a null field into the text "null"
                        // instead of failing.
                        EMMessage message = EMMessage.createTxtSendMessage("" + orderContent, "" + userid);
                        message.setAttribute("order", true);
                        // The first order picture serves as the message logo; an empty list sends
                        // an empty string so the attribute is always present.
                        if (userpiclist.size() > 0) {
                            message.setAttribute("ivLogo", userpiclist.get(0).getTrendpic());
                        } else {
                            message.setAttribute("ivLogo", "");
                        }
                        message.setAttribute("orderTitle", "" + orderTitle);
                        message.setAttribute("orderBounty", "" + orderBouty);
                        message.setAttribute("order_id", orderId);
                        EMClient.getInstance().chatManager().sendMessage(message);
                        // Reloading after the send lets the detail observer pick up the order's
                        // new needstatus and rewire the buttons.
                        mViewModel.getOrderDetail(orderId);
                    } else {
                        showToast(MyOrderDetailAllActivity.this, "" + responseBean.getMessage());
                    }
                }
            }
        });
        // Result of the cancel confirmation. On status 1 the cancel popup is closed; then, with
        // contents "1.0", the screen finishes, and otherwise the detail is reloaded. The server
        // message is toasted either way.
        mViewModel.myOrderCancelOrderLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                dismissLoading();
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        if (mShowTishiWindow != null) {
                            mShowTishiWindow.dismiss();
                        }
                        if (contents.equals("1.0")){
                            finish();
                        }else {
                            mViewModel.getOrderDetail(orderId);
                        }
                    }
                    ToastUtils.showToast(MyOrderDetailAllActivity.this, responseBean.getMessage());
                }
            }
        });
        // Central dispatcher. On status 1 it branches on needstatus and redraws the screen for
        // that state; any other status only toasts the message. A needstatus with no case, such as
        // 6, leaves the screen and its listeners as the previous load left them.
        mViewModel.myOrderDetailLive.observe(this, new Observer<ResponseBean<MainOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MainOrderDetailBean> responseBean) {
                dismissLoading();
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        // getData() and getOrder() are dereferenced without checks, so a success
                        // response must carry both.
                        int need = responseBean.getData().getOrder().getNeedstatus();
                        switch (need) {
                            case 0:
                                // cancelOrder runs first because it sets data1, userid and
                                // contents, which the listeners wired below read when tapped.
                                cancelOrder(responseBean);
                                orderContent = responseBean.getData().getOrder().getNeedcontent();
                                orderTitle = responseBean.getData().getOrder().getTasktheme();
                                orderBouty = String.valueOf(responseBean.getData().getOrder().getTotleprice());
                                userpiclist = responseBean.getData().getOrder().getUserpiclist();
                                // Hidden in this state; state 2 recolors it and states 4 and 5 may
                                // show it again.
                                mBinding.llCancelContainer.setVisibility(View.GONE);
                                mBinding.llCancelOrder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Repeated taps are dropped when Utlis.isInvalidClick
                                        // flags the view, so only one popup opens per burst of
                                        // taps.
                                        if (Utlis.isInvalidClick(v)) {
                                            return;
                                        }
                                        // With contents "1.0" the button reads "取消接单" and opens
                                        // the cancel confirmation; otherwise it reads "接单" and
                                        // opens the accept-bounty popup.
                                        if (contents.equals("1.0")) {
                                            showTaskCateWindow(orderId);
                                        } else {
                                            showOrdersWindow();
                                        }
                                    }
                                });
                                mBinding.llTel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Calling is allowed only when contents is "1.0";
                                        // otherwise an informational dialog is shown and no
                                        // request is made.
                                        if (contents.equals("1.0")) {
                                            showLoading("拨打中，请稍后");
                                            mViewModel.doWebCall(orderId);
                                        } else {
                                            new MessageDialogBuilder(MyOrderDetailAllActivity.this).setMessage("用户确认派单给您后才可电话沟通哦？")
                                                    .setTitle("提示").setTvCancle("拒绝").setCancelVisible()
                                                    .setTvSure("确定").show();
                                        }
                                    }
                                });

                                mBinding.llChat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            // With contents "1.0" this builds the same extras as
                                            // toCommunicate; otherwise the info popup explains
                                            // that chat opens after taking the order.
                                            if (contents.equals("1.0")) {
                                                MyApp app = new MyApp();
                                                Intent intent = new Intent(MyOrderDetailAllActivity.this, ChatActivity.class);
                                                String avatar = app.getUserPic();
                                                String nick = app.getUserName();
                                                intent.putExtra("userId", "" + userid);
                                                intent.putExtra("nikeName", nick);
                                                intent.putExtra("headImagePath", avatar);
                                                intent.putExtra("ToPeopleNickName", "" + userOtherNick);
                                                intent.putExtra("ToPeopleHeadImagePath", userOtheravatar);

                                                intent.putExtra("markName", "" + nick);
                                                intent.putExtra("ToPeoplemarkName", "" + userOtherNick);
                                                startActivity(intent);
                                            } else {
                                                showChatPopWindow();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                                break;
                            case 1:
                                // completeOrder must run before the data1 reads below, since it
                                // assigns data1 from this response.
                                mBinding.llCancelContainer.setVisibility(View.GONE);
                                completeOrder(responseBean);
                                mBinding.tvLocate.setText("" + data1.getOrder().getServiceplace());
                                // The coordinates are captured now, but the locate listener reads
                                // the fields when tapped, so a later reload that reaches this
                                // state replaces them.
                                longitude = data1.getOrder().getLongitude();
                                latitude = data1.getOrder().getLatitude();
                                address = data1.getOrder().getServiceplace();
                                mBinding.tvCancelOrder.setText("确认完成");
                                // The main button becomes "确认完成" and opens the completion
                                // confirmation, whose result is handled by the
                                // myOrderServerConfirmLive observer.
                                mBinding.llCancelOrder.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showTaskComplete(orderId);
                                    }
                                });

                                // Opens the map chooser with longitude and latitude in that order;
                                // showSelectMapWindow swaps them for the map calls.
                                mBinding.tvLocate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showSelectMapWindow(longitude, latitude, address);
                                    }
                                });
                                mBinding.llTel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showLoading("拨打中，请稍后");
                                        mViewModel.doWebCall(orderId);
                                    }
                                });
                                mBinding.llChat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();
                                    }
                                });
                                break;
                            case 2:
                                // Sub-state by evaluation status: 0 turns the button into a green
                                // "去评价" link to the evaluation screen, 1 greys it and clears its
                                // listener, and any other value leaves the button as it was.
                                switch (responseBean.getData().getOrder().getEvaluatestatus()) {
                                    case 0:
                                        mBinding.tvCancelOrder.setText("去评价");
                                        mBinding.llCancelContainer.setBackgroundColor(Color.parseColor("#00CD57"));
                                        mBinding.llCancelOrder.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(MyOrderDetailAllActivity.this, EvaluationOrdersOrderActivity.class);
                                                intent.putExtra("order_id", "" + orderId);
                                                startActivity(intent);
                                            }
                                        });
                                        break;
                                    case 1:
                                        // Setting the listener to null makes taps on the finished
                                        // order do nothing.
                                        mBinding.llCancelOrder.setBackgroundColor(getResources().getColor(R.color.order_hui_color));
                                        mBinding.tvCancelOrder.setText("已完成");
                                        mBinding.llCancelOrder.setOnClickListener(null);
                                        break;
                                    default:
                                        break;
                                }
                                // Assigns data1 and the chat fields and fills the screen; the
                                // bounty shown depends on the same evaluatestatus. It must precede
                                // the next line, which reads data1.
                                OrderCommentDetailActivity(responseBean, responseBean.getData().getOrder().getEvaluatestatus());
                                mBinding.tvLocate.setText("" + data1.getOrder().getServiceplace());

                                mBinding.llTel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showLoading("拨打中，请稍后");
                                        mViewModel.doWebCall(orderId);
                                    }
                                });
                                mBinding.llChat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();
                                    }
                                });
                                break;
                            case 3:
                                // Finished order: the button is greyed and labelled "已完成"; no
                                // click listener is set here, so whatever a previous load attached
                                // stays.
                                mBinding.tvCancelOrder.setText("已完成");
                                mBinding.llCancelOrder.setBackgroundColor(getResources().getColor(R.color.order_hui_color));
                                orderComplete(responseBean);
                                mBinding.tvLocate.setText("" + data1.getOrder().getServiceplace());

                                mBinding.llTel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        long servicestarttime = data1.getOrder().getServicestarttime();
                                        // The time is read when the button is tapped. 86400000 ms
                                        // is one day, so the call only goes through within three
                                        // days after servicestarttime; otherwise the dialog is
                                        // shown instead.
                                        if (System.currentTimeMillis() > servicestarttime + 3 * 86400000L) {
                                            new MessageDialogBuilder(MyOrderDetailAllActivity.this).setMessage("完成订单三天内可拨号")
                                                    .setTitle("拨打电话").setTvCancle("取消").setCancelVisible()
                                                    .setTvSure("确定").show();
                                        } else {
                                            showLoading("拨打中，请稍后");
                                            mViewModel.doWebCall(orderId);
                                        }
                                    }
                                });
                                mBinding.llChat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();
                                    }
                                });
                                break;
                            case 4:
                                // The bottom bars are shown only when the opener passed ISCANCEL
                                // "yes".
                                if (isCancel == null) {
                                    mBinding.llContainer.setVisibility(View.GONE);
                                    mBinding.llCancelContainer.setVisibility(View.GONE);
                                } else {
                                    if (isCancel.equals("yes")) {
                                        mBinding.llContainer.setVisibility(View.VISIBLE);
                                        mBinding.llCancelContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        mBinding.llContainer.setVisibility(View.GONE);
                                        mBinding.llCancelContainer.setVisibility(View.GONE);
                                    }
                                }
                                mBinding.llCancelOrder.setBackgroundColor(getResources().getColor(R.color.order_hui_color));
                                mBinding.tvCancelOrder.setText("已取消");
                                // orderComplete passes tag "1", so the bounty shown is moneyreward
                                // rather than totleprice.
                                orderComplete(responseBean);
                                mBinding.tvLocate.setText("" + data1.getOrder().getServiceplace());

                                mBinding.llTel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Example: with timeStamp T, a servicestarttime of T plus
                                        // 12 hours makes T + 1 day larger, so the dialog shows; T
                                        // plus 2 days places the call. Exactly T plus 1 day also
                                        // places the call because the test is strict.
                                        long servicestarttime = data1.getOrder().getServicestarttime();
                                        // The call is placed only when servicestarttime is at
                                        // least one day after the activity's creation time.
                                        if ((timeStamp + 86400000L) > servicestarttime) {
                                            new MessageDialogBuilder(MyOrderDetailAllActivity.this).setMessage("完成订单三天内可拨号")
                                                    .setTitle("拨打电话").setTvCancle("取消").setCancelVisible()
                                                    .setTvSure("确定").show();
                                        } else {
                                            showLoading("拨打中，请稍后");
                                            mViewModel.doWebCall(orderId);
                                        }
                                    }
                                });

                                mBinding.llChat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();
                                    }
                                });
                                break;
                            case 5:
                                // Same isCancel test as state 4, but the GONE calls after
                                // orderComplete hide both containers again, so in this state they
                                // end up hidden whatever isCancel holds.
                                if (isCancel == null) {
                                    mBinding.llContainer.setVisibility(View.GONE);
                                    mBinding.llCancelContainer.setVisibility(View.GONE);
                                } else {
                                    if (isCancel.equals("yes")) {
                                        mBinding.llContainer.setVisibility(View.VISIBLE);
                                        mBinding.llCancelContainer.setVisibility(View.VISIBLE);
                                    } else {
                                        mBinding.llContainer.setVisibility(View.GONE);
                                        mBinding.llCancelContainer.setVisibility(View.GONE);
                                    }
                                }
                                // No call or chat listeners are set in this state, so those from
                                // an earlier load, if any, remain.
                                orderComplete(responseBean);
                                mBinding.llCancelContainer.setVisibility(View.GONE);
                                mBinding.tvLocate.setText("" + data1.getOrder().getServiceplace());
                                mBinding.llContainer.setVisibility(View.GONE);
                                break;
                            case 7:
                                // Audit state: the audit panel is shown and the main button, its
                                // container and llContainer are hidden. data1 and the chat fields
                                // are assigned inline because no helper is used here.
                                mBinding.tvCancelOrder.setText("审核中");
                                mBinding.llCancelContainer.setVisibility(View.GONE);
                                mBinding.llAudit.setVisibility(View.VISIBLE);
                                mBinding.llContainer.setVisibility(View.GONE);
                                mBinding.llCancelOrder.setVisibility(View.GONE);
                                data1 = responseBean.getData();
                                userid = "lorridor" + data1.getUserid();
                                userOtheravatar = data1.getUserpic();
                                userOtherNick = data1.getUsernick();
                                commuicate();
                                userpiclist = data1.getOrder().getUserpiclist();
                                // Tag "0" shows totleprice as the bounty.
                                initList("0");
                                mBinding.tvLocate.setText("" + data1.getOrder().getServiceplace());
                                break;
                            default:
                                break;
                        }
                    } else {
                        showToast(MyOrderDetailAllActivity.this, responseBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Registers a receiver for the "sendBroadcast" action that reruns commuicate, refreshing the
     * unread badge for the current userid. It is registered on every call, so it must run only
     * once per instance to pair with the single unregister in onDestroy.
     */
    public void Receive() {
        final IntentFilter filter = new IntentFilter("sendBroadcast");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                commuicate();
            }
        };
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Grid adapter for the order pictures. Each cell loads trendpic with Glide, and a tap opens
     * ImageBroseActivity at that position with the full URL list.
     */
    public class ImageAdaputer extends BaseQuickAdapter<MainOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {

        /**
         * URL list handed to the picture browser; it stays null when the order has no pictures,
         * since setList is called only for a non-empty list.
         */
        ArrayList<String> imageList;
        private Context context;
        private int width;

        public ImageAdaputer(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        public void setList(ArrayList<String> imageList) {
            this.imageList = imageList;
        }

        @Override
        protected void convert(BaseViewHolder helper, MainOrderDetailBean.OrderBean.UserpiclistBean item) {
            final ImageView viewById = helper.getView(R.id.iv_logo);
            // Each square cell is a third of the width minus 10dp. Example: width 1080 at density
            // 3 gives 360 - 30 = 330 px per side.
            viewById.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10)));
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageBroseActivity.class);
                    // getAdapterPosition is read when tapped, so it matches the cell's current
                    // index in imageList.
                    intent.putExtra("current_position", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("pics", imageList);
                    context.startActivity(intent);
                }
            });
            // The error drawable replaces any picture that fails to load, and centerCrop fills the
            // square cell.
            RequestOptions requestOption = new RequestOptions().error(R.drawable.morentouxiang).centerCrop();
            Glide.with(context).load(item.getTrendpic()).apply(requestOption).into(viewById);
        }

        /**
         * Converts dp to px with rounding: 10dp at density 2.75 is 27.5 + 0.5 = 28.0, truncated to
         * 28.
         */
        public int dipTopx(Context context, int dip) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) ((dip * density) + 0.5f);
        }
    }
    
    /**
     * Opens ChatActivity with this user's avatar and nickname from MyApp and the other party's id,
     * nickname and avatar from the fields the last detail load set. Any exception is caught and
     * ignored, so a failure leaves this screen as it was.
     */
    private void toCommunicate() {
        try {
            MyApp app = new MyApp();
            Intent intent = new Intent(this, ChatActivity.class);
            String avatar = app.getUserPic();
            String nick = app.getUserName();
            intent.putExtra("userId", "" + userid);
            intent.putExtra("nikeName", nick);
            intent.putExtra("headImagePath", avatar);
            intent.putExtra("ToPeopleNickName", "" + userOtherNick);
            intent.putExtra("ToPeopleHeadImagePath", userOtheravatar);

            intent.putExtra("markName", "" + nick);
            intent.putExtra("ToPeoplemarkName", "" + userOtherNick);
            startActivity(intent);
        } catch (Exception e) {
        }
    }
    /**
     * Used for needstatus 2. It assigns data1 and the chat fields, refreshes the badge and fills
     * the screen through initListComment, whose bounty choice follows evaluatestatus instead of a
     * tag.
     */
    private void OrderCommentDetailActivity(@NonNull ResponseBean<MainOrderDetailBean> responseBean, int evaluatestatus) {
        data1 = responseBean.getData();
        userid = "lorridor" + data1.getUserid();
        userOtherNick = data1.getUsernick();
        userOtheravatar = data1.getUserpic();
        commuicate();
        userpiclist = data1.getOrder().getUserpiclist();
        initListComment("0", evaluatestatus);
    }
    /**
     * Used for needstatus 3, 4 and 5. Same steps as completeOrder, but tag "1" makes initList show
     * moneyreward.
     */
    private void orderComplete(@NonNull ResponseBean<MainOrderDetailBean> responseBean) {
        data1 = responseBean.getData();
        userid = "lorridor" + data1.getUserid();
        userOtheravatar = data1.getUserpic();
        userOtherNick = data1.getUsernick();
        commuicate();
        userpiclist = data1.getOrder().getUserpiclist();
        initList("1");
    }
    /**
     * Used for needstatus 1. It assigns data1 and the chat fields, refreshes the badge and fills
     * the screen with tag "0", so totleprice is shown.
     */
    private void completeOrder(@NonNull ResponseBean<MainOrderDetailBean> responseBean) {
        data1 = responseBean.getData();
        userid = "lorridor" + data1.getUserid();
        userOtheravatar = data1.getUserpic();
        userOtherNick = data1.getUsernick();
        commuicate();
        userpiclist = data1.getOrder().getUserpiclist();
        initList("0");
    }
    /**
     * Shows the unread count of the conversation keyed by userid on tvChatNum, or hides it
     * (keeping its space) when there is no conversation or no unread message. Exceptions are
     * caught without changing the badge.
     */
    private void commuicate() {
        try {
            // The lookup uses the prefixed userid, so it must run after a helper has assigned
            // userid for this order.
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
    }

    /**
     * State-0 setup. It stores contents, the chat fields and isMine, then picks the main button
     * label and badge: "1" for isMine hides llContainer, contents "1.0" shows "取消接单" with the
     * badge, and otherwise "接单" with the badge hidden. The exact address is replaced by a
     * placeholder.
     */
    private void cancelOrder(@NonNull ResponseBean<MainOrderDetailBean> responseBean) {
        data1 = responseBean.getData();
        contents = String.valueOf(responseBean.getContent());
        // IM conversations are keyed by the server user id with the "lorridor" prefix. The unread
        // badge and the chat screen both use this form.
        userid = "lorridor" + data1.getUserid();
        userOtheravatar = data1.getUserpic();
        userOtherNick = data1.getUsernick();
        isMine = String.valueOf(data1.getOrder().getIsmine());
        if (isMine != null) {
            if (isMine.equals("1")) {
                mBinding.llContainer.setVisibility(View.GONE);
            } else {
                // The badge logic repeats commuicate inline, with one difference: an exception
                // here hides the badge instead of leaving it.
                if (contents.equals("1.0")) {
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
                        mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                    }

                } else {
                    mBinding.tvCancelOrder.setText("接单");
                    mBinding.tvChatNum.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (contents.equals("1.0")) {
                mBinding.llContainer.setVisibility(View.VISIBLE);
                mBinding.tvCancelOrder.setText("取消接单");
                commuicate();
            } else {
                mBinding.tvCancelOrder.setText("接单");
                mBinding.tvChatNum.setVisibility(View.INVISIBLE);
            }
        }
        userpiclist = data1.getOrder().getUserpiclist();
        // The real service place is not shown in this state; states 1 and later write
        // getServiceplace into tvLocate.
        mBinding.tvLocate.setText("派单给您后可查看详细位置");
        initList("0");
    }
    /**
     * Fills the header, counts, distance, text, start time and picture grid from data1. The bounty
     * shown is totleprice for evaluatestatus 0 and moneyreward for 1; any other value leaves
     * tvBounty unchanged. data1 must already be assigned.
     */
    private void initListComment(String tag, int evaluatestatus) {
        RequestOptions requestOption = new RequestOptions().error(R.drawable.morentouxiang);
        Glide.with(MyOrderDetailAllActivity.this).load(data1.getUserpic()).apply(requestOption).into(mBinding.ivAvatar);
        mBinding.tvName.setText(data1.getUsernick());
        mBinding.tvBrosePeople.setText(data1.getOrder().getViewnumber() + "人浏览");
        mBinding.tvReceiver.setText(data1.getOrder().getServernum() + "人接单");
        // A distance of 0 leaves tvLong with its previous text instead of formatting a zero
        // distance.
        if (data1.getDistance() != 0) {
            mBinding.tvLong.setText(Utlis.longDifference(data1.getDistance()));
        }
        mBinding.tvReason.setText(data1.getOrder().getNeedcontent());
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        switch (evaluatestatus) {
            case 0:
                mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
                break;
            case 1:
                mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(data1.getOrder().getMoneyreward()));
                break;
            default:
                break;
        }
        // Converting through a string and back yields the same long value; the zero check below
        // skips the time label when no start time is set.
        long longStr = Long.parseLong(String.valueOf(data1.getOrder().getServicestarttime()));
        try {
            // Formatting errors are logged and leave tvTime unchanged.
            if (data1.getOrder().getServicestarttime() != 0) {
                mBinding.tvTime.setText("任务开始时间：" + MyDateUtils.dataTime(longStr));
            }
        } catch (Exception e) {
            Log.e("error", "initList: " + e.getMessage());
        }

        // A new adapter and layout manager are attached on every load, replacing the previous
        // grid.
        MyOrderDetailAllActivity.ImageAdaputer mImageAdaputer = new MyOrderDetailAllActivity.ImageAdaputer(MyOrderDetailAllActivity.this, width);
        GridLayoutManager gl = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        // imageList is built from the payload's own picture list, while the adapter data comes
        // from the userpiclist field, which the caller assigned from the same payload.
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int j = 0; j < data1.getOrder().getUserpiclist().size(); j++) {
                imageList.add(data1.getOrder().getUserpiclist().get(j).getTrendpic());
            }
            mImageAdaputer.setList(imageList);
        }
        mBinding.mRecyclerView.setLayoutManager(gl);
        mBinding.mRecyclerView.setAdapter(mImageAdaputer);
        mImageAdaputer.setNewData(userpiclist);
    }
    /**
     * Same fill as initListComment, except the bounty comes from the tag: "0" shows totleprice and
     * any other tag shows moneyreward. data1 must already be assigned.
     */
    private void initList(String tag) {
        RequestOptions requestOption = new RequestOptions().error(R.drawable.morentouxiang);
        Glide.with(MyOrderDetailAllActivity.this).load(data1.getUserpic()).apply(requestOption).into(mBinding.ivAvatar);

        mBinding.tvName.setText(data1.getUsernick());

        mBinding.tvBrosePeople.setText(data1.getOrder().getViewnumber() + "人浏览");
        mBinding.tvReceiver.setText(data1.getOrder().getServernum() + "人接单");
        if (data1.getDistance() != 0) {
            mBinding.tvLong.setText(Utlis.longDifference(data1.getDistance()));
        }
        mBinding.tvReason.setText(data1.getOrder().getNeedcontent());
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());

        // Example: completeOrder and cancelOrder pass "0", so totleprice appears; orderComplete
        // passes "1", so moneyreward appears.
        if (tag.equals("0")) {
            mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        } else {
            mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(data1.getOrder().getMoneyreward()));
        }
        long longStr = Long.parseLong(String.valueOf(data1.getOrder().getServicestarttime()));
        try {
            if (data1.getOrder().getServicestarttime() != 0) {
                mBinding.tvTime.setText("任务开始时间：" + MyDateUtils.dataTime(longStr));
            }
        } catch (Exception e) {
            Log.e("error", "initList: " + e.getMessage());
        }

        ImageAdaputer mImageAdaputer = new ImageAdaputer(MyOrderDetailAllActivity.this, width);
        GridLayoutManager gl = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int j = 0; j < data1.getOrder().getUserpiclist().size(); j++) {
                imageList.add(data1.getOrder().getUserpiclist().get(j).getTrendpic());
            }
            mImageAdaputer.setList(imageList);
        }
        mBinding.mRecyclerView.setLayoutManager(gl);
        mBinding.mRecyclerView.setAdapter(mImageAdaputer);
        mImageAdaputer.setNewData(userpiclist);
    }

    /**
     * Full-screen confirmation for finishing the task. Tapping the backdrop or the cancel text
     * closes it; the confirm text sends myOrderServerConfirm, whose observer closes the popup and
     * finishes on success.
     */
    @SuppressLint("WrongConstant")
    private void showTaskComplete(String orderId) {
        // 一个自定义的布局，作为显示的内容
        contentView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.item_prompt_message_pop, null);
        // 设置按钮的点击事件

        mTaskCateWindow = new PopupWindow(contentView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT, true);

        // ll_top is the full-screen backdrop around the dialog, so a tap outside the dialog closes
        // the popup.
        RelativeLayout lltop = contentView.findViewById(R.id.ll_top);
        lltop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTaskCateWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认已完成该项任务吗?确认后将发送消息给发单人,发单人确认后赏金会发送到您的钱包");
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTaskCateWindow.dismiss();
            }
        });
        // The confirm tap does not close the popup itself; the result observer does so only on
        // success, so after a failure it stays open with the server message.
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.myOrderServerConfirm(orderId);
            }
        });


        // The window was just created, so this check passes and the setup below runs on each call.
        if (!mTaskCateWindow.isShowing()) {
            mTaskCateWindow.setTouchable(true);
            mTaskCateWindow.setBackgroundDrawable(new BitmapDrawable());
            mTaskCateWindow.setOutsideTouchable(true);
            mTaskCateWindow.setSoftInputMode(android.widget.PopupWindow.INPUT_METHOD_NEEDED);
            // The second setSoftInputMode call replaces the first, so adjust-resize is the mode
            // that applies.
            mTaskCateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mTaskCateWindow.setFocusable(true);

            // 根布局
            View rootView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.activity_order_pending_detail, null);
            // The anchor view is used only to obtain a window token for showAtLocation.
            mTaskCateWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }
    }
    /**
     * Created by showTaskComplete and closed by its own handlers or by the server-confirm observer
     * on success.
     */
    private PopupWindow mTaskCateWindow;

    /**
     * Full-screen "cancel order" confirmation used in needstatus 0 when contents is "1.0". Confirm
     * shows the loading view and sends myOrderCancelOrder; the cancel observer closes
     * mShowTishiWindow on success.
     */
    @SuppressLint("WrongConstant")
    private void showTaskCateWindow(String orderId) {
        // 一个自定义的布局，作为显示的内容
        contentView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.item_prompt_message_pop, null);
        // 设置按钮的点击事件
        mShowTishiWindow = new PopupWindow(contentView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT, true);

        RelativeLayout lltop = contentView.findViewById(R.id.ll_top);
        lltop.setOnClickListener(new View.OnClickListener() {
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
                mShowTishiWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view opened here is dismissed by the myOrderCancelOrderLive
                // observer.
                showLoading("正在加载,请稍后");
                mViewModel.myOrderCancelOrder(orderId);
            }
        });

        if (!mShowTishiWindow.isShowing()) {
            mShowTishiWindow.setTouchable(true);
            mShowTishiWindow.setBackgroundDrawable(new BitmapDrawable());
            mShowTishiWindow.setOutsideTouchable(true);
            mShowTishiWindow.setSoftInputMode(android.widget.PopupWindow.INPUT_METHOD_NEEDED);
            mShowTishiWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mShowTishiWindow.setFocusable(true);

            // 根布局
            View rootView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.fragment_orders_order, null);
            mShowTishiWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }
    }

    /**
     * Shared handler for the popups' ll_top areas: a tap on the backdrop closes the popup.
     */
    @Override
    public void onClick(View view) {
        // Only the popups that registered this activity as listener come here. Any tap on ll_top
        // dismisses each of those three windows that has been created, not only the one tapped.
        switch (view.getId()) {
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
     * Map-app chooser. It is called with longitude first, so latx holds the longitude and laty the
     * latitude, and each MapUtil call receives latitude, then longitude, then the address.
     * Example: lat 30.5, lng 114.3 reaches MapUtil as (30.5, 114.3).
     */
    @SuppressLint("WrongConstant")
    private void showSelectMapWindow(Double latx, Double laty, String mAddress) {
        // 一个自定义的布局，作为显示的内容
        contentView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.item_map_select_popwindow, null);
        // 设置按钮的点击事件
        mShowSelectMapWindow = new PopupWindow(contentView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT, true);
        RelativeLayout llTop = contentView.findViewById(R.id.ll_top);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowSelectMapWindow.dismiss();
            }
        });

        // Each map button opens navigation and closes the chooser only if that app is installed;
        // otherwise a toast appears and the chooser stays open.
        contentView.findViewById(R.id.gaode_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(MyOrderDetailAllActivity.this, 0.0, 0.0, "", laty, latx, mAddress);
                    mShowSelectMapWindow.dismiss();
                } else {
                    Toast.makeText(MyOrderDetailAllActivity.this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                }
            }
        });

        contentView.findViewById(R.id.baidu_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(MyOrderDetailAllActivity.this, 0.0, 0.0, "", laty, latx, mAddress);
                    mShowSelectMapWindow.dismiss();
                } else {
                    Toast.makeText(MyOrderDetailAllActivity.this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                }
            }
        });

        contentView.findViewById(R.id.tencent_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(MyOrderDetailAllActivity.this, 0.0, 0.0, "", laty, latx, mAddress);
                    mShowSelectMapWindow.dismiss();
                } else {
                    Toast.makeText(MyOrderDetailAllActivity.this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Same show setup as the other popups: touchable, outside touches enabled and focusable.
        if (!mShowSelectMapWindow.isShowing()) {
            mShowSelectMapWindow.setTouchable(true);
            mShowSelectMapWindow.setBackgroundDrawable(new BitmapDrawable());
            mShowSelectMapWindow.setOutsideTouchable(true);
            mShowSelectMapWindow.setSoftInputMode(android.widget.PopupWindow.INPUT_METHOD_NEEDED);
            mShowSelectMapWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mShowSelectMapWindow.setFocusable(true);

            // 根布局
            View rootView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.activity_order_pending_order_detail, null);
            mShowSelectMapWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }
    }

    /**
     * Accept-or-negotiate popup for taking the order in needstatus 0. "接受" grabs at the posted
     * bounty with flag "1" and an empty amount; "不接受" closes it and opens toChangeBounty. The
     * backdrop routes to onClick.
     */
    @SuppressLint("WrongConstant")
    private void showOrdersWindow() {
        contentView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.item_prompt_message_pop, null);
        // 创建一个PopuWidow对象
        llPopOrders = new PopupWindow(contentView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT, true);
        // ll_top routes to the activity's onClick, which closes the popup.
        contentView.findViewById(R.id.ll_top).setOnClickListener(this);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        // Declining first dismisses this popup and then opens the bounty input popup, so only one
        // is on screen.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llPopOrders.dismiss();
                toChangeBounty(orderId);
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading("正在加载，请稍后");
                // The result returns through getGrapOrderLive, which sends the chat message and
                // reloads on success; the popup closes without waiting for it.
                mViewModel.getGrapOrder(orderId, "1", "");
                llPopOrders.dismiss();
            }
        });
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText("是否接受赏金价格");

        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("如果不接受赏金，需要发单人同意修改赏金后才可以接单成功");

        // Looks up the same tv_cancel view as tvCancel, now only to relabel it.
        TextView tvCanCel = contentView.findViewById(R.id.tv_cancel);
        tvCanCel.setText("不接受");

        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setText("接受");
        if (!llPopOrders.isShowing()) {
            llPopOrders.setTouchable(true);
            llPopOrders.setBackgroundDrawable(new BitmapDrawable());
            llPopOrders.setOutsideTouchable(true);
            llPopOrders.setSoftInputMode(android.widget.PopupWindow.INPUT_METHOD_NEEDED);
            llPopOrders.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            llPopOrders.setFocusable(true);

            // 根布局
            View rootView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.activity_order_pending_order_detail, null);
            llPopOrders.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }
    }

    /**
     * Info popup shown when chat is tapped before contents is "1.0". Its cancel text is hidden, so
     * the confirm text and the backdrop are the only ways out.
     */
    @SuppressLint("WrongConstant")
    private void showChatPopWindow() {
        // 一个自定义的布局，作为显示的内容
        contentView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.item_prompt_message_pop, null);
        // 创建一个PopuWidow对象
        mShowChatPopWindow = new PopupWindow(contentView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT, true);
        contentView.findViewById(R.id.ll_top).setOnClickListener(this);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only contents "1.0" opens ChatActivity here; in every case the popup is then
                    // dismissed.
                    if (contents.equals("1.0")) {
                        MyApp app = new MyApp();
                        Intent intent = new Intent(MyOrderDetailAllActivity.this, ChatActivity.class);
                        String avatar = app.getUserPic();
                        String nick = app.getUserName();
                        intent.putExtra("nikeName", nick);
                        intent.putExtra("headImagePath", avatar);
                        intent.putExtra("ToPeopleNickName", "" + userOtherNick);
                        intent.putExtra("ToPeopleHeadImagePath", userOtheravatar);

                        intent.putExtra("markName", "" + nick);
                        intent.putExtra("ToPeoplemarkName", "" + userOtherNick);
                        startActivity(intent);
                    }
                    mShowChatPopWindow.dismiss();
                } catch (Exception e) {
                }
            }
        });
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTitle.setText("提示");

        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("接单后可和用户在线沟通细节哦");

        TextView tvCanCel = contentView.findViewById(R.id.tv_cancel);
        tvCanCel.setText("取消");
        tvCanCel.setVisibility(View.GONE);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setText("确定");
        if (!mShowChatPopWindow.isShowing()) {
            mShowChatPopWindow.setTouchable(true);
            mShowChatPopWindow.setBackgroundDrawable(new BitmapDrawable());
            mShowChatPopWindow.setOutsideTouchable(true);
            mShowChatPopWindow.setSoftInputMode(android.widget.PopupWindow.INPUT_METHOD_NEEDED);
            mShowChatPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mShowChatPopWindow.setFocusable(true);

            // 根布局
            View rootView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.activity_order_pending_order_detail, null);
            mShowChatPopWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }
    }
    /**
     * Created by toChangeBounty; dismissed by its own buttons or by onClick when the backdrop is
     * tapped.
     */
    private PopupWindow mChangeBountyPop;

    /**
     * Popup for proposing a different bounty. The field accepts decimal input filtered by
     * CashierInputFilter, and confirm sends getGrapOrder with flag "0" and the typed text, then
     * closes.
     */
    @SuppressLint("WrongConstant")
    private void toChangeBounty(String orderId) {
        contentView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.item_change_bounty_pop, null);
        mChangeBountyPop = new PopupWindow(contentView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT, true);
        RelativeLayout llTop = contentView.findViewById(R.id.ll_top);
        EditText etInputMoney = contentView.findViewById(R.id.et_money);
        // Decimal number input plus CashierInputFilter limit what can be typed as the amount.
        etInputMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etInputMoney.setFilters(new InputFilter[]{new CashierInputFilter()});

        etInputMoney.setHint("填写修改的赏金金额");
        llTop.setOnClickListener(this);
        contentView.findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeBountyPop.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed, so an empty field sends an empty amount; the
                // result is handled by the getGrapOrderLive observer.
                mViewModel.getGrapOrder(orderId, "0", etInputMoney.getText().toString());
                mChangeBountyPop.dismiss();
            }
        });

        if (!mChangeBountyPop.isShowing()) {
            mChangeBountyPop.setTouchable(true);
            mChangeBountyPop.setBackgroundDrawable(new BitmapDrawable());
            mChangeBountyPop.setOutsideTouchable(true);
            mChangeBountyPop.setSoftInputMode(android.widget.PopupWindow.INPUT_METHOD_NEEDED);
            mChangeBountyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mChangeBountyPop.setFocusable(true);

            // 根布局
            View rootView = LayoutInflater.from(MyOrderDetailAllActivity.this).inflate(R.layout.activity_order_pending_order_detail, null);
            mChangeBountyPop.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }
    }



    private void initListenters() {
    }
}
