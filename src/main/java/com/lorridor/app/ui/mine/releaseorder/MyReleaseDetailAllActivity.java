package com.lorridor.app.ui.mine.releaseorder;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.nevermore.oceans.widget.RatingBar;
import com.lorridor.app.MyApp;
import com.lorridor.app.R;
import com.lorridor.app.bean.CallWebCallBean;
import com.lorridor.app.bean.mine.CreateChildOrderBean;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.bean.mine.MyWalletBean;
import com.lorridor.app.databinding.ActivityDeliveryOrderDetailBinding;
import com.lorridor.app.factory.PayFactory;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.pay.WXPayBean;
import com.lorridor.app.ui.MainActivity;
import com.lorridor.app.ui.mine.CancelTaskActivity;
import com.lorridor.app.ui.mine.EvaluationOrderActivity;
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
 * 从派单中  已接单 处理中  待完成   待评价    已取消
 * 细节页面
 *
 */
public class MyReleaseDetailAllActivity extends BaseActivity<ActivityDeliveryOrderDetailBinding, MyPublishOrderViewModel> implements View.OnClickListener {

    private static final String TAG = "MyReleaseDetailAllActivity";
    private OrderDetailAdapter mOrderDetailAdapter;
    private String orderId = "";
    /**
     * Replaced by each successful detail response; every init method reads its data from here.
     */
    MyReleaseOrderDetailBean data1 = new MyReleaseOrderDetailBean();
    List<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean> userpiclist = new ArrayList<>();
    List<MyReleaseOrderDetailBean.ServerlistBean> serverlist = new ArrayList<>();
    private PopupWindow mPaiDanWindow;
    private String strServerUserid = "";
    private String orderBounty = "";
    /**
     * -1 until a remove or change-price action on a row sets it.
     */
    private int removeDataPosition = -1;
    /**
     * Child order id from toCreateChildOrderLive, used by all three payment methods.
     */
    private String mSpareOrderId = "";
    /**
     * "" until the first wallet response with status 1 arrives.
     */
    private String balance = "";
    private PopupWindow mChangeBountyWindow;
    private PopupWindow mTaskCateWindow;
    private PopupWindow mConfirmReleaseWindow;
    private String mstrServerUserId = "";
    /**
     * The child order's pay price, shown in the balance payment window.
     */
    private String orderPrice = "";
    /**
     * Taken again before each deadline check. The countdown diff and the call-window check for a
     * cancelled order both measure from this moment.
     */
    long timeStamp = System.currentTimeMillis();
    private boolean isFirst = true;
    private WindowManager wm;
    private int width;
    private String orderMoney = "";
    private String refundMoney = "";
    private String strHuanXinId = "";
    private String userOtherNick;
    private String usertOtherAvatar;
    private String orderExpair = "";


    /**
     * Lists the users who applied to a status 0 order. The publisher can select one row to
     * dispatch to, accept a changed price, remove an applicant, or open their profile or chat.
     */
    public class OrderDetailAdapter extends BaseQuickAdapter<MyReleaseOrderDetailBean.ServerlistBean, BaseViewHolder> {
        private boolean onBind;
        /**
         * Keys are the positions of checked rows, and the values are not read. After any check it
         * holds at most one key.
         */
        private Map<Integer, Boolean> map = new HashMap<>();
        /**
         * Shadows the activity field of the same name within this class. setDatas sets it to the
         * activity's own list object.
         */
        private List<MyReleaseOrderDetailBean.ServerlistBean> serverlist;
        /**
         * -1 means nothing is selected. The dispatch button reads this value through
         * getCheckedPosition.
         */
        private int checkedPosition = -1;
        private String orderMoney = "";

        public void setDatas(List<MyReleaseOrderDetailBean.ServerlistBean> serverlist) {
            this.serverlist = serverlist;
            notifyDataSetChanged();
        }

        public OrderDetailAdapter(String orderMoney) {
            super(R.layout.item_delivery_task_communication);
            this.orderMoney = orderMoney;
        }

        public int getCheckedPosition() {
            return checkedPosition;
        }

        private int returnPosition = -1;

