package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.PagingLoadHelper;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.MessageListBean;
import com.lorridor.app.bean.mine.MessageListTaskSyBean;
import com.lorridor.app.bean.mine.UnReadMessageBean;
import com.lorridor.app.databinding.ActivityMessageListBinding;
import com.lorridor.app.ui.mine.citypicker.utils.ToastUtils;
import com.lorridor.app.ui.mine.viewmodel.MessageListViewModel;
import com.lorridor.app.utils.FormatCurrentData;
import com.lorridor.app.utils.ScreenManager;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding, MessageListViewModel> implements View.OnClickListener {
    private SystemMessageAdapter adapters;
    List<MessageListTaskSyBean> dataTask = new ArrayList<>();
    private View contentView;
    private PagingLoadHelper helper;
    UnReadMessageBean data;
    private static final String TAG = "MessageListActivity";

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.llSystemMessage.setOnClickListener(this);
        contentView = LayoutInflater.from(this).inflate(R.layout.ll_message_head_view, null);

        mBinding.setViewModel(mViewModel);
        mViewModel.getAllMsgLive.observe(this, allMsgBean -> {
            if (allMsgBean != null) {
                if (allMsgBean.getStatus() == 1) {
                    try {
                        if (allMsgBean.getData().getSysmsg() != null) {
                            mBinding.llSystemMessage.setVisibility(View.VISIBLE);
                            mBinding.tvSystemSuccess.setText(allMsgBean.getData().getSysmsg().getMsgtitle());
                            mBinding.tvSystemTime.setText(FormatCurrentData.getTimeRange(allMsgBean.getData().getSysmsg().getMsgtime()));
                        }
                    } catch (Exception e) {
                    }
                } else if (allMsgBean.getStatus() == 0) {
                    showToast(MessageListActivity.this, allMsgBean.getMessage());
                } else
                    showToast(MessageListActivity.this, allMsgBean.getMessage());
            }
        });

        mViewModel.togetUnReadLive.observe(this, msgBean -> {
            if (msgBean.getData() != null) {
                if (msgBean.getStatus() == 1) {
                    data = msgBean.getData();
                    if (msgBean.getData().getSysnum() != 0) {
                        mBinding.tvSystemNum.setVisibility(View.VISIBLE);
                        mBinding.tvSystemNum.setText("" + msgBean.getData().getSysnum());
                    } else {
                        mBinding.tvSystemNum.setVisibility(View.GONE);
                    }
                    if (msgBean.getData().getUsernum() != 0) {
                        mBinding.tvTaskNum.setVisibility(View.VISIBLE);
                        mBinding.tvTaskNum.setText("" + msgBean.getData().getUsernum());
                    } else {
                        mBinding.tvTaskNum.setVisibility(View.GONE);
                    }

                } else {
                    mBinding.tvSystemNum.setVisibility(View.GONE);
                    mBinding.tvTaskNum.setVisibility(View.GONE);
                }
            } else {
                mBinding.tvSystemNum.setVisibility(View.GONE);
                mBinding.tvTaskNum.setVisibility(View.GONE);
            }
        });
        mBinding.rvTaskMessageList.setLayoutManager(new LinearLayoutManager(this));
        adapters = new SystemMessageAdapter();
        mBinding.rvTaskMessageList.setAdapter(adapters);
        mBinding.rvTaskMessageList.setLoadMoreViewGone(true);
        mBinding.rvTaskMessageList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        helper = new PagingLoadHelper(mBinding.rvTaskMessageList, mViewModel);
        mViewModel.getUserMsgLive.observe(this, bean -> {
            if (bean != null) {
                if (bean.getStatus() == 1) {
                    if (bean.getData().size() > 0) {
                        dataTask = bean.getData();
                        helper.onComplete(dataTask);
                    } else {
                        helper.onComplete(new ArrayList<>());
                    }
                } else
                    helper.onComplete(new ArrayList<>());
            } else
                helper.onComplete(new ArrayList<>());
        });
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(adapters.getData().get(position).getOrderid())) {
                    Intent intent = new Intent();
                    intent.setClass(MessageListActivity.this, MessageDetailActivity.class);
                    intent.putExtra("message_id", "" + adapters.getData().get(position).getMsgid());
                    intent.putExtra("message_type", "task");
                    intent.putExtra("order_id", "" + adapters.getData().get(position).getOrderid());
                    intent.putExtra("type", "" + adapters.getData().get(position).getOrdertype());
                    intent.putExtra("order_refund_money", "" + adapters.getData().get(position).getBackprice());
                    intent.putExtra("need_status", "" + adapters.getData().get(position).getNeedstatus());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(MessageListActivity.this, "订单消息数据有误");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getUnReadmsg();
        mViewModel.getAllmsg();
        mViewModel.msgtype.set("1");
        helper.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_system_message:            //系统消息
                goActivity(SystemMessageListActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message_list;
    }

    public class SystemMessageAdapter extends BaseQuickAdapter<MessageListTaskSyBean, BaseViewHolder> {

        public SystemMessageAdapter() {
            super(R.layout.item_task_message_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListTaskSyBean item) {
            helper.setText(R.id.tv_time, FormatCurrentData.getTimeRange(item.getMsgtime()));
            helper.setText(R.id.tv_message, item.getMsgtitle());
            TextView tv_system_num = helper.getView(R.id.tv_system_num);
            tv_system_num.setText("1");
            if (item.getIsread() == 0) {
                tv_system_num.setVisibility(View.VISIBLE);
            } else {
                tv_system_num.setVisibility(View.INVISIBLE);
            }
        }
    }
}
