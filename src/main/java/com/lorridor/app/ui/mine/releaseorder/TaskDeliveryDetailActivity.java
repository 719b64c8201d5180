/*
 * Shows a published order that is waiting to be dispatched: its header, task pictures, a countdown
 * to the order deadline, and the server list with each person's price. The publisher can pick one
 * of them to dispatch to, reject an applicant, accept a changed price or cancel the order.
 * onResume asks the view model for the order detail and the wallet; the detail observer stores the
 * data and calls initList, which fills the views, starts or ends the countdown and builds
 * OrderDetailAdapter. Dispatch either publishes directly when the chosen price equals the order
 * total, or first creates a child order for the difference and opens a payment sheet (WeChat,
 * Alipay, or balance with a payment password). Adapter positions key several maps shared by the
 * activity and the adapter, so each row removal has to re-key them.
 */
package com.lorridor.app.ui.mine.releaseorder;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.hwangjr.rxbus.RxBus;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.nevermore.oceans.widget.RatingBar;
import com.lorridor.app.MyApp;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.CreateChildOrderBean;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.bean.mine.MyWalletBean;
import com.lorridor.app.databinding.ActivityDeliveryOrderDetailBinding;
import com.lorridor.app.factory.PayFactory;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.pay.WXPayBean;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.mine.HomePageActivity;
import com.lorridor.app.ui.mine.PaymentPasswordActivity;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.ui.mine.dialog.MessageDialogBuilder;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.MD5;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.TimeTools;
import com.lorridor.app.utils.Utlis;
import com.lorridor.app.widget.OnPasswordInputFinish;
import com.lorridor.app.widget.PasswordView;
import com.lorridor.app.wxapi.WXPayEntryActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 派单详情页面
 */
public class TaskDeliveryDetailActivity extends BaseActivity<ActivityDeliveryOrderDetailBinding, MyPublishOrderViewModel> implements View.OnClickListener {