        @Override
        protected void convert(BaseViewHolder helper, MyReleaseOrderDetailBean.ServerlistBean item) {
            helper.setText(R.id.tv_name, item.getUsernick());
            RatingBar ratingBar = helper.getView(R.id.xiaoguo);
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(helper.getAdapterPosition());
            if (!TextUtils.isEmpty(item.getUserlevel())) {
                // The server can send the literal text "null"; it and a blank value both give zero
                // stars. Decimal levels are truncated, so "4.7" shows 4 stars, and text that does
                // not parse gives 0.
                if (item.getUserlevel().equals("null") || TextUtils.isEmpty(item.getUserlevel())) {
                    ratingBar.setCurrentStartCount(0);
                } else {
                    try {
                        Double aDouble = Double.parseDouble(String.valueOf(item.getUserlevel()));
                        int i = (int) aDouble.doubleValue();
                        ratingBar.setCurrentStartCount(i);
                    } catch (Exception e) {
                        ratingBar.setCurrentStartCount(0);
                    }
                }
            } else {
                ratingBar.setCurrentStartCount(0);
            }
            helper.setText(R.id.tv_distance, Utlis.longDifference(item.getDistance()));
            helper.setText(R.id.tv_danshu, item.getServicetimes() + "");
            //完成率
            if (item.getTransactionrate() == null) {
                helper.setText(R.id.tv_completed_rate, "0" + "%");
            } else {
                // transactionrate is a fraction, and multiplying by 100 gives the percentage:
                // 0.875 becomes 87.5 before formatting.
                helper.setText(R.id.tv_completed_rate, FormatUtil.format2Decimal(String.valueOf(Double.valueOf(item.getTransactionrate().doubleValue()).doubleValue() * 100)) + "%");
            }


            TextView tvConfirmChangePrice = helper.getView(R.id.tv_confirm_change_price);
            // A checked item is one whose price is already confirmed, so its confirm-price button
            // is hidden. INVISIBLE keeps the button's space in the row.
            if (item.getChecked()) {
                tvConfirmChangePrice.setVisibility(View.INVISIBLE);
            } else {
                tvConfirmChangePrice.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_bounty, "¥" + Utlis.getTwoDecimal(String.valueOf(item.getServiceprice())));

            ImageView ivServerAvatar = helper.getView(R.id.iv_server_avatar);
            if (!TextUtils.isEmpty(item.getUserpic())) {
                Glide.with(MyReleaseDetailAllActivity.this).load(item.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(ivServerAvatar);
            }
            ivServerAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyReleaseDetailAllActivity.this, HomePageActivity.class);
                    intent.putExtra("user_ids", item.getUserid() + "");
                    startActivity(intent);
                }
            });
            TextView tvRemoveData = helper.getView(R.id.tv_remove_data);
            TextView tvToChat = helper.getView(R.id.tv_to_chat);
            tvConfirmChangePrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it stays right after
                    // rows above have been removed.
                    removeDataPosition = helper.getAdapterPosition();
                    Log.e(TAG, "onCheckedChanged:   修改价格" + removeDataPosition);
                    showChangeBounty(tvConfirmChangePrice, removeDataPosition);
                }
            });
            tvRemoveData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inside this adapter serverlist is its own field, and setDatas gives it the
                    // same list object the activity removes rows from. The index is therefore
                    // valid for both.
                    removeDataPosition = helper.getAdapterPosition();
                    removeData(serverlist.get(removeDataPosition).getInviteid());
                }
            });

            tvToChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        MyApp app = new MyApp();
                        Intent intent = new Intent(MyReleaseDetailAllActivity.this, ChatActivity.class);
                        String userPic = app.getUserPic();
                        String userName = app.getUserName();
                        // The chat id is "lorridor" plus the applicant's user id, the same form
                        // commucite uses to look up the unread count.
                        intent.putExtra("userId", "lorridor" + item.getUserid());
                        intent.putExtra("nikeName", userName);
                        intent.putExtra("headImagePath", userPic);
                        intent.putExtra("ToPeopleNickName", item.getUsernick() + "");
                        intent.putExtra("ToPeopleHeadImagePath", item.getUserpic());

                        intent.putExtra("markName", userName + "");
                        intent.putExtra("ToPeoplemarkName", item.getUsernick() + "");
                        MyReleaseDetailAllActivity.this.startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });
            TextView chat_num = helper.getView(R.id.tv_chat_num);
            // Only status 0 pages build this adapter. Setting statu here also sends the broadcast
            // receiver down its reload branch, and "0" makes commucite look up this row's own
            // conversation.
            statu = "0";
            commucite(statu, item, chat_num);
            CheckBox checkBox = helper.getView(R.id.cb_box);

            LinearLayout containerView = helper.getView(R.id.ll_container);
            // Rows are recycled, so the old listener is removed before the checked state is
            // restored. Otherwise setChecked on a reused view would fire the previous row's
            // listener, which clears the map and moves the selection.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(map.containsKey(helper.getAdapterPosition()));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkedPosition = -1;
                    if (isChecked) {
                        checkedPosition = helper.getAdapterPosition();
                        // The map is emptied before the new key goes in, so it never holds more
                        // than one position and selection is single-choice.
                        map.clear();
                        for (int i = 0; i < map.size(); i++) {
                            map.put(i, false);
                        }
                        map.put(helper.getAdapterPosition(), true);
                        Log.e(TAG, "onCheckedChanged: isCheck为true  点击的提交的map" + isConfirmMap.get(helper.getAdapterPosition()));

                        // isConfirmMap needs a key for every row position, which init0 fills for
                        // each index. Dispatch is only enabled when the selected applicant's price
                        // is confirmed.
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

                    // Rebinding every row makes the other checkboxes follow the map, so at most
                    // one row shows as checked. Detaching the listener at bind time keeps this
                    // rebind from re-entering the listener.
                    notifyDataSetChanged();
                }
            });
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
        }
    }

    private void removeData(int inviteid) {
        mViewModel.delServerUser(inviteid + "");
    }

    private void initListeners() {
    }

    /**
     * "0" while the order awaits dispatch and "1" otherwise. It decides both what the broadcast
     * receiver does and which conversation commucite reads.
     */
    private String statu = "0";

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(MyReleaseDetailAllActivity.this);
        // Registration is gated by the same registerBus() result as the unregister in onDestroy,
        // so the two always pair up.
        if (registerBus()) {
            RxBus.get().register(this);
        }
        // The order-detail response or the call response dismisses this loading indicator.
        showLoading("正在加载，请稍后");

        wm = getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        StatusBarUtil.setColorDiff(this, getResources().getColor(R.color.green));
        // Both values come from the launching intent, and orderId is sent with every request on
        // this page.
        orderExpair = getIntent().getStringExtra("order_expired");
        orderId = getIntent().getStringExtra("order_id");
        initListeners();
        mViewModel.myOrderdoWebCallLive.observe(this, new Observer<CallWebCallBean>() {
            @Override
            public void onChanged(@Nullable CallWebCallBean callWebCallBean) {
                dismissLoading();
                showToast(MyReleaseDetailAllActivity.this, callWebCallBean.getMessage());
            }
        });
        Receive();
        mViewModel.myWalletLive.observe(this, new Observer<ResponseBean<MyWalletBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyWalletBean> myWalletBeanResponseBean) {
                // balance only changes on status 1, so it always holds a number string once set,
                // and the payment chooser parses it.
                if (myWalletBeanResponseBean != null) {
                    if (myWalletBeanResponseBean.getStatus() == 1) {
                        balance = String.valueOf(myWalletBeanResponseBean.getData().getUseraccount());
                    } else {
                        showToast(MyReleaseDetailAllActivity.this, myWalletBeanResponseBean.getMessage());
                    }
                }
            }
        });
        mViewModel.toCancelToBeCompletedOrderLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        // mTaskCateWindow exists only once the cancel dialog of a status 0 order
                        // has opened it. The server message is shown whether or not the cancel
                        // succeeded.
                        mTaskCateWindow.dismiss();
                        MyReleaseDetailAllActivity.this.finish();
                        ToastUtils.showToast(MyReleaseDetailAllActivity.this, "取消成功");
                    }
                    ToastUtils.showToast(MyReleaseDetailAllActivity.this, responseBean.getMessage());
                }
            }
        });
        mViewModel.toUrderConfirmLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    // The confirm-completion response closes the page whatever its status, after
                    // showing the server message.
                    ToastUtils.showToast(MyReleaseDetailAllActivity.this, responseBean.getMessage());
                    MyReleaseDetailAllActivity.this.finish();
                }
            }
        });
        mViewModel.toDeleteServerLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {

                        // removeDataPosition is the row last targeted by a remove or change-price
                        // action, and it must still point at the deleted applicant when this
                        // response arrives. When the last applicant goes, the whole dispatch
                        // section is hidden.
                        serverlist.remove(removeDataPosition);
                        Utlis.shiftKeys(QueRenPriceMap, removeDataPosition);
                        Utlis.shiftKeys(isConfirmMap, removeDataPosition);
                        Utlis.shiftKeys(mOrderDetailAdapter.map, removeDataPosition);
                        mOrderDetailAdapter.checkedPosition = Utlis.shiftPosition(mOrderDetailAdapter.checkedPosition, removeDataPosition);
                        mOrderDetailAdapter.notifyDataSetChanged();
                        if (serverlist.size() <= 0) {
                            mBinding.llPaiContainer.setVisibility(View.GONE);

                        }
                    } else {
                        ToastUtils.showToast(MyReleaseDetailAllActivity.this, responseBean.getMessage());
                    }
                }
            }
        });
        mViewModel.toWaitOrderLive.observe(this, new Observer<ResponseBean<MyReleaseOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyReleaseOrderDetailBean> myReleaseOrderDetailBeanResponseBean) {
                dismissLoading();
                if (myReleaseOrderDetailBeanResponseBean != null) {
                    if (myReleaseOrderDetailBeanResponseBean.getStatus() == 1) {
                        data1 = myReleaseOrderDetailBeanResponseBean.getData();
                        userpiclist = data1.getOrder().getUserpiclist();
                        serverlist = data1.getServerlist();
                        // This has to be set before init0 runs, because init0 parses orderMoney to
                        // compare each applicant's price with the order total.
                        orderMoney = data1.getOrder().getTotleprice() + "";


                        int needstatus = myReleaseOrderDetailBeanResponseBean.getData().getOrder().getNeedstatus();
                        // needstatus picks the layout: 0 awaiting dispatch with a countdown, 1 to
                        // be completed, 2 to be reviewed, 3 completed, 4 cancelled, 5 expired, 7
                        // under review. Status 6 and unknown values change nothing. Only status 0
                        // sets statu to "0".
                        switch (needstatus) {
                            case 0:

                                statu = "0";

                                mBinding.llJiedanContainer.setVisibility(View.GONE);
                                init0(serverlist);
                                mBinding.tvPaidan.setText("派单");
                                mBinding.llPaidan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {

                                            int checkedPosition = mOrderDetailAdapter.getCheckedPosition();
                                            // With no row selected, the click ends here with a
                                            // message to the user.
                                            if (checkedPosition == -1) {
                                                if (checkedPosition != 0) {
                                                    Log.e("error", "未选中客服");
                                                    ToastUtils.showToast(MyReleaseDetailAllActivity.this, "请选择派单人");
                                                    return;
                                                }
                                            }
                                            strServerUserid = String.valueOf(serverlist.get(checkedPosition).getUserid());
                                            if (checkedPosition == -1) {
                                                ToastUtils.showToast(MyReleaseDetailAllActivity.this, "请选择派单人");
                                                return;
                                            } else {
                                                if (checkedPosition >= 0) {

                                                    String usernick = serverlist.get(checkedPosition).getUsernick();
                                                    strServerUserid = String.valueOf(serverlist.get(checkedPosition).getUserid());
                                                    double aDouble = Double.parseDouble(String.valueOf(serverlist.get(checkedPosition).getServiceprice()));
                                                    // If the price matches the posted bounty, the order
                                                    // goes straight to the dispatch confirmation. A
                                                    // different price first creates a child order, and
                                                    // its response opens the payment chooser with the
                                                    // returned order id and amount.
                                                    if (aDouble == Double.parseDouble(orderBounty)) {
                                                        showPaiDanWindow(usernick);
                                                    } else {
                                                        mstrServerUserId = String.valueOf(serverlist.get(checkedPosition).getUserid());
                                                        mViewModel.toCreateChildOrder(orderId, String.valueOf(serverlist.get(checkedPosition).getUserid()));
                                                    }
                                                }
                                            }


                                        } catch (Exception e) {
                                            // Any failure, such as an index or a number that does
                                            // not parse, is only logged and the click does nothing
                                            // further.
                                            Log.e("error", "出现异常");
                                        }

                                    }
                                });
                                mBinding.llCancelTask.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showTaskCateWindow(orderId + "");

                                    }
                                });
                                break;
                            case 1:
                                // 待完成
                                statu = "1";
                                initList1();
                                commucite(statu, null, mBinding.tvChatNum);
                                // refundMoney is the order total, passed to the cancel screen as
                                // the refund amount.
                                refundMoney = data1.getOrder().getTotleprice() + "";
                                mBinding.tvCountDownTime.setText("待完成");
                                mBinding.llPaiContainer.setVisibility(View.GONE);
                                mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
                                mBinding.tvPaidan.setText("确认完成");
                                mBinding.llPaidan.setBackgroundResource(R.color.green);
                                mBinding.llPaidan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCompletePopWindow(orderId + "");
                                    }
                                });
                                mBinding.llCancelTask.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(MyReleaseDetailAllActivity.this, CancelTaskActivity.class);
                                        intent.putExtra("order_id", orderId + "");
                                        intent.putExtra("order_refund_money", refundMoney + "");
                                        // Request code 1 is matched in onActivityResult, where
                                        // result code 2 closes this page as well.
                                        startActivityForResult(intent, 1);
                                    }
                                });
                                mBinding.tvCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();
                                    }
                                });
                                mBinding.tvTelCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCall();
                                    }
                                });

                                break;
                            case 2:
                                statu = "1";
                                initList3();
                                commucite(statu, null, mBinding.tvChatNum);
                                mBinding.llCommentContainer.setVisibility(View.VISIBLE);
                                mBinding.llAlreadySentContainer.setVisibility(View.GONE);
                                mBinding.tvCountDownTime.setText("待评价");
                                mBinding.llPaiContainer.setVisibility(View.GONE);
                                mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
                                mBinding.tvPaidan.setText("去评价");
                                mBinding.llPaidan.setBackgroundResource(R.color.green);
                                mBinding.llCommentContainer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(MyReleaseDetailAllActivity.this, EvaluationOrderActivity.class);
                                        intent.putExtra("order_id", orderId + "");
                                        startActivity(intent);
                                    }
                                });
                                mBinding.tvCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();
                                    }
                                });
                                mBinding.tvTelCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        showCall();
                                    }
                                });
                                break;

                            case 3:

                                statu = "1";
                                initList4();
                                commucite(statu, null, mBinding.tvChatNum);
                                mBinding.llAlreadySentContainer.setVisibility(View.GONE);
                                mBinding.tvCountDownTime.setText("已完成");
                                mBinding.llPaiContainer.setVisibility(View.GONE);
                                mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
                                mBinding.tvCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();
                                    }
                                });
                                mBinding.tvTelCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Completed and cancelled orders go through the time
                                        // checks in showThreeDayCall, while the other statuses
                                        // place the call directly.
                                        showThreeDayCall(true);
                                    }
                                });
                                break;
                            case 4:
                                statu = "1";
                                initList2();
                                commucite(statu, null, mBinding.tvChatNum);
                                mBinding.tvCountDownTime.setText("已取消");
                                mBinding.tvCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();
                                    }
                                });
                                mBinding.tvTelCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showThreeDayCall(false);
                                    }
                                });
                                break;

                            case 5:
                                //已过期
                                statu = "1";
                                commucite(statu, null, mBinding.tvChatNum);
                                mBinding.llAlreadySentContainer.setVisibility(View.GONE);
                                mBinding.tvCountDownTime.setText("已过期");
                                mBinding.llPaiContainer.setVisibility(View.GONE);
                                mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
                                initList2();
                                mBinding.tvCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();                                    }
                                });

                                mBinding.tvTelCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCall();
                                    }
                                });
                                break;
                            case 6:

                                break;
                            case 7:
                                statu = "1";
                                initList7();
                                commucite(statu, null, mBinding.tvChatNum);
                                mBinding.llAudit.setVisibility(View.VISIBLE);
                                mBinding.tvCountDownTime.setText("审核中");
                                mBinding.tvCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toCommunicate();                                    }
                                });
                                mBinding.tvTelCommunicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showCall();
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    } else {
                        showToast(MyReleaseDetailAllActivity.this, myReleaseOrderDetailBeanResponseBean.getMessage());
                    }
                }
            }
        });

        mViewModel.toPublishOrderLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getStatus() == 1) {
                        //跳单独的详情界面
                        Intent intent = new Intent(MyReleaseDetailAllActivity.this, MyReleaseDetailAllActivity.class);
                        intent.putExtra("order_id", orderId + "");
                        intent.putExtra("order_refund_money", orderMoney + "");
                        startActivity(intent);
                        MyReleaseDetailAllActivity.this.finish();
                    }
                    showToast(MyReleaseDetailAllActivity.this, responseBean.getMessage());
                }
            }
        });
        mViewModel.toAliPayLive.observe(this, new Observer<ResponseBean>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onChanged(@Nullable ResponseBean s) {
                PayFactory payFactory = new PayFactory();
                Log.e("error", "onChanged: " + s.getData());
                // The response data is passed as the order string for the Alipay call, and the
                // payment result arrives in onPayListener.
                payFactory.AliPay(String.valueOf(s.getData()), MyReleaseDetailAllActivity.this, new PayFactory.PayListener() {
                    @Override
                    public void onPayListener(String message, boolean isSuccess) {
                        if (isSuccess) {
                            showToast(MyReleaseDetailAllActivity.this, "支付成功");
                            Intent intent = new Intent(MyReleaseDetailAllActivity.this, MainActivity.class);
                            // REORDER_TO_FRONT brings an existing MainActivity instance forward
                            // instead of starting a second one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            MyReleaseDetailAllActivity.this.finish();
                        } else {
                            showToast(MyReleaseDetailAllActivity.this, message);
                        }
                    }
                });

            }
        });
        mViewModel.toWxPayLive.observe(this, new Observer<ResponseBean<WXPayBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<WXPayBean> wxPayBeanResponseBean) {
                PayFactory payFactory = new PayFactory();
                payFactory.WxPay(MyReleaseDetailAllActivity.this, wxPayBeanResponseBean.getData());
            }
        });
        mViewModel.toCreateChildOrderLive.observe(this, new Observer<ResponseBean<CreateChildOrderBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<CreateChildOrderBean> createChildOrderBeanResponseBean) {

                if (createChildOrderBeanResponseBean != null) {
                    if (createChildOrderBeanResponseBean.getStatus() == 1) {
                        // The child order's id and pay price are kept for the three payment
                        // methods and the balance window. A response whose status is not 1 shows
                        // nothing.
                        mSpareOrderId = String.valueOf(createChildOrderBeanResponseBean.getData().getOrderid());
                        orderPrice = String.valueOf(createChildOrderBeanResponseBean.getData().getPayprice());
                        initPopWindow(mSpareOrderId);
                    }
                }
            }
        });
        // The WeChat Pay result comes back through WXPayEntryActivity rather than a LiveData, so
        // the listener is registered here.
        WXPayEntryActivity.setWXListener(new WXPayEntryActivity.WXListener() {
            @Override
            public void wxCallBack(int state) {
                switch (state) {
                    case 0:    //成功
                        Intent intent1 = new Intent(MyReleaseDetailAllActivity.this, MainActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent1);
                        MyReleaseDetailAllActivity.this.finish();
                        break;
                    // -2 is the WeChat Pay user-cancel code and also closes the page; any other
                    // code leaves it open.
                    case -2:
                        MyReleaseDetailAllActivity.this.finish();
                        break;
                }
            }
        });
        mViewModel.toBalancePayLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        mYueWindow.dismiss();
                        ToastUtils.showToast(MyReleaseDetailAllActivity.this, bean.getMessage());
                        Intent intent2 = new Intent(MyReleaseDetailAllActivity.this, MainActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent2);
                        MyReleaseDetailAllActivity.this.finish();
                    } else {
                        mYueWindow.dismiss();
                        ToastUtils.showToast(MyReleaseDetailAllActivity.this, bean.getMessage());
                    }
                } else {
                    // A null response is reported as a wrong password, and the balance window
                    // closes.
                    ToastUtils.showToast(MyReleaseDetailAllActivity.this, "密码错误");
                    mYueWindow.dismiss();
                }

            }
        });
    }

    public void Receive() {
        // The page listens for this action name and also sends it from onDestroy.
        IntentFilter intentFilter = new IntentFilter("sendBroadcast");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // statu "0" means the order is still waiting for dispatch. The timer is cancelled
                // first because the reload runs init0 again, which starts a new timer. In every
                // other status only the unread badge for the single other party is refreshed.
                if (statu.equals("0")) {
                    if (timer != null) {
                        timer.cancel();//取消当前定时器

                    }
                    mViewModel.waitingOrder(orderId);
                    mViewModel.myWallet();
                } else {
                    commucite(statu, null, mBinding.tvChatNum);
                }
            }
        };
        registerReceiver(broadcastReceiver, intentFilter);
    }

    private void showThreeDayCall(boolean completed) {
        long servicestarttime = data1.getOrder().getServicestarttime();
        // 86400000 ms is 24 × 60 × 60 × 1000, one day. A completed order can be called within
        // three days after servicestarttime, measured at the tap. For a cancelled order the dialog
        // is shown and no call is placed when timeStamp plus one day is later than
        // servicestarttime. Both values must be epoch milliseconds for these comparisons to hold.
        if (completed ? System.currentTimeMillis() > servicestarttime + 3 * 86400000L
                : timeStamp + 86400000L > servicestarttime) {
            new MessageDialogBuilder(MyReleaseDetailAllActivity.this)
                    .setMessage("完成订单三天内可拨号")
                    .setTitle("拨打电话")
                    .setTvCancle("取消")
                    .setCancelVisible()
                    .setTvSure("确定")
                    .show();
        } else {
            showLoading("拨打中，请稍后");
            mViewModel.doWebCall(orderId);
        }

    }

    private void showCall() {
        showLoading("拨打中，请稍后");
        mViewModel.doWebCall(orderId);
    }

    private void toCommunicate() {

        try {
            MyApp app = new MyApp();
            Intent intent = new Intent(MyReleaseDetailAllActivity.this, ChatActivity.class);
            String userPic = app.getUserPic();
            String userName = app.getUserName();
            intent.putExtra("userId", "" + strHuanXinId);
            intent.putExtra("nikeName", userName);
            intent.putExtra("headImagePath", userPic);
            intent.putExtra("ToPeopleNickName", userOtherNick + "");
            intent.putExtra("ToPeopleHeadImagePath", usertOtherAvatar);

            intent.putExtra("markName", userName + "");
            intent.putExtra("ToPeoplemarkName", userOtherNick + "");
            MyReleaseDetailAllActivity.this.startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_delivery_order_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registerBus()) {
            RxBus.get().unregister(this);
        }
        // The receiver is unregistered before the broadcast below goes out, so this instance does
        // not react to its own signal. Other detail pages registered for the same action reload
        // their order.
        unregisterReceiver(broadcastReceiver);
        if (timer != null) {
            timer.cancel();//取消当前定时器
        }
        Intent broadcast = new Intent();
        broadcast.setAction("sendBroadcast");
        sendBroadcast(broadcast);
    }

    private CountDownTimer timer;


    private void initTime(long diff) {
        // Ticks every 1000 ms and shows hours, minutes and seconds. On finish the order is fetched
        // again, so the page can switch to whatever status the server now reports.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //当前剩余时间millisUntilFinished
                TimeTools.getCountTimeByLong2(millisUntilFinished, new TimeTools.CallBack() {
                    @Override
                    public void back(String day, String hour, String min, String second) {
                        mBinding.tvCountDownTime.setText("接单倒计时：" + hour + ":" + min + ":" + second);
                    }
                });

            }

            @Override
            public void onFinish() {
                //定时器完成时调用，至0调用
                mBinding.tvCountDownTime.setText("倒计时已结束");
                mViewModel.waitingOrder(orderId);
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No countdown ticks update the hidden page; the reload in onResume starts a fresh timer.
        if (timer != null) {
            timer.cancel();//取消当前定时器
        }
    }

    private void init0(List<MyReleaseOrderDetailBean.ServerlistBean> serverlist) {
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!TextUtils.isEmpty(data1.getUserpic())) {
            Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        }
        mBinding.tvNickName.setText(data1.getUsernick());
        mBinding.tvBroseOrders.setText(data1.getOrder().getViewnumber() + "人浏览" + "       " + data1.getOrder().getServernum() + "人接单");
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText(data1.getOrder().getOrderid() + "");
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        // orderBounty is only set here, in the status 0 path, and the dispatch click handler
        // parses it.
        orderBounty = data1.getOrder().getTotleprice() + "";
        mBinding.tvMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));

        long startTime = Long.parseLong(String.valueOf(data1.getOrder().getServicestarttime()));
        try {
            // A zero start time means none was given, so the time field keeps its layout text.
            if (data1.getOrder().getServicestarttime() != 0L) {

                mBinding.tvTaskTime.setText(MyDateUtils.dataTime(startTime) + "");
            }
        } catch (Exception e) {

        }

        // imageList holds the picture URLs for the full-screen viewer, while setNewData below
        // feeds the picture beans that draw the grid cells.
        ImageAdaputer imageAdaputer = new ImageAdaputer(MyReleaseDetailAllActivity.this, width);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                imageList.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            imageAdaputer.setList(imageList);
        }
        mBinding.rvImageList.setLayoutManager(gridLayoutManager);
        mBinding.rvImageList.setAdapter(imageAdaputer);
        imageAdaputer.setNewData(userpiclist);
        // counttime is turned into epoch milliseconds and compared with timeStamp. For example, a
        // deadline 90000 ms after timeStamp starts a 90-second timer; a deadline already passed
        // shows the ended text and asks for the order again, once.
        timeStamp = System.currentTimeMillis();
        long countdown = Long.parseLong(MyDateUtils.dataDayHourMinute(data1.getCounttime()));
        if (countdown > timeStamp) {
            long diff = countdown - timeStamp;
            initTime(diff);
        } else {
            mBinding.tvCountDownTime.setText("倒计时已结束");
            if (isFirst) {
                isFirst = false;
                mViewModel.waitingOrder(orderId);
            }
        }
        if (data1.getServerlist().size() > 0) {

            mBinding.llPaiContainer.setVisibility(View.VISIBLE);
            mBinding.rvOrderCommunication.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mOrderDetailAdapter = new OrderDetailAdapter(data1.getOrder().getTotleprice() + "");
            mBinding.rvOrderCommunication.setAdapter(mOrderDetailAdapter);
            for (int i = 0; i < serverlist.size(); i++) {
                // A row whose service price equals the order total needs no price confirmation.
                // Any other row starts unconfirmed and must be accepted through the change-price
                // dialog before it can be dispatched. Example: with a total of 50 and prices 50
                // and 60, the first row gets "true" and the second "false".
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
            mOrderDetailAdapter.setNewData(serverlist);
            mOrderDetailAdapter.setDatas(serverlist);
        } else {
            mBinding.llPaiContainer.setVisibility(View.GONE);
        }
    }

    private void initList1() {
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (data1.getServerlist().size() > 0) {

            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
            // Outside status 0 the first entry is treated as the other party, and its id feeds the
            // chat and unread lookups.
            List<MyReleaseOrderDetailBean.ServerlistBean> serverlist = data1.getServerlist();
            // strHuanXinId is read by commucite and toCommunicate, and stays empty until a server
            // entry exists.
            strHuanXinId = "lorridor" + String.valueOf(serverlist.get(0).getUserid());
            usertOtherAvatar = String.valueOf(serverlist.get(0).getUserpic());
            userOtherNick = serverlist.get(0).getUsernick();
        } else {

            mBinding.llJiedanContainer.setVisibility(View.GONE);
        }
        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        mBinding.tvMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        if (data1.getOrder().getServicestarttime() != 0L) {
            mBinding.tvTaskTime.setText(MyDateUtils.dataTime(data1.getOrder().getServicestarttime()) + "");
        }
        mBinding.tvNickName.setText(data1.getUsernick());
        mBinding.tvTaskNumber.setText(data1.getOrder().getOrderid() + "");
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());

        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        //九宫格图片数据
        ImageAdaputer imageAdaputer = new ImageAdaputer(MyReleaseDetailAllActivity.this, width);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                imageList.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            imageAdaputer.setList(imageList);
        }
        refundMoney = data1.getOrder().getTotleprice() + "";
        mBinding.rvImageList.setLayoutManager(gridLayoutManager);
        mBinding.rvImageList.setAdapter(imageAdaputer);
        imageAdaputer.setNewData(userpiclist);
        if (data1.getServerlist().size() > 0) {
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(0);
            Glide.with(this).load(serverlistBean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivServerAvatar);
            mBinding.tvServiceName.setText(serverlistBean.getUsernick());
            if (!TextUtils.isEmpty(serverlistBean.getUserlevel())) {
                if (serverlistBean.getUserlevel().equals("null")) {
                    mBinding.xiaoguo.setCurrentStartCount(0);
                } else {
                    String s = "0";
                    try {
                        // The level is floored before parsing, so "3.9" gives 3 stars; anything
                        // that fails to parse gives 0.
                        s = HomePageActivity.valueFormat(String.valueOf(Math.floor(Double.parseDouble(serverlistBean.getUserlevel()))));
                        int i1 = Integer.parseInt(s);
                        mBinding.xiaoguo.setCurrentStartCount(i1);
                    } catch (Exception e) {
                        mBinding.xiaoguo.setCurrentStartCount(0);
                    }
                }
            }else {

                mBinding.xiaoguo.setCurrentStartCount(0);
            }
            mBinding.tvDistance.setText("" + Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(serverlistBean.getServiceprice())));
            mBinding.tvServiceJiedanNumber.setText(serverlistBean.getServicetimes() + "");
