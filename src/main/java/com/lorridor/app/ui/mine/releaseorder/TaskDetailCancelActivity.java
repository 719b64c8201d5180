/*
 * Loads one published order by the id in the launching intent and shows it as a cancelled or
 * expired order: task fields, a picture grid, the first person who took the order, and the status
 * with any cancel details. initView reads the intent extras and subscribes to toWaitOrderLive.
 * onResume then calls waitingOrder(orderId). Each response with status 1 replaces data1 and runs
 * initList, which fills the views. initList also sets userid, userOtherAvatar and userOtherNick,
 * and onClick reads those three values when it opens ChatActivity, so chat depends on at least one
 * successful load.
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
import com.lorridor.app.databinding.ActivityTaskDetailCancelBinding;
import com.lorridor.app.im.ChatActivity;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.FormatUtil;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailCancelActivity extends BaseActivity<ActivityTaskDetailCancelBinding, MyPublishOrderViewModel> implements View.OnClickListener {
    private WindowManager wm;
    private int width;
    /**
     * Read from the order_id extra in initView and sent with every fetch in onResume.
     */
    private String orderId = "";
    /**
     * Replaced by each response with status 1; initList and onClick read it.
     */
    MyReleaseOrderDetailBean data1 = new MyReleaseOrderDetailBean();
    List<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean> userpiclist = new ArrayList<>();
    /**
     * Chat id of the first server, built in initList as "lorridor" plus that server's user id, so
     * user id 123 gives "lorridor123"; it stays empty while nobody has taken the order.
     */
    private String userid = "";
    /**
     * initList compares it with "1" to choose the expired branch.
     */
    private String orderExpair = "";//判断是否是过期的


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setModel(mViewModel);
        wm = this.getWindowManager();
        // Full display width in pixels, passed to the picture adapter so it can size three cells
        // per row.
        width = wm.getDefaultDisplay().getWidth();
        orderId = getIntent().getStringExtra("order_id");
        orderExpair = getIntent().getStringExtra("order_expired");
        StatusBarUtil.setColorDiff(this, getResources().getColor(R.color.green));

        // The observer is bound to this activity's lifecycle, so results reach the views only
        // while it is active. A status-1 result redraws the page through initList, any other
        // status shows the server message as a toast, and a null value is ignored.
        mViewModel.toWaitOrderLive.observe(this, new Observer<ResponseBean<MyReleaseOrderDetailBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyReleaseOrderDetailBean> bean) {
                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        data1 = bean.getData();
                        // Kept as the adapter's data; initList builds the viewer's URL list from
                        // the same order list in the same order.
                        userpiclist = data1.getOrder().getUserpiclist();
                        initList();
                    } else {
                        showToast(TaskDetailCancelActivity.this, bean.getMessage());
                    }
                }
            }
        });

    }

    /**
     * Fills every view from data1 and runs again on each successful fetch, so it builds a new
     * adapter and sets the listeners again each time instead of updating in place.
     */
    private void initList() {
        mBinding.tvCommunicate.setOnClickListener(this);
        mBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The poster's avatar and nickname go into ivAvatar and tvNickName first; when the order
        // has been taken, the branch below writes the first server's picture and nickname into
        // these same views.
        Glide.with(this).load(data1.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
        mBinding.tvTaskTitle.setText(data1.getOrder().getTasktheme());
        mBinding.tvTaskNumber.setText("" + data1.getOrder().getOrderid());
        mBinding.tvTaskContent.setText(data1.getOrder().getNeedcontent());
        mBinding.tvMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
        mBinding.tvAddress.setText(data1.getOrder().getServiceplace());
        mBinding.tvNickName.setText(data1.getUsernick());
        // A start time of 0 counts as unset and leaves the time label as it was.
        if (data1.getOrder().getServicestarttime() != 0) {
            mBinding.tvTaskTime.setText("" + MyDateUtils.dataTime(data1.getOrder().getServicestarttime()));
        }
        ImageAdaputer adaputer;
        GridLayoutManager manager;
        adaputer = new ImageAdaputer(this, width);
        // Three columns, which matches the width / 3 cell size the adapter uses.
        manager = new GridLayoutManager(this, 3);
        // URLs for the full-screen viewer, in the same order as userpiclist so that an adapter
        // position points to the same picture; setList is called only when there is at least one
        // picture.
        ArrayList<String> list = new ArrayList<>();
        if (data1.getOrder().getUserpiclist().size() > 0) {
            for (int i = 0; i < data1.getOrder().getUserpiclist().size(); i++) {
                list.add(data1.getOrder().getUserpiclist().get(i).getTrendpic());
            }
            adaputer.setList(list);
        }
        mBinding.rvImageList.setLayoutManager(manager);
        mBinding.rvImageList.setAdapter(adaputer);
        adaputer.setNewData(userpiclist);

        /*判断是否有人接单*/
        if (data1.getServerlist().size() > 0) {//如果说有人接单
            // Only the first entry of serverlist is shown and used for chat; these three values
            // are what onClick passes to ChatActivity.
            userid = "lorridor" + data1.getServerlist().get(0).getUserid();
            userOtherAvatar = data1.getServerlist().get(0).getUserpic();
            userOtherNick = data1.getServerlist().get(0).getUsernick();
            mBinding.llJiedanContainer.setVisibility(View.VISIBLE);
            MyReleaseOrderDetailBean.ServerlistBean bean = data1.getServerlist().get(0);
            Glide.with(this).load(bean.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(mBinding.ivAvatar);
            mBinding.tvNickName.setText(bean.getUsernick());

            // An empty level and the literal text "null" both give zero stars; any other level is
            // parsed and truncated, so "4.6" shows 4 stars.
            if (!TextUtils.isEmpty(bean.getUserlevel())) {
                if (bean.getUserlevel().equals("null")) {
                    mBinding.xiaoguo.setCurrentStartCount(0);
                } else {
                    mBinding.xiaoguo.setCurrentStartCount((int) Double.parseDouble(String.valueOf(bean.getUserlevel())));
                }
            } else {
                mBinding.xiaoguo.setCurrentStartCount(0);
            }
            mBinding.tvServerDistance.setText("" + Utlis.longDifference(data1.getDistance()));
            mBinding.tvServerBounty.setText("¥" + Utlis.getTwoDecimal(String.valueOf(bean.getServiceprice())));
            mBinding.tvServerJiedanNumber.setText("" + bean.getServicetimes());

            // The rate is read as a fraction: "0.875" becomes 87.5 before formatting and the
            // percent sign. A missing rate shows 0%.
            if (bean.getTransactionrate() != null) {
                Double a = Double.valueOf(bean.getTransactionrate()) * 100;
                mBinding.tvServerComplete.setText(FormatUtil.format2Decimal(String.valueOf(a)) + "%");
            } else {
                mBinding.tvServerComplete.setText("0%");
            }
        } else {
            mBinding.llJiedanContainer.setVisibility(View.GONE);
        }

        // An expired order hides the cancel details and shows the expired label; the cancel title
        // is checked only when orderExpair is not "1".
        if (orderExpair.equals("1")) {
            mBinding.llCancelDetailContainer.setVisibility(View.GONE);
            mBinding.tvCountDownTime.setText("已过期");
        } else {

            // The null check must come first, because String.valueOf(null) gives the text "null",
            // which does not count as empty.
            if (data1.getOrder().getCancletitle() == null || TextUtils.isEmpty(String.valueOf(data1.getOrder().getCancletitle()))) {
                mBinding.llCancelDetailContainer.setVisibility(View.GONE);
            } else {
                mBinding.tvCountDownTime.setText("已取消");
                mBinding.llCancelDetailContainer.setVisibility(View.VISIBLE);
                mBinding.tvCancelReason.setText("" + data1.getOrder().getCancletitle());
                // The cancel amount shows the order's total price, the same figure as tvMoney.
                mBinding.tvCancelMoney.setText("¥" + Utlis.getTwoDecimal(String.valueOf(data1.getOrder().getTotleprice())));
                // An empty explanation shows the placeholder text instead of a blank field.
                if (TextUtils.isEmpty(data1.getOrder().getCancelexplain())) {
                    mBinding.tvCancelExplain.setText("无");
                } else {
                    mBinding.tvCancelExplain.setText(data1.getOrder().getCancelexplain());
                }

            }
        }
    }

    /**
     * Fetches on every resume, including the first one after initView, so the page refreshes
     * whenever the user comes back; the result arrives through toWaitOrderLive.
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
        return R.layout.activity_task_detail_cancel;
    }

    /**
     * Grid adapter over the order's picture beans. Each cell is square and sized from the screen
     * width, and a tap opens ImageBroseActivity with the URL list from setList.
     */
    public class ImageAdaputer extends BaseQuickAdapter<MyReleaseOrderDetailBean.OrderBean.UserpiclistBean, BaseViewHolder> {
        private Context context;
        private int width;
        /**
         * Null until setList runs, which initList does only when the order has pictures.
         */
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
            // Each side is a third of the width minus 10dp; for example, 1080 px at density 3.0
            // gives 360 - 30 = 330 px.
            view.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10)));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageBroseActivity.class);
                    // The adapter position is used as an index into imageList, which is built in
                    // the same order as the adapter's data.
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
         * Rounds to the nearest pixel by adding 0.5 before the cast: 10dp at density 2.75 gives
         * 27.5 + 0.5 = 28.
         */
        public int dipTopx(Context context, int dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }

    /**
     * Filled by initList from the first server and read by onClick.
     */
    private String userOtherAvatar, userOtherNick;//承接端

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_communicate:
                // Chat opens only when someone has taken the order, because userid and the other
                // party's details come from that server; otherwise the tap is only logged.
                if (data1.getServerlist().size() > 0) {
                    MyApp kl = new MyApp();
                    Intent intent2 = new Intent(this, ChatActivity.class);
                    String headerImagePath = kl.getUserPic();//用户头像
                    String nikeName = kl.getUserName();
                    // userId carries the prefixed server id. markName reuses the current user's
                    // nickname, and ToPeoplemarkName reuses the server's nickname.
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
