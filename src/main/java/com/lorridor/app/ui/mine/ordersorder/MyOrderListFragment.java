/*
 * Each subclass fixes a status code and a row layout through the constructor. onCreateView builds
 * the binding, a view model owned by this fragment, the adapter and the PagingLoadHelper. Pages
 * posted to myOrderLive go back to the helper. openDetail picks the target screen from the tab
 * code and the row's needstatus. helper is assigned in onCreateView and used in onResume, so the
 * view must exist before the fragment resumes.
 */
package com.lorridor.app.ui.mine.ordersorder;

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
import com.lorridor.app.bean.mine.MyOrderListBean;
import com.lorridor.app.databinding.FragmentOrdersOrderBinding;
import com.lorridor.app.ui.mine.EvaluationOrdersOrderActivity;
import com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel;
import com.lorridor.app.utils.Utlis;
import com.nevermore.oceans.pagingload.PagingLoadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MyOrdersOrderActivity (orders I took): pages MyOrdersOrderModel with the tab's code as
 * needstatus (0 pending order, 1 pending, 2 comment, 3 completed, 4 all) and reloads on every
 * resume, so a list reached back from a detail screen is current. A row opens the detail screen of
 * its order's status; the "all" tab opens MyOrderDetailAllActivity for every order.
 */
abstract class MyOrderListFragment extends Fragment {
    /**
     * Indexed by needstatus; index 6 has no label.
     */
    private static final String[] STATUS_TEXT = {"待接单", "待完成", "待评价", "已完成", "已取消", "已过期", "", "审核中"};

    private final int status;
    private final int itemLayout;
    private PagingLoadHelper helper;

    MyOrderListFragment(int status, int itemLayout) {
        this.status = status;
        this.itemLayout = itemLayout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentOrdersOrderBinding binding = FragmentOrdersOrderBinding.inflate(inflater, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment instance, so each tab
        // keeps its own orderStatus instead of sharing one.
        MyOrdersOrderModel viewModel = ViewModelProviders.of(this).get(MyOrdersOrderModel.class);
        // Set before helper.start() runs in onResume, so every page request carries this tab's
        // code.
        viewModel.orderStatus = status;
        OrderAdapter adapter = new OrderAdapter();
        binding.rvOrderList.setAdapter(adapter);
        helper = new PagingLoadHelper(binding.rvOrderList, viewModel);
        // The view model posts null for an empty page.
        viewModel.myOrderLive.observe(getViewLifecycleOwner(),
                bean -> helper.onComplete(bean == null ? new ArrayList<>() : bean.getData()));
        // Looks the item up by adapter position at click time, so the current page data is used.
        adapter.setOnItemClickListener((a, view, position) -> openDetail(adapter.getData().get(position)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.start();
    }

    private void openDetail(MyOrderListBean item) {
        int needStatus = item.getNeedstatus();
        Class<?> target = MyOrderDetailAllActivity.class;
        // In tab 1, an order with needstatus 1 opens OrderPendingDetailActivity; the same order in
        // tab 4 opens MyOrderDetailAllActivity. Needstatus 2 and 3 always open
        // MyOrderDetailAllActivity.
        if (status != 4 && needStatus == 0) {
            target = OrderPendingOrderDetailActivity.class;
        } else if (status != 4 && needStatus == 1) {
            target = OrderPendingDetailActivity.class;
        }
        Intent intent = new Intent(getActivity(), target).putExtra("order_id", "" + item.getOrderid());
        // Only needstatus 3 and 4 get the ISCANCEL extra: 4 gives "yes", 3 gives "no"; other
        // statuses send none.
        if (needStatus == 3 || needStatus == 4) {
            intent.putExtra(MyOrderDetailAllActivity.ISCANCEL, needStatus == 4 ? "yes" : "no");
        }
        startActivity(intent);
    }

    private class OrderAdapter extends BaseQuickAdapter<MyOrderListBean, BaseViewHolder> {

        OrderAdapter() {
            super(itemLayout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderListBean item) {
            int needStatus = item.getNeedstatus();
            helper.setText(R.id.tv_task_number, "任务编号：" + item.getServicetradenum());
            // The bounds check keeps unknown codes from throwing: needstatus 7 shows "审核中", while
            // 6, 9 or -1 show an empty label.
            helper.setText(R.id.tv_status, needStatus >= 0 && needStatus < STATUS_TEXT.length ? STATUS_TEXT[needStatus] : "");
            helper.setText(R.id.tv_user_name, item.getUsernick());
            helper.setText(R.id.tv_bounty, "¥" + Utlis.getTwoDecimal(item.getMoneyreward()));
            helper.setText(R.id.tv_brose_people, item.getViewnumber() + "人浏览");
            helper.setText(R.id.tv_receiver, item.getServernum() + "人接单");
            // A distance of 0 is left blank rather than formatted.
            helper.setText(R.id.tv_long, item.getDistance() != 0 ? Utlis.longDifference(item.getDistance()) : "");
            helper.setText(R.id.tv_reason, item.getNeedcontent());
            Glide.with(MyOrderListFragment.this).load(item.getUserpic())
                    .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                    .into((ImageView) helper.getView(R.id.iv_image));
            // Unread chat messages from the publisher ("lorridor" + user id, as in the detail screens).
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation("lorridor" + item.getUserid());
            // A null conversation, meaning no chat with the publisher exists yet, counts as zero
            // unread.
            int unread = conversation == null ? 0 : conversation.getUnreadMsgCount();
            TextView tvChatNum = helper.getView(R.id.tv_chat_num);
            // INVISIBLE hides the badge but keeps its space in the layout.
            tvChatNum.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
            tvChatNum.setText("" + unread);

            List<String> pics = new ArrayList<>();
            if (item.getUserpiclist() != null) {
                for (MyOrderListBean.UserpiclistBean pic : item.getUserpiclist()) {
                    pics.add(pic.getTrendpic());
                }
            }
            RecyclerView rvGoodsList = helper.getView(R.id.rv_goods_list);
            // Gives the picture adapter the screen width minus 24 dp; for example, 1080 px at
            // density 3 gives 1080 - 72 = 1008.
            OrderPicAdapter picAdapter = new OrderPicAdapter(getResources().getDisplayMetrics().widthPixels
                    - (int) (24 * getResources().getDisplayMetrics().density));
            // A new layout manager and adapter are set on each bind, because recycled rows may
            // still hold the previous order's pictures.
            rvGoodsList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvGoodsList.setAdapter(picAdapter);
            picAdapter.setNewData(pics);
            // Tapping a picture opens the same detail screen as tapping the row.
            picAdapter.setOnItemClickListener((a, view, position) -> openDetail(item));

            // A taker rates the publisher from the "to comment" state, once.
            boolean evaluate = needStatus == 2 && item.getEvaluatestatus() == 0;
            TextView llBtCommit = helper.getView(R.id.ll_bt_commit);
            llBtCommit.setText(evaluate ? "去评价" : "查看详情");
            llBtCommit.setOnClickListener(v -> {
                // evaluate was computed when the row was bound, so the click follows the label the
                // user saw.
                if (evaluate) {
                    startActivity(new Intent(getActivity(), EvaluationOrdersOrderActivity.class)
                            .putExtra("order_id", "" + item.getOrderid()));
                } else {
                    openDetail(item);
                }
            });
        }
    }
}