//            transactionrate            BigDecimal	成功交易(需要换算成百分比)
            if (serverlistBean.getTransactionrate() == null) {
                mBinding.tvServiceRate.setText("0" + "%");
            } else {
                mBinding.tvServiceRate.setText(FormatUtil.format2Decimal(String.valueOf(Double.valueOf(serverlistBean.getTransactionrate().doubleValue()).doubleValue() * 100)) + "%");
            }

        }

    }

    private void initList2() {
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvCommunicate.setOnClickListener(this);
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText(data1.getOrder().getOrderid() + "");
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        mBinding.tvNickName.setText(data1.getUsernick());
        if (data1.getOrder().getServicestarttime() != 0L) {
            mBinding.tvTaskTime.setText(MyDateUtils.dataTime(data1.getOrder().getServicestarttime()) + "");
        }
        ImageAdaputer imageAdaputer = new ImageAdaputer(MyReleaseDetailAllActivity.this, width);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                imageList.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            imageAdaputer.setList(imageList);
        }
        mBinding.rvImageList.setLayoutManager(gridLayoutManager);
        mBinding.rvImageList.setAdapter(imageAdaputer);
        imageAdaputer.setNewData(userpiclist);
        mBinding.llAlreadySentContainer.setVisibility(View.GONE);
        if (data1.getServerlist().size() > 0) {
            strHuanXinId = "lorridor" + String.valueOf(serverlist.get(0).getUserid());
            usertOtherAvatar = String.valueOf(serverlist.get(0).getUserpic());
            userOtherNick = serverlist.get(0).getUsernick();
            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
            mBinding.llPaiContainer.setVisibility(View.GONE);
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(0);
            Glide.with(this).load(serverlistBean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivServerAvatar);
            mBinding.tvServiceName.setText(serverlistBean.getUsernick());
            if (!TextUtils.isEmpty(serverlistBean.getUserlevel())) {
                if (serverlistBean.getUserlevel().equals("null")) {
                    mBinding.xiaoguo.setCurrentStartCount(0);
                } else {
                    if (TextUtils.isEmpty(serverlistBean.getUserlevel())) {
                        mBinding.xiaoguo.setCurrentStartCount(0);
                    } else {
                        String s = "0";
                        try {
                            s = HomePageActivity.valueFormat(String.valueOf(Math.floor(Double.parseDouble(serverlistBean.getUserlevel()))));
                            int i1 = Integer.parseInt(s);
                            mBinding.xiaoguo.setCurrentStartCount(i1);
                        } catch (Exception e) {
                            mBinding.xiaoguo.setCurrentStartCount(0);
                        }
                    }
                }
            }else {
                mBinding.xiaoguo.setCurrentStartCount(0);
            }
            mBinding.tvDistance.setText("" + Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(serverlistBean.getServiceprice())));
            mBinding.tvServiceJiedanNumber.setText(serverlistBean.getServicetimes() + "");