    /**
     * Reused by every popup method. Each one inflates a new layout into it, so once another popup
     * opens it no longer refers to an earlier popup's view.
     */
    View contentView;
    /**
     * Screen width in pixels from the default display, taken in initView and handed to
     * ImageAdaputer to size the three-column picture grid.
     */
    private int width;
    private WindowManager wm;
    /**
     * Lets initList request a reload for an already-passed deadline only once. After that first
     * request it stays false for the rest of this activity's life, so later loads only show the
     * ended text.
     */
    private boolean isFirst = true;
    /**
     * Taken from the "order_id" intent extra and sent with the detail, cancel, publish and
     * child-order requests.
     */
    private String orderId = "";
    private static final String TAG = "TaskDeliveryDetailActivity";
    private PopupWindow mTaskCateWindow;
    /**
     * Latest order detail from toWaitOrderLive. It is replaced on every successful load and read
     * by initList and by the adapter's convert.
     */
    MyReleaseOrderDetailBean data1 = new MyReleaseOrderDetailBean();
    List<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean> userpiclist = new ArrayList<>();
    List<MyReleaseOrderDetailBean.ServerlistBean> serverlist = new ArrayList<>();
    /**
     * User id of the selected row, written in the ll_paidan click and sent by the publish
     * confirmation when no top-up payment is needed.
     */
    private String strServerUserid = "";
    private PopupWindow mPaiDanWindow;
    /**
     * Order total as text, set in initList. The ll_paidan click compares the selected row's price
     * with it to choose between direct dispatch and a top-up payment.
     */
    private String orderBounty = "";
    private OrderDetailAdapter mOrderDetailAdapter;
    /**
     * Adapter position of the row whose delete or price confirmation was last requested.
     * toDeleteServerLive removes this index when the reply arrives, so it must still hold that
     * row's position then.
     */
    private int removeDataPosition = -1;
    /**
     * Payment-method sheet, rebuilt by initPopWindow on each call and dismissed by the onClick
     * case of the chosen method.
     */
    private PopupWindow mConfirmReleaseWindow;
    /**
     * Id of the child order for the price difference, set from toCreateChildOrderLive and sent by
     * all three payment requests.
     */
    private String mSpareOrderId = "";
    /**
     * Wallet balance as text from myWalletLive. It stays empty until the first wallet response
     * arrives.
     */
    private String balance = "";
    /**
     * Password popup from showYueWindow. toBalancePayLive dismisses it in every branch, so a
     * balance reply is expected only after this popup was shown.
     */
    private PopupWindow mYueWindow;
    /**
     * User id of the row being paid for. It is stored before the child order is requested and sent
     * along with each payment request.
     */
    private String mstrServerUserId = "";
    /**
     * Amount the child order asks for, shown in the password popup.
     */
    private String orderPrice = "";
    private PopupWindow mChangeBountyWindow;
    /**
     * Taken again in initList before each deadline check. Every countdown length is the deadline
     * minus this instant.
     */
    long timeStamp = System.currentTimeMillis();
    /**
     * Order total as text from the detail response. initList compares each row's price with it,
     * and it is forwarded as "order_refund_money" after a dispatch.
     */
    private String orderMoney = "";
    /**
     * Keyed by adapter position with "true" or "false". initList fills it from the same price test
     * as isConfirmMap, and it is re-keyed on each delete.
     */
    private HashMap<Integer, String> QueRenPriceMap = new HashMap<>();
    /**
     * Keyed by adapter position: "true" once a row's price is accepted, either because it equals
     * the order total or after the change-price popup is confirmed. The checkbox listener calls
     * equals on its row's entry, so every row position needs one; initList writes an entry for
     * each row.
     */
    private HashMap<Integer, String> isConfirmMap = new HashMap<>();
    /**
     * The single running countdown. initTime cancels the previous timer before starting a new one,
     * and onPause and onDestroy cancel it so that onFinish does not request a reload while the
     * screen is paused or gone.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_delivery_order_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        if (registerBus()) {
            RxBus.get().register(this);
        }
        wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        StatusBarUtil.setColorDiff(this, getResources().getColor(R.color.green));//设置状态栏颜色
        orderId = getIntent().getStringExtra("order_id");
        initListeners();
        //获取用户余额
        mViewModel.myWalletLive.observe(this, new Observer<ResponseBean<MyWalletBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyWalletBean> responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        balance = String.valueOf(responseBean.getData().getUseraccount());
                    } else {
                        showToast(TaskDeliveryDetailActivity.this, responseBean.getMessage());
                    }
                }
            }
        });
        //取消 待完成的订单
        mViewModel.toCancelToBeCompletedOrderLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        mTaskCateWindow.dismiss();
                        finish();
                        ToastUtils.showToast(TaskDeliveryDetailActivity.this, "取消成功");
                    }
                    ToastUtils.showToast(TaskDeliveryDetailActivity.this, responseBean.getMessage());
                }
            }
        });
        //删除 接单员并判断 是否还有 该列表没有人呢
        //删除 接单员
        mViewModel.toDeleteServerLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        serverlist.remove(removeDataPosition);//移除这一条目
                        Utlis.shiftKeys(QueRenPriceMap, removeDataPosition);
                        Utlis.shiftKeys(isConfirmMap, removeDataPosition);
                        Utlis.shiftKeys(mOrderDetailAdapter.map, removeDataPosition);
                        mOrderDetailAdapter.checkedPosition = Utlis.shiftPosition(mOrderDetailAdapter.checkedPosition, removeDataPosition);
                        mOrderDetailAdapter.notifyDataSetChanged();//刷新数据
                        if (serverlist.size() <= 0) {
                            mBinding.llPaiContainer.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showToast(TaskDeliveryDetailActivity.this, responseBean.getMessage());
                    }
                }
            }
        });
        //任务详情
        mViewModel.toWaitOrderLive.observe(this, new Observer<ResponseBean<MyReleaseOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyReleaseOrderDetailBean> responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        data1 = responseBean.getData();
                        userpiclist = data1.getOrder().getUserpiclist();//任务图片
                        serverlist = data1.getServerlist();//接单员列表
                        orderMoney = data1.getOrder().getTotleprice() + "";//订单总价
                        initList(serverlist);
                    } else {
                        showToast(TaskDeliveryDetailActivity.this, responseBean.getMessage());
                    }
                }
            }
        });

        //派单
        mViewModel.toPublishOrderLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        Intent intent = new Intent(TaskDeliveryDetailActivity.this, TaskDetailAlreadySentActivity.class);
                        intent.putExtra("order_id", orderId + "");
                        intent.putExtra("order_refund_money", orderMoney + "");
                        startActivity(intent);
                        finish();
                    }
                    showToast(TaskDeliveryDetailActivity.this, responseBean.getMessage());
                }
            }
        });
        //支付宝支付
        mViewModel.toAliPayLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                PayFactory payFactory = new PayFactory();
                Log.e("error", "onChanged: " + responseBean.getData());
                payFactory.AliPay(String.valueOf(responseBean.getData()), TaskDeliveryDetailActivity.this, new PayFactory.PayListener() {
                    @Override
                    public void onPayListener(String str, boolean isSuccess) {
                        if (isSuccess) {
                            showToast(TaskDeliveryDetailActivity.this, "支付成功");
                            Intent intent = new Intent(TaskDeliveryDetailActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            finish();
                        } else {
                            showToast(TaskDeliveryDetailActivity.this, str);
                        }
                    }
                });
            }
        });
        //微信支付
        mViewModel.toWxPayLive.observe(this, new Observer<ResponseBean<WXPayBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<WXPayBean> wxPayBeanResponseBean) {
                PayFactory payFactory = new PayFactory();
                payFactory.WxPay(TaskDeliveryDetailActivity.this, wxPayBeanResponseBean.getData());
            }
        });
        //生成一个子订单
        mViewModel.toCreateChildOrderLive.observe(this, new Observer<ResponseBean<CreateChildOrderBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<CreateChildOrderBean> createChildOrderBeanResponseBean) {
                if (createChildOrderBeanResponseBean != null) {
                    if (createChildOrderBeanResponseBean.getStatus() == 1) {
                        mSpareOrderId = String.valueOf(createChildOrderBeanResponseBean.getData().getOrderid());//获取到 差价的子订单 ，弹出支付方式选择
                        orderPrice = String.valueOf(createChildOrderBeanResponseBean.getData().getPayprice());
                        // initPopWindow reads balance now, so the sheet shows whatever the latest
                        // wallet response held, or zero if none has arrived yet.
                        initPopWindow(mSpareOrderId);
                    }
                }
            }
        });
        //注册微信回调
        WXPayEntryActivity.setWXListener(new WXPayEntryActivity.WXListener() {
            @Override
            public void wxCallBack(int errorCode) {
                if (errorCode == -2) {//点击取消按钮 返回
                    finish();
                }
                if (errorCode == 0) {//支付成功
                    Intent intent = new Intent(TaskDeliveryDetailActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //余额支付  拿到余额 传入密码  判断是否成功
        mViewModel.toBalancePayLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        mYueWindow.dismiss();
                        ToastUtils.showToast(TaskDeliveryDetailActivity.this, responseBean.getMessage());
                        Intent intent = new Intent(TaskDeliveryDetailActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        finish();
                    } else {
                        mYueWindow.dismiss();
                        ToastUtils.showToast(TaskDeliveryDetailActivity.this, responseBean.getMessage());
                    }
                } else {
                    ToastUtils.showToast(TaskDeliveryDetailActivity.this, "密码错误");
                    mYueWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerBus()) {
            RxBus.get().unregister(this);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * * 初始化列表数据
     */
    private void initList(List<MyReleaseOrderDetailBean.ServerlistBean> serverlist) {
        //**************下面是头部内容赋值
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With a picture URL, a failed load shows the R.drawable.morentouxiang error image;
        // without one, the view keeps what its layout gives it.
        if (!TextUtils.isEmpty(data1.getUserpic())) {
            Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        }
        mBinding.tvNickName.setText(data1.getUsernick());
        mBinding.tvBroseOrders.setText(data1.getOrder().getViewnumber() + "人浏览       " + data1.getOrder().getServernum() + "人接单");
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText(data1.getOrder().getOrderid() + "");
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        orderBounty = data1.getOrder().getTotleprice() + "";
        // Utlis.getTwoDecimal formats the total only for display, while orderBounty keeps the raw
        // value for the price comparison at dispatch.
        mBinding.tvMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        // The start time is parsed before the zero check. For a value of 0 only the formatting is
        // skipped, and tvTaskTime keeps its previous text; an exception from MyDateUtils.dataTime
        // is swallowed the same way.
        long servicestarttime = Long.parseLong(String.valueOf(data1.getOrder().getServicestarttime()));
        try {
            if (data1.getOrder().getServicestarttime() != 0) {
                mBinding.tvTaskTime.setText(MyDateUtils.dataTime(servicestarttime) + "");
            }
        } catch (Exception e) {

        }

        //发单图片
        ImageAdaputer imageAdaputer = new ImageAdaputer(this, width);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                imageList.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            imageAdaputer.setList(imageList);
        }
        mBinding.rvImageList.setLayoutManager(layoutManager);
        mBinding.rvImageList.setAdapter(imageAdaputer);
        imageAdaputer.setNewData(userpiclist);


