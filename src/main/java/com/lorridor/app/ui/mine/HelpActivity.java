/*
 * Shows a list of help topics and opens the tapped topic's content in WebViewActivity. On every
 * onResume, MineViewModel.getHelpList is asked for the list, and the helpListLive observer
 * registered in initView passes the result to HelpListAdapter, replacing the whole list. A failed
 * request shows a toast and empties the list.
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.HelpListBean;
import com.lorridor.app.databinding.ActivityHelpBinding;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.utils.ScreenManager;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity<ActivityHelpBinding, MineViewModel> implements View.OnClickListener {

    private static final String TAG = "HelpActivity";
    private HelpListAdapter adapter;
    /**
     * The last list handed to the adapter, replaced on each result.
     */
    List<HelpListBean> data;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);
        mViewModel.helpListLive.observe(this, new Observer<ResponseBean<List<HelpListBean>>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<List<HelpListBean>> listResponseBean) {
                if (listResponseBean!=null){
                    // On status 1 the data is passed through as returned, and setNewData replaces
                    // whatever the adapter showed before.
                    if (listResponseBean.getStatus()==1){
                        data = listResponseBean.getData();
                        adapter.setNewData(data);
                    }else {
                        // On failure a fresh empty list clears any rows left from an earlier load.
                        data = new ArrayList<>();
                        showToast(HelpActivity.this,"请求失败");
                        adapter.setNewData(data);
                    }
                }
            }
        });

        mBinding.rvHelp.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpListAdapter();
        mBinding.rvHelp.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(HelpActivity.this,WebViewActivity.class);
                // The tapped row is read from the outer adapter field rather than the callback
                // parameter. The "" + prefix turns a null title or content into the text "null",
                // and the help content is sent as the "url" extra.
                intent.putExtra("title",""+HelpActivity.this.adapter.getData().get(position).getHelptitle());
                intent.putExtra("url",""+HelpActivity.this.adapter.getData().get(position).getHelpcontent());
                startActivity(intent);
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_help;
    }



    /**
     * Empty: no view click is handled on this screen.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onResume() {
        // Refetching on every resume means the list reloads whenever this screen comes back to the
        // front, for example after returning from WebViewActivity.
        super.onResume();
        mViewModel.getHelpList();
    }

    /**
     * A non-static inner adapter that binds each HelpListBean to the item_help row and shows only
     * its title; the tap handler above reads the content.
     */
    public class HelpListAdapter extends BaseQuickAdapter<HelpListBean,BaseViewHolder> {
        public HelpListAdapter() {
            super(R.layout.item_help);
        }

        @Override
        protected void convert(BaseViewHolder helper, HelpListBean item) {
            helper.setText(R.id.tv_title,item.getHelptitle());
        }
    }
}