//            transactionrate            BigDecimal	成功交易(需要换算成百分比)
            if (serverlistBean.getTransactionrate() != null) {
                mBinding.tvServiceRate.setText(FormatUtil.format2Decimal(String.valueOf(Double.valueOf(serverlistBean.getTransactionrate().doubleValue()).doubleValue() * 100)) + "%");
            } else {
                mBinding.tvServiceRate.setText("0" + "%");
            }
        } else {
            mBinding.llJiedanContainer.setVisibility(View.GONE);
            mBinding.llPaiContainer.setVisibility(View.GONE);
        }
        try {
            // orderExpair comes from the "order_expired" extra, and "1" shows the expired state
            // without cancel details. If the extra is absent, orderExpair is null, equals throws,
            // and the catch below also shows the expired state.
            if (orderExpair.equals("1")) {
                mBinding.llCancelDetailContainer.setVisibility(View.GONE);
                mBinding.tvCountDownTime.setText("已过期");
            } else if (TextUtils.isEmpty(String.valueOf(data1.getOrder().getCancletitle()))) {
                mBinding.llCancelDetailContainer.setVisibility(View.GONE);
            } else {
                mBinding.tvCountDownTime.setText("已取消");
                mBinding.llCancelDetailContainer.setVisibility(View.VISIBLE);
                mBinding.tvCancelReason.setText(data1.getOrder().getCancletitle() + "");
                mBinding.tvCancelMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
                if (TextUtils.isEmpty(data1.getOrder().getCancelexplain())) {
                    mBinding.tvCancelExplain.setText("无");
                } else {
                    mBinding.tvCancelExplain.setText(data1.getOrder().getCancelexplain());
                }
            }
        } catch (Exception e) {
            // Any failure while building the cancel section falls back to the expired display.
            mBinding.llCancelDetailContainer.setVisibility(View.GONE);
            mBinding.tvCountDownTime.setText("已过期");
        }
    }

    private void initList7() {
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvCommunicate.setOnClickListener(this);
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText(data1.getOrder().getOrderid() + "");
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        mBinding.tvNickName.setText(data1.getUsernick());
        if (data1.getOrder().getServicestarttime() != 0L) {
            mBinding.tvTaskTime.setText(MyDateUtils.dataTime(data1.getOrder().getServicestarttime()) + "");
        }
        ImageAdaputer imageAdaputer = new ImageAdaputer(MyReleaseDetailAllActivity.this, width);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                imageList.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            imageAdaputer.setList(imageList);
        }
        mBinding.rvImageList.setLayoutManager(gridLayoutManager);
        mBinding.rvImageList.setAdapter(imageAdaputer);
        imageAdaputer.setNewData(userpiclist);
        mBinding.llAlreadySentContainer.setVisibility(View.GONE);
        if (data1.getServerlist().size() > 0) {
            strHuanXinId = "lorridor" + String.valueOf(serverlist.get(0).getUserid());
            usertOtherAvatar = String.valueOf(serverlist.get(0).getUserpic());
            userOtherNick = serverlist.get(0).getUsernick();
            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
            mBinding.llPaiContainer.setVisibility(View.GONE);
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(0);
            Glide.with(this).load(serverlistBean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivServerAvatar);
            mBinding.tvServiceName.setText(serverlistBean.getUsernick());
            if (!TextUtils.isEmpty(serverlistBean.getUserlevel())) {
                if (serverlistBean.getUserlevel().equals("null")) {
                    mBinding.xiaoguo.setCurrentStartCount(0);
                } else {
                    if (TextUtils.isEmpty(serverlistBean.getUserlevel())) {
                        mBinding.xiaoguo.setCurrentStartCount(0);
                    } else {
                        String s = "0";
                        try {
                            s = HomePageActivity.valueFormat(String.valueOf(Math.floor(Double.parseDouble(serverlistBean.getUserlevel()))));
                            int i1 = Integer.parseInt(s);
                            mBinding.xiaoguo.setCurrentStartCount(i1);
                        } catch (Exception e) {
                            mBinding.xiaoguo.setCurrentStartCount(0);
                        }
                    }
                }
            }else {

                mBinding.xiaoguo.setCurrentStartCount(0);
            }
            mBinding.tvDistance.setText("" + Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(serverlistBean.getServiceprice())));
            mBinding.tvServiceJiedanNumber.setText(serverlistBean.getServicetimes() + "");
