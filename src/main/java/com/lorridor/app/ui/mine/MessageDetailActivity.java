/*
 * Shows one message's detail and, for task messages linked to an order, a summary card of that
 * order which leads to the matching order screen. Intent extras supply the message id, message
 * type, order id, a type flag, the refund amount and the order status. onResume reloads the
 * message and marks it read. initView requests the order through one of two view-model calls,
 * chosen by the type flag, and observes both results. The same flag decides whether a card tap
 * runs fabu, which opens the published-order detail, or jiedan, which opens the taken-order
 * detail; in both, needStatus selects the extras.
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.MainOrderDetailBean;
import com.lorridor.app.bean.mine.MessageDetailBean;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.databinding.ActivitySystemMessageDetailBinding;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;
import com.lorridor.app.ui.mine.viewmodel.MessageListViewModel;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MessageDetailActivity extends BaseActivity<ActivitySystemMessageDetailBinding, MessageListViewModel> {
    private String msgId = "";
    private String msgType = "";
    private String orderId ="";
    /**
     * Screen width in pixels, read in initView; the image grids are sized to about 82% of it.
     */
    private int width;
    /**
     * "0" selects the published-order path (waitingOrder, then fabu on click); any other value
     * selects the taken-order path (getOrderDetail, then jiedan).
     */
    private String type = "";
    private String refundMoney = "";
    /**
     * Order status code kept as a string and parsed by jiedan and fabu, which map the codes 0–5 to
     * destinations and extras.
     */
    private String needStatus ="";

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume: it reloads the message, asks the view model to mark it read
        // and clears the launcher icon badge through ShortcutBadger.
        mViewModel.getMsgDetail(msgId);
        mViewModel.updateReadState(msgId);
        ShortcutBadger.removeCount(this);
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        msgId = getIntent().getStringExtra("message_id");
        msgType = getIntent().getStringExtra("message_type");
        orderId = getIntent().getStringExtra("order_id");
        type = getIntent().getStringExtra("type");
        refundMoney = getIntent().getStringExtra("order_refund_money");
        needStatus = getIntent().getStringExtra("need_status");
        // Only task messages show the order card; system messages hide it.
        if (msgType.equals("task")) {
            mBinding.tvNotifyType.setText("任务通知");
            mBinding.llContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNotifyType.setText("系统通知");
            mBinding.llContainer.setVisibility(View.GONE);
        }
        // Without an order id the card stays hidden, even for task messages, and no order request
        // is sent.
        if (!TextUtils.isEmpty(orderId)) {
            if (type.equals("0")) {
                // These requests go out before the observers below are registered; a value posted
                // in the meantime is still delivered, because LiveData hands its latest value to a
                // newly active observer.
                mViewModel.waitingOrder(orderId);
            } else {
                mViewModel.getOrderDetail(orderId);
            }
        } else {
            mBinding.llContainer.setVisibility(View.GONE);
        }

        // Fed by the taken-order request: it fills the card's avatar, nickname, bounty and
        // description, then builds a new image grid adapter on each update.
        mViewModel.myOrderDetailLive.observe(this, new Observer<ResponseBean<MainOrderDetailBean>>() {

            @Override
            public void onChanged(@Nullable ResponseBean<MainOrderDetailBean> orderDetailBeanResponseBean) {
                MainOrderDetailBean data = orderDetailBeanResponseBean.getData();
                MainOrderDetailBean.OrderBean order = data.getOrder();
                Glide.with(MessageDetailActivity.this)
                        .load(data.getUserpic())
                        .apply(new RequestOptions().error(R.drawable.morentouxiang))
                        .into(mBinding.ivImage);
                mBinding.tvUserName.setText(data.getUsernick());

                // Status 3 shows moneyreward as the bounty instead of totleprice; both pass
                // through Utlis.getTwoDecimal and get a ¥ prefix.
                if (data.getOrder().getNeedstatus() != 3) {
                    mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data.getOrder().getTotleprice())));
                } else {
                    mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(data.getOrder().getMoneyreward()));
                }
                mBinding.tvReason.setText("" + order.getNeedcontent());
                RecyclerView rv_goods_list = findViewById(R.id.rv_goods_list);
                // The integer division happens first: with width 1080, 1080 / 10 = 108, and 108 *
                // 8.2 = 885.6, which is cast to 885 px as the grid's total width.
                ReleaseOrderImageAdapterOrder adapter = new ReleaseOrderImageAdapterOrder(MessageDetailActivity.this, (int) (width / 10 * 8.2));
                rv_goods_list.setLayoutManager(new GridLayoutManager(MessageDetailActivity.this, 3));
                rv_goods_list.setAdapter(adapter);
                adapter.setNewData(order.getUserpiclist());
                // Tapping any image in this grid leads to the same place as tapping the card on
                // the taken-order path, through jiedan.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        jiedan();
                    }
                });
            }
        });


        // Fed by the published-order request; it mirrors the observer above but always shows
        // totleprice as the bounty, and its images lead to fabu.
        mViewModel.toWaitOrderLive.observe(this, new Observer<ResponseBean<MyReleaseOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyReleaseOrderDetailBean> myReleaseOrderDetaiBeanResponseBean) {
                MyReleaseOrderDetailBean data = myReleaseOrderDetaiBeanResponseBean.getData();
                MyReleaseOrderDetailBean.OrderBean order = data.getOrder();
                Glide.with(MessageDetailActivity.this)
                        .load(data.getUserpic())
                        .apply(new RequestOptions().error(R.drawable.morentouxiang))
                        .into(mBinding.ivImage);
                mBinding.tvUserName.setText(data.getUsernick());
                mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data.getOrder().getTotleprice())));
                mBinding.tvReason.setText("" + order.getNeedcontent());
                RecyclerView rv_goods_list = findViewById(R.id.rv_goods_list);
                ReleaseOrderImageAdapterRelease adapter = new ReleaseOrderImageAdapterRelease(MessageDetailActivity.this, (int) (width / 10 * 8.2));
                rv_goods_list.setLayoutManager(new GridLayoutManager(MessageDetailActivity.this, 3));
                rv_goods_list.setAdapter(adapter);
                adapter.setNewData(order.getUserpiclist());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        fabu();
                    }
                });
            }

        });
        width = this.getWindowManager().getDefaultDisplay().getWidth();
        mBinding.setModel(mViewModel);
        mViewModel.getMsgDetailLive.observe(this, new Observer<ResponseBean<MessageDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MessageDetailBean> messageDetailBeanResponseBean) {
                // msgtime is converted by MyDateUtils.stampToDate before it is displayed.
                mBinding.tvTime.setText(MyDateUtils.stampToDate(messageDetailBeanResponseBean.getData().getSysmsg().getMsgtime()));
                mBinding.tvContent.setText(messageDetailBeanResponseBean.getData().getSysmsg().getMsgcontext());
            }
        });

        mViewModel.getUpdateReadStateLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

            }
        });
        mBinding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same flag that chose the request in initView, so the card opens the
                // detail screen that matches the data it shows.
                if (type.equals("0")) {
                    fabu();
                } else {
                    jiedan();
                }
            }
        });

    }

    /**
     * Opens MyOrderDetailAllActivity with the order id for statuses 0–4, adding is_cancel "no" for
     * 3 and "yes" for 4. Status 5 only shows an expired-order toast, and any other number does
     * nothing. A needStatus that isn't an integer, or is null, makes parseInt throw
     * NumberFormatException.
     */
    private void jiedan() {
        switch (Integer.parseInt(needStatus)) {
            case 0:
                Intent intent = new Intent();
                intent.setClass(this, MyOrderDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent();
                intent.setClass(this, MyOrderDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent();
                intent.setClass(this, MyOrderDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent();
                intent.setClass(this, MyOrderDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                intent.putExtra("is_cancel", "no");
                startActivity(intent);
                break;
            case 4:
                intent = new Intent();
                intent.setClass(this, MyOrderDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                intent.putExtra("is_cancel", "yes");
                startActivity(intent);
                break;
            case 5:
                ToastUtils.showToast(this, "订单已过期");
                break;
        }
    }

    /**
     * For statuses 0–5 it opens MyReleaseDetailAllActivity with the order id; status 1 also passes
     * the refund amount from the intent, 4 sends order_expired "0" and 5 sends "1".
     */
    private void fabu() {
        Intent intent = new Intent();
        // 各状态都跳发单详情页，附加参数不同
        switch (Integer.parseInt(needStatus)) {
            case 0:
                intent.setClass(this, MyReleaseDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                break;
            case 1:
                intent.setClass(this, MyReleaseDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                intent.putExtra("order_refund_money", refundMoney);
                break;
            case 2:
                intent.setClass(this, MyReleaseDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                break;
            case 3:
                intent.setClass(this, MyReleaseDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                break;
            case 4:
                intent.setClass(this, MyReleaseDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                intent.putExtra("order_expired", "0");
                break;
            case 5:
                intent.setClass(this, MyReleaseDetailAllActivity.class);
                intent.putExtra("order_id", "" + orderId);
                intent.putExtra("order_expired", "1");
                break;
        }
        startActivity(intent);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_system_message_detail;
    }

    /**
     * @describe 接单详情图片适配器
     */
    public class ReleaseOrderImageAdapterOrder extends BaseQuickAdapter<MainOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {
        /**
         * Total grid width passed in by the activity; each cell is a third of it less 10 dp.
         */
        private int width;
        private Context context;

        public ReleaseOrderImageAdapterOrder(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }


        @Override
        protected void convert(BaseViewHolder helper, MainOrderDetailBean.OrderBean.UserpiclistBean item) {
            ImageView image = helper.getView(R.id.iv_logo);
            // Side length of the square cell: width / 3 minus 10 dp, e.g. 885 / 3 = 295, and 10 dp
            // at density 3.0 is 30 px, which gives 265 px.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10));
            image.setLayoutParams(param);
            Glide.with(context)
                    .load(item.getTrendpic())
                    .apply(new RequestOptions()
                            .error(R.drawable.morentouxiang))
                    .into(image);


        }

        /**
         * Converts dp to pixels, rounding to the nearest pixel: 10 dp at density 2.75 is 27.5 +
         * 0.5 = 28.0, cast to 28 px.
         */
        public int dipTopx(Context context, int num) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (num * scale + 0.5f);
        }
    }

    /**
     * @describe 发单详情图片适配器
     */
    public class ReleaseOrderImageAdapterRelease extends BaseQuickAdapter<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {
        /**
         * Grid width from the activity, used for the same cell sizing as
         * ReleaseOrderImageAdapterOrder.
         */
        private int width;
        private Context context;

        public ReleaseOrderImageAdapterRelease(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }


        @Override
        protected void convert(BaseViewHolder helper, MyReleaseOrderDetailBean.OrderBean.UserpiclistBean item) {
            ImageView imag = helper.getView(R.id.iv_logo);
            // Same square sizing as the taken-order grid, so images from both paths appear at one
            // size.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10));
            imag.setLayoutParams(param);
            Glide.with(context)
                    .load(item.getTrendpic())
                    .apply(new RequestOptions()
                            .error(R.drawable.morentouxiang)
                    )
                    .into(imag);
        }

        public int dipTopx(Context context, int num) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (num * scale + 0.5f);
        }
    }

}
