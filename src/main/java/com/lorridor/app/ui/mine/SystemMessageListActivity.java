/*
 * Wires a paged list of system messages: the view model is switched to message type "2",
 * PagingLoadHelper asks it for pages, and each response posted to getUserMsgLive is handed back to
 * the helper. The helper is created in initView, so initView must run before onResume calls
 * helper.start(). A row click passes the message id and the type "system" to the detail screen.
 */
package com.lorridor.app.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.MessageListTaskSyBean;
import com.lorridor.app.databinding.ActivitySystemMessageListBinding;
import com.lorridor.app.ui.mine.viewmodel.MessageListViewModel;
import com.lorridor.app.utils.FormatCurrentData;
import com.lorridor.app.utils.ScreenManager;
import com.nevermore.oceans.pagingload.PagingLoadHelper;

import java.util.ArrayList;

/**
 * 系统消息列表: the paged system messages (msgtype "2", as in the sysmsg sample of MessageListBean;
 * task messages, "1", are listed on MessageListActivity), each with an unread dot. A row opens
 * MessageDetailActivity as a system message, which marks it read; the list reloads on resume.
 */
public class SystemMessageListActivity extends BaseActivity<ActivitySystemMessageListBinding, MessageListViewModel> {
    private PagingLoadHelper helper;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_system_message_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        SystemMessageAdapter adapter = new SystemMessageAdapter();
        mBinding.rvSystemMessageList.setAdapter(adapter);
        mBinding.rvSystemMessageList.setLoadMoreViewGone(true);
        mBinding.rvSystemMessageList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        helper = new PagingLoadHelper(mBinding.rvSystemMessageList, mViewModel);
        // Set before any page is requested, because the first request only comes from
        // helper.start() in onResume.
        mViewModel.msgtype.set("2");
        // A null response, or one whose status is not 1, completes the page with an empty list, so
        // the helper finishes loading instead of waiting.
        mViewModel.getUserMsgLive.observe(this, bean ->
                helper.onComplete(bean != null && bean.getStatus() == 1 ? bean.getData() : new ArrayList<>()));
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, MessageDetailActivity.class);
            // The id is sent as a String, built by concatenating with "", so the detail screen
            // reads it with getStringExtra.
            intent.putExtra("message_id", "" + adapter.getData().get(position).getMsgid());
            intent.putExtra("message_type", "system");
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.start();
    }

    /**
     * Static, so the adapter holds no reference to the activity; it only needs the layout and each
     * bound item.
     */
    private static class SystemMessageAdapter extends BaseQuickAdapter<MessageListTaskSyBean, BaseViewHolder> {

        SystemMessageAdapter() {
            super(R.layout.item_task_message_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageListTaskSyBean item) {
            helper.setText(R.id.tv_time, FormatCurrentData.getTimeRange(item.getMsgtime()));
            helper.setText(R.id.tv_message, item.getMsgtitle());
            TextView tvSystemNum = helper.getView(R.id.tv_system_num);
            // The dot always reads "1" rather than a count. It is visible only when isread is 0;
            // INVISIBLE keeps its space so rows line up.
            tvSystemNum.setText("1");
            tvSystemNum.setVisibility(item.getIsread() == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