//            transactionrate            BigDecimal	成功交易(需要换算成百分比)
            if (serverlistBean.getTransactionrate() != null) {
                mBinding.tvServiceRate.setText(FormatUtil.format2Decimal(String.valueOf(Double.valueOf(serverlistBean.getTransactionrate().doubleValue()).doubleValue() * 100)) + "%");
            } else {
                mBinding.tvServiceRate.setText("0" + "%");
            }
        } else {
            mBinding.llJiedanContainer.setVisibility(View.GONE);
            mBinding.llPaiContainer.setVisibility(View.GONE);
        }
        mBinding.tvCountDownTime.setText("审核中");
        mBinding.llCancelDetailContainer.setVisibility(View.GONE);
    }

    private void initList3() {
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (data1.getServerlist().size() > 0) {
            List<MyReleaseOrderDetailBean.ServerlistBean> serverlist = data1.getServerlist();
            strHuanXinId = "lorridor" + String.valueOf(serverlist.get(0).getUserid());
            userOtherNick = serverlist.get(0).getUsernick();
            usertOtherAvatar = String.valueOf(serverlist.get(0).getUserpic());
            userOtherNick = String.valueOf(serverlist.get(0).getUsernick());
            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.llJiedanContainer.setVisibility(View.GONE);
        }
        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        mBinding.tvNickName.setText(data1.getUsernick());

        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText(data1.getOrder().getOrderid() + "");
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        if (data1.getOrder().getServicestarttime() != 0L) {
            mBinding.tvTaskTime.setText(MyDateUtils.dataTime(data1.getOrder().getServicestarttime()) + "");
        }
        ImageAdaputer imageAdaputer = new ImageAdaputer(MyReleaseDetailAllActivity.this, width);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                imageList.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            imageAdaputer.setList(imageList);
        }
        mBinding.rvImageList.setLayoutManager(gridLayoutManager);
        mBinding.rvImageList.setAdapter(imageAdaputer);
        imageAdaputer.setNewData(userpiclist);
        if (data1.getServerlist().size() > 0) {
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(0);
            Glide.with(this).load(serverlistBean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivServerAvatar);
            mBinding.tvServiceName.setText(serverlistBean.getUsernick());
            if (!TextUtils.isEmpty(serverlistBean.getUserlevel())) {
                if (serverlistBean.getUserlevel().equals("null")) {
                    mBinding.xiaoguo.setCurrentStartCount(0);
                } else {
                    String s = "0";
                    try {
                        s = HomePageActivity.valueFormat(String.valueOf(Math.floor(Double.parseDouble(serverlistBean.getUserlevel()))));
                        int i1 = Integer.parseInt(s);
                        mBinding.xiaoguo.setCurrentStartCount(i1);
                    } catch (Exception e) {
                        mBinding.xiaoguo.setCurrentStartCount(0);
                    }
                }
            }else {
                mBinding.xiaoguo.setCurrentStartCount(0);

            }
            mBinding.tvDistance.setText("" + Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(serverlistBean.getServiceprice())));
            mBinding.tvServiceJiedanNumber.setText(serverlistBean.getServicetimes() + "");