        // The parsed deadline is compared with timeStamp in milliseconds. A deadline still ahead
        // starts the countdown for the remaining time. Otherwise the order is reloaded once so the
        // list shows its state after the deadline.
        timeStamp = System.currentTimeMillis();
        long cont_time = Long.parseLong(MyDateUtils.dataDayHourMinute(data1.getCounttime()));
        // For example, a deadline of 10:00:00 with the current time at 09:58:30 gives 90 000 ms,
        // so the timer ticks about once a second for 90 seconds and then runs onFinish.
        if (cont_time > timeStamp) {
            //设置一个 时间太短 就动态 刷新列表 倒计时
            initTime(cont_time - timeStamp);
        } else {
            mBinding.tvCountDownTime.setText("倒计时已结束");//如果时间到了 则直接调接口 刷新列表状态
            if (isFirst) {
                isFirst = false;
                mViewModel.waitingOrder(orderId);
            }
        }


        // The adapter is created only here and only for a non-empty list. With no servers,
        // mOrderDetailAdapter keeps its previous value, which is null on the first load.
        if (data1.getServerlist().size() > 0) {
            mBinding.llPaiContainer.setVisibility(View.VISIBLE);
            mBinding.rvOrderCommunication.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            mOrderDetailAdapter = new OrderDetailAdapter(data1.getOrder().getTotleprice() + "");
            mBinding.rvOrderCommunication.setAdapter(mOrderDetailAdapter);
            // A row counts as accepted when its price equals the order total exactly as doubles.
            // With a total of 50.0, a row at 50.0 is checked and gets "true" in both maps, while a
            // row at 55.0 gets "false" and shows its confirm-price button in convert. Every row's
            // price status is reset to false.
            for (int i = 0; i < serverlist.size(); i++) {
                if (serverlist.get(i).getServiceprice() == Double.parseDouble(orderMoney)) {
                    serverlist.get(i).setChecked(true);
                    QueRenPriceMap.put(i, "true");
                    isConfirmMap.put(i, "true");
                } else {
                    serverlist.get(i).setChecked(false);
                    QueRenPriceMap.put(i, "false");
                    isConfirmMap.put(i, "false");
                }
                serverlist.get(i).setPriceStatus(false);
            }
            // setNewData gives the rows to the base adapter for display, and setDatas gives the
            // same list to the adapter's own serverlist field, which the delete button indexes.
            mOrderDetailAdapter.setNewData(serverlist);
            mOrderDetailAdapter.setDatas(serverlist);

        } else {
            mBinding.llPaiContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any running countdown with one of cont_time milliseconds that ticks each second.
     * Each tick formats the remaining time through TimeTools, and the finish shows the ended text
     * and requests a reload so the list shows its state after the deadline.
     */
    private void initTime(long cont_time) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(cont_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TimeTools.getCountTimeByLong2(millisUntilFinished, new TimeTools.CallBack() {
                    @Override
                    public void back(String day, String hour, String minute, String second) {
                        // Only hours, minutes and seconds are shown; the day value TimeTools
                        // passes back is left out of the text.
                        mBinding.tvCountDownTime.setText("接单倒计时：" + hour + ":" + minute + ":" + second);
                    }
                });
            }

            @Override
            public void onFinish() {
                mBinding.tvCountDownTime.setText("倒计时已结束");//如果时间到了 则直接调接口
                // Unlike the expired branch in initList, this reload is not limited by isFirst, so
                // each countdown that completes triggers one reload.
                mViewModel.waitingOrder(orderId);
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.waitingOrder(orderId);
        mViewModel.myWallet();
    }

    /**
     * 监听
     */
    private void initListeners() {
        mBinding.llCancelTask.setOnClickListener(this);
        mBinding.llPaidan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_paidan:
                /**
                 * 价格相等直接派单，否则生成差价子订单后选择支付方式（支付宝、微信、余额）
                 */
                try {
                    // -1 means no row is selected. The chosen row's price is compared with
                    // orderBounty: an equal price goes to the publish confirmation, and any other
                    // price requests a child order for the difference, whose reply opens the
                    // payment choices. Until a non-empty list has loaded the adapter is null; the
                    // catch turns that, and any parse error, into a log line only.
                    int checkedPosition = mOrderDetailAdapter.getCheckedPosition();
                    if (checkedPosition != -1 || checkedPosition == 0) {
                        strServerUserid = String.valueOf(serverlist.get(checkedPosition).getUserid());
                        if (checkedPosition == -1) {
                            ToastUtils.showToast(TaskDeliveryDetailActivity.this, "请选择派单人");
                        } else if (checkedPosition >= 0) {
                            String servicename = serverlist.get(checkedPosition).getUsernick();
                            strServerUserid = String.valueOf(serverlist.get(checkedPosition).getUserid());
                            if (Double.parseDouble(String.valueOf(serverlist.get(checkedPosition).getServiceprice())) == Double.parseDouble(orderBounty)) {//如果价格相等 弹出对话框，将订单派出
                                showPaiDanWindow(servicename);
                            } else {
                                //做一个 需要有差价的支付逻辑传orderid
                                mstrServerUserId = String.valueOf(serverlist.get(checkedPosition).getUserid());//支付和订单时需要用
                                mViewModel.toCreateChildOrder(orderId, String.valueOf(serverlist.get(checkedPosition).getUserid()));
                            }
                        }
                    } else {
                        Log.e("error", "未选中客服");
                        ToastUtils.showToast(TaskDeliveryDetailActivity.this, "请选择派单人");
                    }
                } catch (Exception e) {
                    Log.e("error", "出现异常");
                }
                break;
            case R.id.ll_cancel_task:
                //取消任务
                showTaskCateWindow(orderId + "");

                break;
            case R.id.ll_wx:
                //微信选中
                mConfirmReleaseWindow.dismiss();
                mViewModel.toWxPay(mSpareOrderId + "", mstrServerUserId);
                break;
            case R.id.ll_zhifubao:
                //支付宝选中
                mViewModel.toAliPay(mSpareOrderId + "", mstrServerUserId);
                mConfirmReleaseWindow.dismiss();
                break;
            case R.id.ll_yu_e:
                //余额选中
                mConfirmReleaseWindow.dismiss();
                // An empty stored value does nothing. The value "0.0" opens a prompt that leads to
                // PaymentPasswordActivity, and any other value opens the password popup.
                String user_pay_pass = String.valueOf(SharedPreferencesHelper.getInstance().getData("user_pay_pass", ""));
                if (!TextUtils.isEmpty(user_pay_pass)) {
                    if (user_pay_pass.equals("0.0")) {
                        new MessageDialogBuilder(this).setMessage("是否设置支付密码？").setTitle("设置支付密码").setTvCancle("取消").setTvSure("确定").setSureListener(view -> {
                            goActivity(PaymentPasswordActivity.class);
                        }).show();
                    } else {
                        showYueWindow();
                    }
                }
                break;
            case R.id.ll_top:
                mConfirmReleaseWindow.dismiss();
                break;

        }
    }

