/*
 * Mirrors the taken-order tabs for published orders. Each subclass fixes a status code and a row
 * layout, and onCreateView inflates one of two layouts, attaches a fragment-scoped view model and
 * wires its myPublishLive pages into PagingLoadHelper. openDetail maps the tab code and the row's
 * needstatus to a screen plus status-specific extras. helper is assigned in onCreateView and
 * started in onResume, so the view must be created first.
 */
package com.lorridor.app.ui.mine.releaseorder;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.lorridor.app.R;
import com.lorridor.app.adapter.OrderPicAdapter;
import com.lorridor.app.bean.mine.MyPublishOrderListBean;
import com.lorridor.app.databinding.FragmentReleaseOrderBinding;
import com.lorridor.app.databinding.FragmentReleaseOrderStatusBinding;
import com.lorridor.app.ui.mine.EvaluationOrderActivity;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.Utlis;
import com.nevermore.oceans.pagingload.PagingLoadHelper;
import com.nevermore.oceans.widget.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MyReleaseOrderActivity (orders I published): pages MyPublishOrderViewModel with the
 * tab's code as needstatus (0 pending order, 1 pending, 2 comment, 3 completed, 4 all) and reloads
 * on every resume. A row of a status tab opens the screen of its order's status (TaskDelivery,
 * AlreadySent, WaitComment, Completd, Cancel); the "all" tab opens MyReleaseDetailAllActivity with
 * the extras MessageDetailActivity gives it, except for cancelled and expired orders, which no status
 * tab lists: those open TaskDetailCancelActivity.
 */
abstract class ReleaseListFragment extends Fragment {
    /**
     * Indexed by needstatus; index 0 reads "待派单" here, and index 6 has no label.
     */
    private static final String[] STATUS_TEXT = {"待派单", "待完成", "待评价", "已完成", "已取消", "已过期", "", "审核中"};

    private final int status;
    private final int itemLayout;
    private PagingLoadHelper helper;

    ReleaseListFragment(int status, int itemLayout) {
        this.status = status;
        this.itemLayout = itemLayout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root;
        SwipeRefreshView list;
        // The "all" tab uses its own layout, and the status tabs share another. Both expose
        // rvOrderList as a SwipeRefreshView, so everything after this branch is common.
        if (status == 4) {
            FragmentReleaseOrderBinding binding = FragmentReleaseOrderBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            list = binding.rvOrderList;
        } else {
            FragmentReleaseOrderStatusBinding binding = FragmentReleaseOrderStatusBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            list = binding.rvOrderList;
        }
        // Scoped to this fragment, so each tab keeps its own orderStatus.
        MyPublishOrderViewModel viewModel = ViewModelProviders.of(this).get(MyPublishOrderViewModel.class);
        // Must be set before helper.start() in onResume so the requests carry this tab's code.
        viewModel.orderStatus = status;
        OrderAdapter adapter = new OrderAdapter();
        list.setAdapter(adapter);
        helper = new PagingLoadHelper(list, viewModel);
        // The view model posts null for an empty page.
        viewModel.myPublishLive.observe(getViewLifecycleOwner(),
                bean -> helper.onComplete(bean == null ? new ArrayList<>() : bean.getData()));
        // The item is read by position at click time from the adapter's current data.
        adapter.setOnItemClickListener((a, view, position) -> openDetail(adapter.getData().get(position)));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.start();
    }

    private void openDetail(MyPublishOrderListBean item) {
        int needStatus = item.getNeedstatus();
        Class<?> target = MyReleaseDetailAllActivity.class;
        // In a status tab, needstatus 2 opens TaskDetailWaitCommentActivity. In the "all" tab,
        // needstatus 2 stays on MyReleaseDetailAllActivity, but needstatus 5 opens
        // TaskDetailCancelActivity. Codes 6, 7 or others match no case and keep
        // MyReleaseDetailAllActivity.
        if (status != 4 || needStatus >= 4) {
            switch (needStatus) {
                case 0: target = TaskDeliveryDetailActivity.class; break;
                case 1: target = TaskDetailAlreadySentActivity.class; break;
                case 2: target = TaskDetailWaitCommentActivity.class; break;
                case 3: target = TaskDetailCompletdActivity.class; break;
                case 4: case 5: target = TaskDetailCancelActivity.class; break;
            }
        }
        // The order id is sent as a String built with "".
        Intent intent = new Intent(getActivity(), target).putExtra("order_id", "" + item.getOrderid());
        // Needstatus 1 adds order_refund_money from totleprice as text, so 25.5 is sent as "25.5".
        // Needstatus 4 and 5 add order_expired, with 5 giving "1" and 4 giving "0"; other statuses
        // add nothing.
        if (needStatus == 1) {
            intent.putExtra("order_refund_money", item.getTotleprice() + "");
        } else if (needStatus == 4 || needStatus == 5) {
            intent.putExtra("order_expired", needStatus == 5 ? "1" : "0");
        }
        startActivity(intent);
    }