//            transactionrate            BigDecimal	成功交易(需要换算成百分比)
            if (serverlistBean.getTransactionrate() != null) {
                mBinding.tvServiceRate.setText(FormatUtil.format2Decimal(String.valueOf(Double.valueOf(serverlistBean.getTransactionrate().doubleValue()).doubleValue() * 100)) + "%");
            } else {
                mBinding.tvServiceRate.setText("0" + "%");
            }
        }
    }

    private void initList4() {
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (data1.getServerlist().size() > 0) {
            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
            strHuanXinId = "lorridor" + String.valueOf(data1.getServerlist().get(0).getUserid());
            usertOtherAvatar = data1.getServerlist().get(0).getUserpic();
            userOtherNick = data1.getServerlist().get(0).getUsernick();

        } else {
            mBinding.llJiedanContainer.setVisibility(View.GONE);
        }
        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText(data1.getOrder().getOrderid() + "");
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        mBinding.tvMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvNickName.setText(data1.getUsernick());
        if (data1.getOrder().getServicestarttime() != 0L) {
            mBinding.tvTaskTime.setText(MyDateUtils.dataTime(data1.getOrder().getServicestarttime()) + "");
        }
        ImageAdaputer imageAdaputer = new ImageAdaputer(MyReleaseDetailAllActivity.this, width);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ArrayList<String> imageList = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                imageList.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            imageAdaputer.setList(imageList);
        }
        mBinding.rvImageList.setLayoutManager(gridLayoutManager);
        mBinding.rvImageList.setAdapter(imageAdaputer);
        imageAdaputer.setNewData(userpiclist);
        if (data1.getServerlist().size() > 0) {
            MyReleaseOrderDetailBean.ServerlistBean serverlistBean = data1.getServerlist().get(0);
            Glide.with(this).load(serverlistBean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivServerAvatar);
            mBinding.tvServiceName.setText(serverlistBean.getUsernick());
            if (!TextUtils.isEmpty(serverlistBean.getUserlevel())) {
                if (serverlistBean.getUserlevel().equals("null")) {
                    mBinding.xiaoguo.setCurrentStartCount(0);
                } else {
                    String s = "0";
                    try {
                        s = HomePageActivity.valueFormat(String.valueOf(Math.floor(Double.parseDouble(serverlistBean.getUserlevel()))));
                        int i1 = Integer.parseInt(s);
                        mBinding.xiaoguo.setCurrentStartCount(i1);
                    } catch (Exception e) {
                        mBinding.xiaoguo.setCurrentStartCount(0);
                    }
                }
            }else {
                mBinding.xiaoguo.setCurrentStartCount(0);

            }
            mBinding.tvDistance.setText("" + Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(serverlistBean.getServiceprice())));
            mBinding.tvServiceJiedanNumber.setText(serverlistBean.getServicetimes() + "");
