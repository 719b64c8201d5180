/*
 * Shows a paged list of browsed orders and opens the matching order detail when one is tapped.
 * initView links a PagingLoadHelper to the RecyclerView and the view model, and the results from
 * broseRecordLive are handed back to that helper. onResume then starts loading through it. Each
 * row is bound by ReleaseOrderAdapter, which places a three-column grid of the poster's pictures
 * inside the row using ReleaseOrderImageAdapter. The screen width read at start is passed down so
 * the image adapter can size each picture.
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.nevermore.oceans.pagingload.PagingLoadHelper;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.BroseRecordBean;
import com.lorridor.app.databinding.ActivityBroseRecordBinding;
import com.lorridor.app.ui.mine.model.BroseRecordViewModel;
import com.lorridor.app.ui.mine.ordersorder.MyOrderDetailAllActivity;
import com.lorridor.app.ui.mine.releaseorder.MyReleaseDetailAllActivity;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录的列表
 */
public class BroseRecordActivity extends BaseActivity<ActivityBroseRecordBinding, BroseRecordViewModel> {
    private WindowManager wm;
    private int width;
    private PagingLoadHelper helper;
    /**
     * Row adapter; the item click listener reads rows back from this instance by position.
     */
    private ReleaseOrderAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_brose_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        wm = this.getWindowManager();
        // Screen width in pixels, read once here; the image grid divides it by three to size each
        // thumbnail.
        width = wm.getDefaultDisplay().getWidth();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReleaseOrderAdapter(width);
        mBinding.mRecyclerView.setAdapter(adapter);
        mBinding.mRecyclerView.setLoadMoreViewGone(true);

        mBinding.mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The helper needs both the list and the view model, and it must exist before onResume
        // calls start.
        helper = new PagingLoadHelper(mBinding.mRecyclerView, mViewModel);

        mViewModel.broseRecordLive.observe(this, new Observer<ResponseBean<List<BroseRecordBean>>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<List<BroseRecordBean>> listResponseBean) {
                // A null response is still reported as an empty page, so the helper completes its
                // load either way.
                if (listResponseBean != null) {
                    helper.onComplete(listResponseBean.getData());
                } else {
                    helper.onComplete(new ArrayList<>());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The poster's user id is turned into text and compared with the id stored under
                // "user_id" (default ""). An order the current user posted opens
                // MyReleaseDetailAllActivity and any other opens MyOrderDetailAllActivity; both
                // receive the order id as the string extra "order_id".
                if (String.valueOf(BroseRecordActivity.this.adapter.getData().get(position).getUserid()).equals(SharedPreferencesHelper.getInstance().getData("user_id", ""))) { //等于我发布的
                    Intent intent = new Intent();
                    intent.setClass(BroseRecordActivity.this, MyReleaseDetailAllActivity.class);
                    intent.putExtra("order_id", "" + BroseRecordActivity.this.adapter.getData().get(position).getOrderid());
                    startActivity(intent);
                } else {  //反之
                    Intent intent = new Intent();
                    intent.setClass(BroseRecordActivity.this, MyOrderDetailAllActivity.class);
                    intent.putExtra("order_id", "" + BroseRecordActivity.this.adapter.getData().get(position).getOrderid());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView, so coming back from a
        // detail screen starts the helper again.
        helper.start();
    }

    /**
     * Binds one browsed order per row: nickname, view count followed by 人浏览, distance text from
     * Utlis, bounty as ¥ with two decimals, and the request text.
     */
    public class ReleaseOrderAdapter extends BaseQuickAdapter<BroseRecordBean, BaseViewHolder> {
        private int width;

        public ReleaseOrderAdapter(int width) {
            super(R.layout.item_brose_record);
            this.width = width;
        }

        @Override
        protected void convert(BaseViewHolder helper, BroseRecordBean item) {
            helper.setText(R.id.tv_name, "" + item.getUsernick());
            helper.setText(R.id.tv_brose_people, item.getViewnumber() + "人浏览");
            helper.setText(R.id.tv_long, "" + Utlis.longDifference(item.getDistance()));
            helper.setText(R.id.tv_bounty, "¥" + Utlis.getTwoDecimal(item.getMoneyreward()));
            helper.setText(R.id.tv_reason, "" + item.getNeedcontent());
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            Glide.with(BroseRecordActivity.this).load(item.getUserpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(ivAvatar);
            // A new image adapter and three-column grid are set on the nested list every time a
            // row is bound, and setNewData replaces its pictures with this order's list.
            RecyclerView mRecyclerViews = helper.getView(R.id.mRecyclerViews);
            ReleaseOrderImageAdapter releasePhotoAdapter = new ReleaseOrderImageAdapter(BroseRecordActivity.this, width);
            mRecyclerViews.setLayoutManager(new GridLayoutManager(BroseRecordActivity.this, 3));
            mRecyclerViews.setAdapter(releasePhotoAdapter);
            releasePhotoAdapter.setNewData(item.getUserpiclist());
        }
    }

    /**
     * Binds one picture of an order; width is the full screen width handed down from the activity.
     */
    public class ReleaseOrderImageAdapter extends BaseQuickAdapter<BroseRecordBean.UserpiclistBean, BaseViewHolder> {
        private Context context;
        private int width;

        public ReleaseOrderImageAdapter(Context context, int width) {
            super(R.layout.item_brose_list);
            this.context = context;
            this.width = width;
        }


        @Override
        protected void convert(BaseViewHolder helper, BroseRecordBean.UserpiclistBean item) {
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            // Each thumbnail is a square one third of the screen width minus 10 dp; on a 1080 px
            // screen at density 3.0 that is 360 - 30 = 330 px per side.
            LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 10), width / 3 - dipTopx(context, 10));
            ivLogo.setLayoutParams(flp);
            Glide.with(context).load(item.getTrendpic()).apply(new RequestOptions().error(R.drawable.morentouxiang)).into(ivLogo);
        }

        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        public int dipTopx(Context context, int pxValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel: 10 at density 2.75 gives
            // 27.5 + 0.5 = 28. The value passed in is treated as dp even though the parameter is
            // named pxValue.
            return (int) (pxValue * scale + 0.5f);
        }
    }
}