    private class OrderAdapter extends BaseQuickAdapter<MyPublishOrderListBean, BaseViewHolder> {

        OrderAdapter() {
            super(itemLayout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyPublishOrderListBean item) {
            int needStatus = item.getNeedstatus();
            helper.setText(R.id.tv_task_number, "任务编号：" + item.getServicetradenum());
            // The bounds check turns unknown codes into an empty label instead of throwing.
            helper.setText(R.id.tv_status, needStatus >= 0 && needStatus < STATUS_TEXT.length ? STATUS_TEXT[needStatus] : "");
            helper.setText(R.id.tv_user_name, item.getUsernick());
            helper.setText(R.id.tv_bounty, "¥" + Utlis.getTwoDecimal(item.getMoneyreward()));
            helper.setText(R.id.tv_brose_people, item.getViewnumber() + "人浏览");
            helper.setText(R.id.tv_receiver, item.getServernum() + "人接单");
            // A distance of 0 is left blank.
            helper.setText(R.id.tv_long, item.getDistance() != 0 ? Utlis.longDifference(item.getDistance()) : "");
            helper.setText(R.id.tv_reason, item.getNeedcontent());
            Glide.with(ReleaseListFragment.this).load(item.getUserpic())
                    .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                    .into((ImageView) helper.getView(R.id.iv_image));
            // Unread chat messages from the applicants ("lorridor" + user id, as in the detail screens).
            int unread = 0;
            // Adds up the unread counts of every applicant's conversation; a null list or a
            // missing conversation contributes 0.
            if (item.getServerlist() != null) {
                for (MyPublishOrderListBean.ServerlistBean server : item.getServerlist()) {
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation("lorridor" + server.getUserid());
                    unread += conversation == null ? 0 : conversation.getUnreadMsgCount();
                }
            }
            TextView tvChatNum = helper.getView(R.id.tv_chat_num);
            // INVISIBLE keeps the badge's space when there is nothing unread.
            tvChatNum.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
            tvChatNum.setText("" + unread);

            List<String> pics = new ArrayList<>();
            if (item.getUserpiclist() != null) {
                for (MyPublishOrderListBean.UserpiclistBean pic : item.getUserpiclist()) {
                    pics.add(pic.getTrendpic());
                }
            }
            RecyclerView rvGoodsList = helper.getView(R.id.rv_goods_list);
            // The picture width is the screen width minus 24 dp, for example 1080 - 72 = 1008 px
            // at density 3.
            OrderPicAdapter picAdapter = new OrderPicAdapter(getResources().getDisplayMetrics().widthPixels
                    - (int) (24 * getResources().getDisplayMetrics().density));
            // A fresh layout manager and adapter are set on every bind, because recycled rows
            // would otherwise keep the previous order's pictures.
            rvGoodsList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvGoodsList.setAdapter(picAdapter);
            picAdapter.setNewData(pics);
            // Tapping a picture opens the same detail screen as tapping the row.
            picAdapter.setOnItemClickListener((a, view, position) -> openDetail(item));

            // The publisher rates the taker from the "to comment" state.
            boolean evaluate = needStatus == 2;
            TextView llBtCommit = helper.getView(R.id.ll_bt_commit);
            llBtCommit.setText(evaluate ? "去评价" : "查看详情");
            llBtCommit.setOnClickListener(v -> {
                // evaluate is fixed at bind time, so the click matches the button text shown.
                if (evaluate) {
                    startActivity(new Intent(getActivity(), EvaluationOrderActivity.class)
                            .putExtra("order_id", "" + item.getOrderid()));
                } else {
                    openDetail(item);
                }
            });
        }
    }
}