    @SuppressLint("WrongConstant")
    private void initPopWindow(String mSpareOrderId) {
        // 获取支付方式选择布局的视图
        contentView = LayoutInflater.from(this).inflate(R.layout.item_select_pay_way, null);
        // 创建PopupWindow实例，宽高都为MATCH_PARENT
        mConfirmReleaseWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        contentView.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmReleaseWindow.dismiss();
            }
        });
        TextView tv_account_banlance = contentView.findViewById(R.id.tv_account_banlance);
        // balance is filled by the wallet observer; while it is still empty the balance counts as
        // zero.
        float my_banlance = TextUtils.isEmpty(balance) ? 0f : Float.parseFloat(balance);
        // This pattern always prints two decimals and at least one integer digit: 12.5 becomes
        // "12.50" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String format = df.format(my_banlance);
        tv_account_banlance.setText("余额（剩余¥" + format + ")");
        // The balance row gets a click listener only when the balance is above zero. With 0 or a
        // balance that has not loaded yet, the row is grey and taps on it do nothing.
        if (my_banlance > 0) {
            tv_account_banlance.setTextColor(getResources().getColor(R.color.text_black_color));
            contentView.findViewById(R.id.ll_yu_e).setOnClickListener(this);
        } else {
            tv_account_banlance.setTextColor(getResources().getColor(R.color.gray));
        }
        contentView.findViewById(R.id.ll_zhifubao).setOnClickListener(this);
        contentView.findViewById(R.id.ll_wx).setOnClickListener(this);

        if (!mConfirmReleaseWindow.isShowing()) {
            //设置触摸外围消失
            mConfirmReleaseWindow.setTouchable(true); //设置可以点击
            // PopupWindow needs a background drawable for outside touches to dismiss it on older
            // Android versions; the empty BitmapDrawable supplies one without drawing anything.
            // The other popups use the same setup.
            mConfirmReleaseWindow.setBackgroundDrawable(new BitmapDrawable());
            mConfirmReleaseWindow.setOutsideTouchable(true);
            mConfirmReleaseWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            // This second setSoftInputMode call replaces the first, so the window ends up with
            // SOFT_INPUT_ADJUST_RESIZE.
            mConfirmReleaseWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mConfirmReleaseWindow.setFocusable(true);//获取焦点

            View layout = LayoutInflater.from(this).inflate(R.layout.activity_task_preview, null);
            // The sheet is placed with no gravity at 80 pixels from the top.
            mConfirmReleaseWindow.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 80);
        }

    }

    @SuppressLint("WrongConstant")
    private void showYueWindow() {
        // Shows the child-order amount and a password pad. Finishing input sends the password,
        // passed through MD5.getMD5Str, together with the child order id and the server id, and
        // toBalancePayLive handles the reply.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_balance, null);
        // 创建PopupWindow实例，宽高都为MATCH_PARENT
        mYueWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        contentView.findViewById(R.id.ll_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mYueWindow.dismiss();
            }
        });
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        tv_price.setText("¥" + Utlis.getTwoDecimal(orderPrice));
        View ll_banlance = contentView.findViewById(R.id.ll_banlance);
        // Tapping the balance line closes this popup and reopens the payment-method sheet.
        // mSpareOrderId is left as it is, so choosing another method still pays the same child
        // order.
        ll_banlance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYueWindow.dismiss();
                initPopWindow("");//重新弹出下单支付页面
            }
        });
        PasswordView mPasswordView = contentView.findViewById(R.id.pv);
        mPasswordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                String strPassword = mPasswordView.getStrPassword();
                // An exception from MD5.getMD5Str or from the request is only printed, and the
                // popup stays open.
                try {
                    mViewModel.toBanlancePay(mSpareOrderId, MD5.getMD5Str(strPassword), mstrServerUserId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void outfo() {

            }
        });
        if (!mYueWindow.isShowing()) {
            //设置触摸外围消失
            mYueWindow.setTouchable(true); //设置可以点击
            mYueWindow.setBackgroundDrawable(new BitmapDrawable());
            mYueWindow.setOutsideTouchable(true);
            mYueWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mYueWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mYueWindow.setFocusable(true);//获取焦点

            View layout = LayoutInflater.from(this).inflate(R.layout.activity_task_preview, null);
            mYueWindow.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 80);
        }

    }

    @SuppressLint("WrongConstant")
    private void showPaiDanWindow(String servicename) {
        // Confirmation for a direct dispatch, reached only when the selected price equals the
        // order total. The confirm button sends PublishOrder with strServerUserid and leaves the
        // popup open until toPublishOrderLive finishes the screen.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        // 创建PopupWindow实例，宽高都为MATCH_PARENT
        mPaiDanWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPaiDanWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认要将该任务派发给" + servicename + "吗，派单后其他用户将不能接单");
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPaiDanWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.PublishOrder(orderId, strServerUserid);
            }
        });
        if (!mPaiDanWindow.isShowing()) {
            //设置触摸外围消失
            mPaiDanWindow.setTouchable(true); //设置可以点击
            mPaiDanWindow.setBackgroundDrawable(new BitmapDrawable());
            mPaiDanWindow.setOutsideTouchable(true);
            mPaiDanWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mPaiDanWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPaiDanWindow.setFocusable(true);//获取焦点

            View layout = LayoutInflater.from(this).inflate(R.layout.activity_delivery_order_detail, null);
            mPaiDanWindow.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 80);
        }

    }

    /**
     * 确认接单员修改赏金的弹框
     */
    @SuppressLint("WrongConstant")
    private void showChangeBounty(TextView tv_confirm_change_price, int removeDataPosition) {
        // Asks whether to accept the row's changed price. Rejecting deletes that applicant through
        // removeData, and the delete observer relies on the removeDataPosition field, which the
        // click that opened this popup set to the same row. Accepting marks the row checked and
        // confirmed and hides its button; the dispatch button is enabled only if this row is also
        // the selected one.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        // 创建PopupWindow实例，宽高都为MATCH_PARENT
        mChangeBountyWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeBountyWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认要接收该接单员修改的赏金价格吗？");
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeData(serverlist.get(removeDataPosition).getInviteid());
                mChangeBountyWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderDetailAdapter.getData().get(removeDataPosition).setChecked(true);
                isConfirmMap.put(removeDataPosition, "true");
                tv_confirm_change_price.setVisibility(View.INVISIBLE);
                if (mOrderDetailAdapter.getCheckedPosition() == removeDataPosition) {
                    mBinding.llPaidan.setClickable(true);
                    mBinding.llPaidan.setBackgroundResource(R.color.green);
                }
                mChangeBountyWindow.dismiss();
            }
        });
        if (!mChangeBountyWindow.isShowing()) {
            //设置触摸外围消失
            mChangeBountyWindow.setTouchable(true); //设置可以点击
            mChangeBountyWindow.setBackgroundDrawable(new BitmapDrawable());
            mChangeBountyWindow.setOutsideTouchable(true);
            mChangeBountyWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mChangeBountyWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mChangeBountyWindow.setFocusable(true);//获取焦点

            View layout = LayoutInflater.from(this).inflate(R.layout.activity_delivery_order_detail, null);
            mChangeBountyWindow.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 80);
        }

    }

    @SuppressLint("WrongConstant")
    private void showTaskCateWindow(String orderId) {
        // Cancel confirmation. The confirm button requests cancelToBeCompletedOrder for the given
        // id, and the cancel observer closes the popup and the screen on success.
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        // 创建PopupWindow实例，宽高都为MATCH_PARENT
        mTaskCateWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout ll_top = contentView.findViewById(R.id.ll_top);
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTaskCateWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认要取消订单吗?订单取消后赏金会在24小时内原路返回您的账户");
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTaskCateWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.cancelToBeCompletedOrder(orderId);
            }
        });
        if (!mTaskCateWindow.isShowing()) {
            //设置触摸外围消失
            mTaskCateWindow.setTouchable(true); //设置可以点击
            mTaskCateWindow.setBackgroundDrawable(new BitmapDrawable());
            mTaskCateWindow.setOutsideTouchable(true);
            mTaskCateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mTaskCateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mTaskCateWindow.setFocusable(true);//获取焦点

            View layout = LayoutInflater.from(this).inflate(R.layout.activity_delivery_order_detail, null);
            mTaskCateWindow.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 80);
        }

    }

    /**
     * Sends the row's invite id to delServerUser. The row leaves the list only when
     * toDeleteServerLive reports success.
     */
    private void removeData(int inviteid) {
        mViewModel.delServerUser(inviteid + "");

    }


    /**
     * Binds one row per server list entry with rating, distance, order count, completion rate,
     * price, avatar, chat badge and a selection checkbox. The checkbox listener leaves at most one
     * key in map and mirrors it in checkedPosition, which the activity reads when dispatching.
     */
    public class OrderDetailAdapter extends BaseQuickAdapter<MyReleaseOrderDetailBean.ServerlistBean, BaseViewHolder> {

        private List<MyReleaseOrderDetailBean.ServerlistBean> serverlist;
        private boolean onBind;
        /**
         * Only the presence of a key matters to convert: a key means that row's checkbox is drawn
         * checked.
         */
        private Map<Integer, Boolean> map = new HashMap<>();
        /**
         * -1 when nothing is selected. The activity re-keys it after a delete.
         */
        private int checkedPosition = -1;
        private String orderMoney = "";
        private int returnPosition = -1;

        public OrderDetailAdapter(String orderMoney) {
            super(R.layout.item_delivery_task_communication);
            this.orderMoney = orderMoney;
        }

        public void setDatas(List<MyReleaseOrderDetailBean.ServerlistBean> serverlist) {
            this.serverlist = serverlist;
            this.notifyDataSetChanged();
        }

        public int getCheckedPosition() {
            return checkedPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, MyReleaseOrderDetailBean.ServerlistBean item) {
            helper.setText(R.id.tv_name, item.getUsernick());
            RatingBar mRatingBar = helper.getView(R.id.xiaoguo);
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(helper.getAdapterPosition());
            // Empty text or the literal "null" shows no stars. Any other value is parsed and
            // truncated, so "4.7" shows 4 stars.
            if (!TextUtils.isEmpty(item.getUserlevel())) {
                if (item.getUserlevel().equals("null")) {
                    mRatingBar.setCurrentStartCount(0);
                } else {
                    mRatingBar.setCurrentStartCount((int) Double.parseDouble(String.valueOf(item.getUserlevel())));
                }
            } else {
                mRatingBar.setCurrentStartCount(0);
            }
            helper.setText(R.id.tv_distance, Utlis.longDifference(item.getDistance()));
            helper.setText(R.id.tv_danshu, item.getServicetimes() + "");
            // A null rate shows "0%". Otherwise the fraction is scaled by 100 before
            // FormatUtil.format2Decimal, so 0.85 is formatted from 85.0.
            if (item.getTransactionrate() == null) {
                helper.setText(R.id.tv_completed_rate, "0" + "%");
            } else {
                helper.setText(R.id.tv_completed_rate, FormatUtil.format2Decimal(String.valueOf(Double.valueOf(item.getTransactionrate().doubleValue()).doubleValue() * 100)) + "%");
            }
            TextView tv_confirm_change_price = helper.getView(R.id.tv_confirm_change_price);
            // Rows whose price is accepted hide the confirm-price button. INVISIBLE keeps its
            // space, so all rows keep the same layout.
            if (item.getChecked()) {
                tv_confirm_change_price.setVisibility(View.INVISIBLE);
            } else {
                tv_confirm_change_price.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_bounty, "¥" + Utlis.getTwoDecimal(String.valueOf(item.getServiceprice())));
            ImageView imageView = helper.getView(R.id.iv_server_avatar);
            if (!TextUtils.isEmpty(item.getUserpic())) {
                Glide.with(TaskDeliveryDetailActivity.this).load(item.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TaskDeliveryDetailActivity.this, HomePageActivity.class);
                    intent.putExtra("user_ids", item.getUserid() + "");
                    startActivity(intent);
                }
            });

            TextView tv_remove_data = helper.getView(R.id.tv_remove_data);
            TextView tv_to_chat = helper.getView(R.id.tv_to_chat);
            /**
             * 确认请求更改价格的接口
             */
            tv_confirm_change_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, because deletes
                    // shift the positions.
                    removeDataPosition = helper.getAdapterPosition();
                    Log.e(TAG, "onCheckedChanged:   修改价格" + removeDataPosition);
                    showChangeBounty(tv_confirm_change_price, removeDataPosition);
                }
            });
            /**
             * 删除接单员  然后 集合删除  刷新适配器
             */
            tv_remove_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消订单 的请求逻辑 然后刷新列表  看数据里面还能不能接单
                    removeDataPosition = helper.getAdapterPosition();
                    removeData(serverlist.get(removeDataPosition).getInviteid());
                }
            });
            tv_to_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Your own name and avatar come from the MyApp getters. The other side's id
                    // uses the same "lorridor" prefix as the unread badge below.
                    MyApp myApp = new MyApp();
                    Intent intent = new Intent(TaskDeliveryDetailActivity.this, ChatActivity.class);
                    String headImagePath = myApp.getUserPic();
                    String nickName = myApp.getUserName();
                    intent.putExtra("userId", "lorridor" + item.getUserid());//目标的会话id
                    intent.putExtra("nikeName", nickName);//自己的昵称
                    intent.putExtra("headImagePath", headImagePath);//自己的头像
                    intent.putExtra("ToPeopleNickName", item.getUsernick() + "");//目标的昵称
                    intent.putExtra("ToPeopleHeadImagePath", item.getUserpic());//目标的头像
                    intent.putExtra("markName", nickName + "");//自己的昵称
                    intent.putExtra("ToPeoplemarkName", item.getUsernick() + "");//目标的昵称
                    startActivity(intent);
                }
            });
            TextView tv_chat_num = helper.getView(R.id.tv_chat_num);
            // Chat ids are "lorridor" plus the user id. This must match the id passed to
            // ChatActivity above, or the unread badge reads a different conversation.
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation("lorridor" + item.getUserid());
            try {
                // Any exception while reading the count hides the badge.
                int unreadMsgCount = conversation.getUnreadMsgCount();
                if (unreadMsgCount > 0) {
                    tv_chat_num.setVisibility(View.VISIBLE);
                    tv_chat_num.setText(unreadMsgCount + "");
                } else {
                    tv_chat_num.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                tv_chat_num.setVisibility(View.INVISIBLE);

            }


            CheckBox mCheckBox = helper.getView(R.id.cb_box);
            LinearLayout ll_container = helper.getView(R.id.ll_container);

            // The old listener is detached before the state is set. Otherwise, rebinding a
            // recycled view would fire the previous row's listener and change the selection.
            mCheckBox.setOnCheckedChangeListener(null);
            boolean isCheck = map.containsKey(helper.getAdapterPosition());
            mCheckBox.setChecked(isCheck);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a row makes it the only key in map and sets checkedPosition to it,
                    // then enables the dispatch button only if isConfirmMap holds "true" for that
                    // row. Unchecking clears the selection and, since map is then empty in the
                    // single-selection case, greys out and disables the button.
                    // notifyDataSetChanged rebinds every row so that a previously checked box is
                    // drawn unchecked.
                    checkedPosition = -1;
                    if (isChecked) {
                        checkedPosition = helper.getAdapterPosition();
                        map.clear();
                        for (int i = 0; i < map.size(); i++) {
                            map.put(i, false);
                        }
                        map.put(helper.getAdapterPosition(), true);
                        Log.e(TAG, "onCheckedChanged: isCheck为true  点击的提交的map" + isConfirmMap.get(helper.getAdapterPosition()));
                        if (isConfirmMap.get(helper.getAdapterPosition()).equals("true")) {
                            mBinding.llPaidan.setClickable(true);
                            mBinding.llPaidan.setBackgroundResource(R.color.green);
                        } else {
                            mBinding.llPaidan.setBackgroundResource(R.color.theme_gray);
                            mBinding.llPaidan.setClickable(false);
                        }
                    } else {
                        Log.e(TAG, "onCheckedChanged: 没有选中  点击的提交的map" + isConfirmMap.get(helper.getAdapterPosition()));
                        checkedPosition = -1;
                        map.remove(helper.getAdapterPosition());
                        if (map.size() == 0) {
                            mBinding.llPaidan.setBackgroundResource(R.color.theme_gray);
                            mBinding.llPaidan.setClickable(false);
                        } else {
                            if (isConfirmMap.get(helper.getAdapterPosition()).equals("true")) {
                                mBinding.llPaidan.setClickable(true);
                                mBinding.llPaidan.setBackgroundResource(R.color.green);
                            } else {
                                mBinding.llPaidan.setBackgroundResource(R.color.theme_gray);
                                mBinding.llPaidan.setClickable(false);
                            }
                        }

                    }
                    notifyDataSetChanged();
                }
            });
            // Tapping anywhere in the row toggles the checkbox, which runs the same listener.
            ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckBox.setChecked(!mCheckBox.isChecked());
                }
            });
        }

    }


    /**
     * 任务图片列表适配器
     */
    public class ImageAdaputer extends BaseQuickAdapter<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {

        private int width;
        private Context context;
        /**
         * Full URL list passed to ImageBroseActivity. It is set through setList only when the
         * order has pictures.
         */
        ArrayList<String> imageList;

        public ImageAdaputer(Context contexts, int widthView) {
            super(R.layout.item_brose_list);
            context = contexts;
            width = widthView;
        }

        public void setList(ArrayList<String> imageListSourc) {
            this.imageList = imageListSourc;
        }

        @Override
        protected void convert(BaseViewHolder helper, MyReleaseOrderDetailBean.OrderBean.UserpiclistBean item) {
            ImageView imageView = helper.getView(R.id.iv_logo);
            // Each tile is a square of a third of the screen width minus 10 dp. On a 1080 px
            // screen at density 3.0 that is 1080 / 3 - 30 = 330 px.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10)));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageBroseActivity.class);
                    // The viewer opens at the tapped picture, since imageList was built in the
                    // same order as the bound list.
                    intent.putExtra("current_position", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("pics", imageList);
                    context.startActivity(intent);
                }
            });
            // centerCrop fills the square tile, and a failed load shows the same error image as
            // the avatars.
            Glide.with(context).load(item.getTrendpic()).apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop()).into(imageView);
        }

        public int dipTopx(Context context, int dpValue) {
            float v = context.getResources().getDisplayMetrics().density;
            // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which
            // casts to 28.
            return (int) (dpValue * v + 0.5f);
        }
    }
}
