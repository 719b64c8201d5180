/*
 * Loads one published order by the id in the launching intent and shows it as a completed order:
 * task fields, the poster, a picture grid, and the first person who took it, with that person's
 * rating and stats. initView reads order_id and subscribes to toWaitOrderLive. onResume calls
 * waitingOrder(orderId) each time the screen returns. A status-1 response replaces data1 and runs
 * initList, which fills the views and records the first server's chat id, avatar and nickname, and
 * onClick uses those to open ChatActivity. Unlike the cancel screen, there is no expired or cancel
 * state here.
 */
package com.lorridor.app.ui.mine.releaseorder;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.jaeger.library.StatusBarUtil;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.lorridor.app.MyApp;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.databinding.ActivityTaskDetailCompletedBinding;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailCompletdActivity extends BaseActivity<ActivityTaskDetailCompletedBinding, MyPublishOrderViewModel> implements View.OnClickListener {
    private WindowManager wm;
    private int width;
    private String orderId = "";
    /**
     * Replaced by each status-1 response and read by both initList and onClick.
     */
    MyReleaseOrderDetailBean data1 = new MyReleaseOrderDetailBean();
    List<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean> userpiclist = new ArrayList<>();
    /**
     * Chat id made from "lorridor" plus the first server's user id, such as "lorridor45" for id
     * 45; it stays empty if nobody took the order.
     */
    private String userid = "";

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        wm = this.getWindowManager();
        // Screen width in pixels, used by the adapter to fit three square cells across.
        width = wm.getDefaultDisplay().getWidth();
        orderId = getIntent().getStringExtra("order_id");
        StatusBarUtil.setColorDiff(this, getResources().getColor(R.color.green));


        // Lifecycle-bound, so updates land only while the activity is active. Status 1 redraws
        // everything through initList, any other status shows the message as a toast, and a null
        // value does nothing.
        mViewModel.toWaitOrderLive.observe(this, new Observer<ResponseBean<MyReleaseOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyReleaseOrderDetailBean> bean) {
                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        data1 = bean.getData();
                        userpiclist = data1.getOrder().getUserpiclist();
                        initList();
                    } else {
                        showToast(TaskDetailCompletdActivity.this, bean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Runs after every successful fetch, so the listeners, the adapter and the layout manager are
     * all created again each time.
     */
    private void initList() {
        mBinding.tvServiceConnection.setOnClickListener(this);
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sets the chat fields and shows the taker section only when there is at least one server;
        // the first entry is the one used.
        if (data1.getServerlist().size() > 0) {//如果说有人接单
            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
            userid = "lorridor" + data1.getServerlist().get(0).getUserid();
            userOtherAvatar = data1.getServerlist().get(0).getUserpic();
            userOtherNick = data1.getServerlist().get(0).getUsernick();
        } else {
            mBinding.llJiedanContainer.setVisibility(View.GONE);
        }
        // Here the poster keeps ivAvatar and tvNickName, while the server's picture and name go
        // into their own views further down.
        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText("" + data1.getOrder().getOrderid());
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        mBinding.tvBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvNickName.setText(data1.getUsernick());
        // A start time of 0 means unset and leaves the label unchanged.
        if (data1.getOrder().getServicestarttime() != 0) {
            mBinding.tvTaskTime.setText("" + MyDateUtils.dataTime(data1.getOrder().getServicestarttime()));
        }
        ImageAdaputer adaputer;
        GridLayoutManager manager;
        adaputer = new ImageAdaputer(this, width);
        manager = new GridLayoutManager(this, 3);
        // URLs for the viewer, in the same order as the adapter's data, so a tapped position picks
        // the same picture; they are handed over only when the list is not empty.
        ArrayList<String> list = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                list.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            adaputer.setList(list);
        }
        mBinding.rvGoodsList.setLayoutManager(manager);
        mBinding.rvGoodsList.setAdapter(adaputer);
        adaputer.setNewData(userpiclist);

        // Checked again because the server details are filled only after the task fields and the
        // picture grid are set.
        if (data1.getServerlist().size() > 0) {
            MyReleaseOrderDetailBean.ServerlistBean bean = data1.getServerlist().get(0);
            Glide.with(this).load(bean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatarServer);
            mBinding.tvServerName.setText(bean.getUsernick());

            // Empty and the text "null" both mean zero stars; otherwise the level is parsed and
            // cut to an integer, so "3.9" gives 3.
            if (!TextUtils.isEmpty(bean.getUserlevel())) {
                if (bean.getUserlevel().equals("null")) {
                    mBinding.xiaoguo.setCurrentStartCount(0);
                } else {
                    mBinding.xiaoguo.setCurrentStartCount((int) Double.parseDouble(String.valueOf(bean.getUserlevel())));
                }
            } else {
                mBinding.xiaoguo.setCurrentStartCount(0);
            }

            mBinding.tvDistance.setText("" + Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(bean.getServiceprice())));
            mBinding.tvServiceJiedanNumber.setText("" + bean.getServicetimes());
            // The rate arrives as a fraction, so "0.5" becomes 50.0 before FormatUtil formats it;
            // without a rate the label reads 0%.
            if (bean.getTransactionrate() != null) {
                Double a = Double.valueOf(bean.getTransactionrate()) * 100;
                mBinding.tvServiceRate.setText(FormatUtil.format2Decimal(String.valueOf(a)) + "%");
            } else {
                mBinding.tvServiceRate.setText("0%");
            }
        }
    }

    /**
     * Refetches on every resume, including the first, and the fresh data comes back through the
     * observer set in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.waitingOrder(orderId);
    }

    @Override
    public void initListenter() {
        super.initListenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_detail_completed;
    }

    /**
     * Square picture cells whose taps open ImageBroseActivity at the tapped position, with the URL
     * list given by setList.
     */
    public class ImageAdaputer extends BaseQuickAdapter<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {
        private Context context;
        private int width;
        ArrayList<String> imageList;

        public ImageAdaputer(Context mContext, int width) {
            super(R.layout.item_brose_list);
            this.context = mContext;
            this.width = width;
        }

        public void setList(ArrayList<String> list) {
            this.imageList = list;
        }

        @Override
        protected void convert(final BaseViewHolder helper, MyReleaseOrderDetailBean.OrderBean.UserpiclistBean item) {
            ImageView view = helper.getView(R.id.iv_logo);
            // The side equals width / 3 minus 10dp; at 720 px and density 2.0 that is 240 - 20 =
            // 220 px.
            view.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10)));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageBroseActivity.class);
                    // The position is the index into imageList, which holds the URLs in the
                    // adapter's order.
                    intent.putExtra("current_position", helper.getAdapterPosition());
                    intent.putStringArrayListExtra("pics", imageList);
                    context.startActivity(intent);
                }
            });

            Glide.with(context)
                    .load(item.getTrendpic())
                    .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                    .into(view);
        }

        /**
         * Converts dp to px, rounded by adding 0.5 before truncating: 10dp at density 1.5 gives
         * 15.5, which becomes 15.
         */
        public int dipTopx(Context context, int dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * Set from the first server in initList; onClick sends them as the other party's nickname and
     * avatar.
     */
    private String userOtherAvatar, userOtherNick;//承接端

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_service_connection:
                // Only a taken order has a chat partner; without one, the tap just writes an error
                // log.
                if (data1.getServerlist().size() > 0) {
                    MyApp kl = new MyApp();
                    Intent intent2 = new Intent(this, ChatActivity.class);
                    String headerImagePath = kl.getUserPic();//用户头像
                    String nikeName = kl.getUserName();
                    // The ToPeople extras describe the server, while nikeName, headImagePath and
                    // markName come from the current user's stored name and picture.
                    intent2.putExtra("userId", userid);
                    intent2.putExtra("nikeName", nikeName);
                    intent2.putExtra("headImagePath", headerImagePath);
                    intent2.putExtra("ToPeopleNickName", "" + userOtherNick);
                    intent2.putExtra("ToPeopleHeadImagePath", userOtherAvatar);
                    intent2.putExtra("markName", "" + nikeName);
                    intent2.putExtra("ToPeoplemarkName", "" + userOtherNick);
                    startActivity(intent2);
                } else {
                    Log.e("error", "message is error");
                }
                break;
        }
    }
}