//            transactionrate            BigDecimal	成功交易(需要换算成百分比)
            if (serverlistBean.getTransactionrate() != null) {
                mBinding.tvServiceRate.setText(FormatUtil.format2Decimal(String.valueOf(Double.valueOf(serverlistBean.getTransactionrate().doubleValue()).doubleValue() * 100)) + "%");
            } else {
                mBinding.tvServiceRate.setText("0" + "%");
            }
        }
    }

    /**
     * Both maps are keyed by adapter position with "true" or "false" strings, and init0 fills them
     * for every applicant. isConfirmMap decides whether the dispatch button can be enabled for the
     * selected row.
     */
    private HashMap<Integer, String> QueRenPriceMap = new HashMap<>();
    private HashMap<Integer, String> isConfirmMap = new HashMap<>();

    @Override
    protected void onResume() {
        super.onResume();
        // initView sends no request of its own, so the first load happens here. Every return to
        // the page reloads the order and the wallet balance. Together with onPause cancelling the
        // timer, the countdown is rebuilt from server data each time the page is shown.
        mViewModel.waitingOrder(orderId);
        mViewModel.myWallet();
    }

    /**
     * Grid adapter for the order's pictures, three per row, each cell a square sized from the
     * screen width.
     */
    public class ImageAdaputer extends BaseQuickAdapter<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {
        private Context context;
        private int width;
        ArrayList<String> imageList;

        public void setList(ArrayList<String> list) {
            this.imageList = list;
        }

        public ImageAdaputer(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, MyReleaseOrderDetailBean.OrderBean.UserpiclistBean item) {
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            // Each square is a third of the screen width minus 10 dp. On a 1080 px screen at
            // density 3.0 that is 360 − 30 = 330 px.
            ivLogo.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10)));
            ivLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageBroseActivity.class);
                    // The tapped index and the full URL list let the viewer open at the same
                    // picture. imageList is only set when the order has pictures; without pictures
                    // there are no cells to tap.
                    intent.putExtra("current_position", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("pics", imageList);
                    context.startActivity(intent);
                }
            });
            Glide.with(context).load(item.getTrendpic()).apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop()).into(ivLogo);
        }

        public int dipTopx(Context context, int dip) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives
            // 27.5 + 0.5 = 28.0, so 28.
            return (int) (dip * scale + 0.5f);

        }
    }

    @SuppressLint("WrongConstant")
    private void showCompletePopWindow(String id) {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the screen and ll_top
        // acts as a tap-to-dismiss backdrop.
        mSureCompleteWindow = new PopupWindow(contentView, -1, -1, true);
        RelativeLayout llTop = contentView.findViewById(R.id.ll_top);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSureCompleteWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认任务已完成吗？确认后赏金将会打给接单人");
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSureCompleteWindow.dismiss();
            }
        });
        View tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives in toUrderConfirmLive, which closes the page.
                getSureCompleteData(id);
                mSureCompleteWindow.dismiss();
            }
        });
        if (!mSureCompleteWindow.isShowing()) {
            mSureCompleteWindow.setTouchable(true);
            // On older platform versions a PopupWindow only dismisses on outside touches when it
            // has a background drawable. An empty BitmapDrawable supplies one without drawing
            // anything. The other popups here use the same setup.
            mSureCompleteWindow.setBackgroundDrawable(new BitmapDrawable());
            mSureCompleteWindow.setOutsideTouchable(true);
            mSureCompleteWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            mSureCompleteWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mSureCompleteWindow.setFocusable(true);
            View rootView = LayoutInflater.from(this).inflate(R.layout.activity_task_detail_already_sent, null);
            mSureCompleteWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 80);
        }
    }

    private PopupWindow mSureCompleteWindow;

    private void getSureCompleteData(String id) {
        mViewModel.usersConfirm(id);
    }

    View contentView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wx:
                // Each payment choice closes the chooser. WeChat and Alipay both pay for the child
                // order, together with the selected applicant's id.
                mConfirmReleaseWindow.dismiss();
                mViewModel.toWxPay("" + mSpareOrderId, mstrServerUserId);
                break;
            case R.id.ll_yu_e:
                mConfirmReleaseWindow.dismiss();
                // The stored pay-password flag is read as a string, and "0.0" means no password
                // has been set, which leads to the set-password prompt. An empty value leaves only
                // the dismissal above.
                String user_pay_pass = String.valueOf(SharedPreferencesHelper.getInstance().getData("user_pay_pass", ""));
                if (!TextUtils.isEmpty(user_pay_pass)) {
                    if (user_pay_pass.equals("0.0")) {
                        new MessageDialogBuilder(MyReleaseDetailAllActivity.this)
                                .setMessage("是否设置支付密码？")
                                .setTitle("设置支付密码")
                                .setTvCancle("取消")
                                .setTvSure("确定")
                                .setSureListener(view -> {
                                    goActivity(PaymentPasswordActivity.class);
                                })
                                .show();
                    } else {
                        showYueWindow();
                    }
                }
                break;
            case R.id.ll_zhifubao:
                mViewModel.toAliPay("" + mSpareOrderId, mstrServerUserId);
                mConfirmReleaseWindow.dismiss();
                break;
            case R.id.ll_top:
                mConfirmReleaseWindow.dismiss();
                break;
            default:
                break;
        }
    }

    @SuppressLint("WrongConstant")
    private void initPopWindow(String id) {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_select_pay_way, null);
        mConfirmReleaseWindow = new PopupWindow(contentView, -1, -1, true);
        View llTop = contentView.findViewById(R.id.ll_top);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmReleaseWindow.dismiss();
            }
        });
        TextView tvAccountBanlance = contentView.findViewById(R.id.tv_account_banlance);

        // balance holds "" until a wallet response with status 1 stores a number; until then the
        // balance counts as zero. The "0.00" pattern shows 12.5 as 12.50 and 0.5 as 0.50.
        float f = TextUtils.isEmpty(balance) ? 0f : Float.parseFloat(balance);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String p = decimalFormat.format(f);
        tvAccountBanlance.setText("余额（剩余¥" + p + ")");
        // Only a positive balance makes the balance row clickable. At zero or below it is greyed
        // out and has no listener.
        if (f > 0) {
            tvAccountBanlance.setTextColor(getResources().getColor(R.color.text_black_color));
            View llYuE = contentView.findViewById(R.id.ll_yu_e);
            llYuE.setOnClickListener(this);
        } else {
            tvAccountBanlance.setTextColor(getResources().getColor(R.color.gray));
        }
        View llZhifubao = contentView.findViewById(R.id.ll_zhifubao);
        llZhifubao.setOnClickListener(this);
        View llWx = contentView.findViewById(R.id.ll_wx);
        llWx.setOnClickListener(this);
        if (!mConfirmReleaseWindow.isShowing()) {
            mConfirmReleaseWindow.setTouchable(true);
            mConfirmReleaseWindow.setBackgroundDrawable(new BitmapDrawable());
            mConfirmReleaseWindow.setOutsideTouchable(true);
            mConfirmReleaseWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            mConfirmReleaseWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mConfirmReleaseWindow.setFocusable(true);
            View rootView = LayoutInflater.from(this).inflate(R.layout.activity_task_preview, null);
            mConfirmReleaseWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 80);
        }
    }

    @SuppressLint("WrongConstant")
    private void showYueWindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_balance, null);
        mYueWindow = new PopupWindow(contentView, -1, -1, true);
        View llTop = contentView.findViewById(R.id.ll_top);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYueWindow.dismiss();
            }
        });
        TextView tvPrice = contentView.findViewById(R.id.tv_price);
        //订单金额
        tvPrice.setText("¥" + Utlis.getTwoDecimal(orderPrice));
        View llBalance = contentView.findViewById(R.id.ll_banlance);
        llBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYueWindow.dismiss();
                // initPopWindow does not read its id argument; the chooser pays with mSpareOrderId
                // and mstrServerUserId as before.
                initPopWindow("");
            }
        });
        //输入密码

        PasswordView mPasswordView = (PasswordView) contentView.findViewById(R.id.pv);
        mPasswordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                String strPassWord = mPasswordView.getStrPassword();
                try {
                    // Only the MD5 digest of the entered password is passed on. If the digest or
                    // the request throws, the trace is printed and nothing else happens.
                    mViewModel.toBanlancePay(mSpareOrderId, MD5.getMD5Str(strPassWord), mstrServerUserId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void outfo() {
            }
        });
        if (!mYueWindow.isShowing()) {
            mYueWindow.setTouchable(true);
            mYueWindow.setBackgroundDrawable(new BitmapDrawable());
            mYueWindow.setOutsideTouchable(true);
            mYueWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            mYueWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mYueWindow.setFocusable(true);
            View rootView = LayoutInflater.from(this).inflate(R.layout.activity_task_preview, null);
            mYueWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 80);
        }
    }

    private PopupWindow mYueWindow;

    @SuppressLint("WrongConstant")
    private void showPaiDanWindow(String usernick) {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        mPaiDanWindow = new PopupWindow(contentView, -1, -1, true);
        RelativeLayout llTop = contentView.findViewById(R.id.ll_top);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPaiDanWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认要将该任务派发给" + usernick + "吗，派单后其他用户将不能接单");
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPaiDanWindow.dismiss();
            }
        });
        View tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatching at the posted price needs no payment. On success, toPublishOrderLive
                // reopens this page for the order, and this dialog stays open until then.
                mViewModel.PublishOrder(orderId, strServerUserid);

            }
        });
        if (!mPaiDanWindow.isShowing()) {
            mPaiDanWindow.setTouchable(true);
            mPaiDanWindow.setBackgroundDrawable(new BitmapDrawable());
            mPaiDanWindow.setOutsideTouchable(true);
            mPaiDanWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            mPaiDanWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPaiDanWindow.setFocusable(true);
            View rootView = LayoutInflater.from(this).inflate(R.layout.activity_delivery_order_detail, null);
            mPaiDanWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 80);
        }
    }

    @SuppressLint("WrongConstant")
    private void showChangeBounty(TextView tvConfirmChangePrice, int removeDataPosition) {

        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        mChangeBountyWindow = new PopupWindow(contentView, -1, -1, true);
        RelativeLayout llTop = contentView.findViewById(R.id.ll_top);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mChangeBountyWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认要接收该接单员修改的赏金价格吗？");
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Declining the changed price removes this applicant from the order through the
                // same delete request as the remove button. The row goes away when
                // toDeleteServerLive reports success.
                removeData(serverlist.get(removeDataPosition).getInviteid());
                mChangeBountyWindow.dismiss();
            }
        });
        View tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting marks the row checked, which hides its confirm-price button on the
                // next bind. It also records the row as confirmed, so the dispatch button can be
                // enabled for it. The button turns green here only if this row is the one
                // currently selected.
                mOrderDetailAdapter.getData().get(removeDataPosition).setChecked(true);
                isConfirmMap.put(removeDataPosition, "true");
                tvConfirmChangePrice.setVisibility(View.INVISIBLE);
                if (mOrderDetailAdapter.getCheckedPosition() == removeDataPosition) {

                    mBinding.llPaidan.setClickable(true);
                    mBinding.llPaidan.setBackgroundResource(R.color.green);
                }
                mChangeBountyWindow.dismiss();
            }
        });
        if (!mChangeBountyWindow.isShowing()) {
            mChangeBountyWindow.setTouchable(true);
            mChangeBountyWindow.setBackgroundDrawable(new BitmapDrawable());
            mChangeBountyWindow.setOutsideTouchable(true);
            mChangeBountyWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            mChangeBountyWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mChangeBountyWindow.setFocusable(true);
            View rootView = LayoutInflater.from(this).inflate(R.layout.activity_delivery_order_detail, null);
            mChangeBountyWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 80);
        }
    }

    @SuppressLint("WrongConstant")
    private void showTaskCateWindow(String id) {
        contentView = LayoutInflater.from(this).inflate(R.layout.item_prompt_message_pop, null);
        mTaskCateWindow = new PopupWindow(contentView, -1, -1, true);
        RelativeLayout llTop = contentView.findViewById(R.id.ll_top);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTaskCateWindow.dismiss();
            }
        });
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText("确认要取消订单吗?订单取消后赏金会在24小时内原路返回您的账户");
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTaskCateWindow.dismiss();
            }
        });

        View tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is handled in toCancelToBeCompletedOrderLive, which dismisses this
                // window on success.
                mViewModel.cancelToBeCompletedOrder(id);

            }
        });
        if (!mTaskCateWindow.isShowing()) {
            mTaskCateWindow.setTouchable(true);
            mTaskCateWindow.setBackgroundDrawable(new BitmapDrawable());
            mTaskCateWindow.setOutsideTouchable(true);
            mTaskCateWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            mTaskCateWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mTaskCateWindow.setFocusable(true);
            View rootView = LayoutInflater.from(this).inflate(R.layout.activity_delivery_order_detail, null);
            mTaskCateWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 80);
        }
    }

    /**
     * Shows the unread message count of one chat on chat_num. item is only read when s is "0" and
     * may be null otherwise.
     */
    private void commucite(String s, MyReleaseOrderDetailBean.ServerlistBean item, TextView chat_num) {
        try {

            EMConversation conversation;

            // "0" gives one badge per applicant row, keyed by that row's user id. Any other value
            // uses the single other party's chat id held in strHuanXinId. Chat ids are "lorridor"
            // followed by the user id, the same form passed to ChatActivity.
            if (s.equals("0")) {
                conversation = EMClient.getInstance().chatManager().getConversation("lorridor" + item.getUserid());
            } else {
                conversation = EMClient.getInstance().chatManager().getConversation(strHuanXinId);
            }
            // Any failure while reading the count hides the badge instead of leaving an old number
            // visible.
            try {
                int num = conversation.getUnreadMsgCount();
                if (num > 0) {
                    chat_num.setVisibility(View.VISIBLE);
                    chat_num.setText(num + "");
                } else {
                    chat_num.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                chat_num.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Created in Receive during initView and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * RxBus events tagged "go_order_list" close this page. They are delivered only while the page
     * is registered on the bus.
     */
    @Subscribe(tags = {@Tag("go_order_list")})
    public void goOrderList(String event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Result code 2 from the cancel screen closes this page too; any other result
                // leaves it open.
                if (resultCode == 2) {
                    finish();
                }
                break;
        }
    }
}
