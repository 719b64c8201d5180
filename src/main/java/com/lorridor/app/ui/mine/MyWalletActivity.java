/*
 * Shows the wallet balance and a paged list of transaction records, loaded by PagingLoadHelper
 * through MyWalletViewModel. Every transaction-list reply picks where the balance goes, either the
 * ll_head_view section in the activity layout or an inflated header added to the adapter, stores
 * that choice in status, and then calls myWallet. The balance reply writes the amount and the
 * withdraw click into whichever header status picks. isFirst and account, the last balance
 * received, decide header visibility when a reply has no records.
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.PagingLoadHelper;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.MyWalletBean;
import com.lorridor.app.bean.mine.TransactionRecordListBean;
import com.lorridor.app.databinding.ActivityMyWalletBinding;
import com.lorridor.app.ui.mine.viewmodel.MyWalletViewModel;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.Utlis;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的钱包功能
 * */
public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding, MyWalletViewModel> implements View.OnClickListener {

    private PagingLoadHelper helper;
    private MyWalletAdapter adapter;
    /**
     * "1" sends the balance to the inflated contentView header; any other value ("0" after an
     * empty first reply) uses the views found in the activity layout.
     */
    private  String status = "";
    private LinearLayout llHeaderView;
    private View contentView;
    /**
     * True until the first list reply; an empty or null first reply sets status "0" and shows the
     * layout header.
     */
    private Boolean isFirst = true;
    /**
     * Last balance from myWalletLive, starting at 0.0; later empty replies compare it with 0.00 to
     * choose header visibility.
     */
    private Double account = 0.0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        //绑定层
        mBinding.setListener(this);
        mBinding.setViewModel(mViewModel);
        llHeaderView = findViewById(R.id.ll_head_view);
        mBinding.rvMyWallet.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyWalletAdapter();
        mBinding.rvMyWallet.setAdapter(adapter);
        isFirst = true;
        // Inflated without a parent so it can be handed to the adapter as its header view.
        contentView = LayoutInflater.from(this).inflate(R.layout.ll_head_view, null);
        //实例化帮助类
        helper = new PagingLoadHelper(mBinding.rvMyWallet, mViewModel);
        mViewModel.transactionListLive.observe(this, new Observer<ResponseBean<List<TransactionRecordListBean>>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<List<TransactionRecordListBean>> bean) {
                if (bean != null) {
                    // A non-empty page hides the layout header, installs the inflated header in
                    // the list and sets status "1", so the balance request that follows fills
                    // contentView.
                    if (bean.getData() != null && bean.getData().size()  > 0){
                        helper.onComplete(bean.getData());
                        adapter.setData(adapter.getData().size());
                        llHeaderView.setVisibility(View.GONE);
                        adapter.setHeaderView(contentView);
                        status = "1";
                        mViewModel.myWallet();
                        isFirst=false;
                    }else {
                        if(isFirst){
                            helper.onComplete(new ArrayList<>());
                            llHeaderView.setVisibility(View.VISIBLE);

                            status = "0";
                            mViewModel.myWallet();
                            isFirst=false;
                        }else {
                            // A later empty reply keeps status "1"; the layout header shows only
                            // while the balance is zero. For example, account 12.5 hides it and
                            // account 0.0 shows it.
                            if (account == 0.00){
                                helper.onComplete(new ArrayList<>());
                                status = "1";
                                llHeaderView.setVisibility(View.VISIBLE);
                                mViewModel.myWallet();
                            }else {
                                helper.onComplete(new ArrayList<>());
                                status = "1";
                                llHeaderView.setVisibility(View.GONE);
                                mViewModel.myWallet();
                            }

                        }
                    }
                }else {
                    // A null reply follows the same rules as an empty list.
                    if(isFirst){
                        helper.onComplete(new ArrayList<>());
                        llHeaderView.setVisibility(View.VISIBLE);
                        status = "0";
                        mViewModel.myWallet();
                        isFirst=false;
                    }else {
                        if (account == 0.00){
                            helper.onComplete(new ArrayList<>());
                            status = "1";
                            llHeaderView.setVisibility(View.VISIBLE);
                            mViewModel.myWallet();
                        }else {
                            helper.onComplete(new ArrayList<>());
                            status = "1";
                            llHeaderView.setVisibility(View.GONE);
                            mViewModel.myWallet();
                        }

                    }
                }
            }
        });
        mViewModel.myWalletLive.observe(this, new Observer<ResponseBean<MyWalletBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<MyWalletBean> bean) {
                // account is updated whenever data is present, before status is read, so the next
                // empty-list reply sees the latest balance.
                if (bean != null) {
                    if (bean.getData() != null) {
                        account = bean.getData().getUseraccount();
                    }
                    if(status.equals("1")){
                        if (bean.getStatus() == 1) {
                            TextView textView = contentView.findViewById(R.id.tv_money);
                            LinearLayout ll = contentView.findViewById(R.id.ll_with_draw);
                            // String.valueOf turns the Double into text (5.0 becomes "5.0") before
                            // Utlis.getTwoDecimal formats it; the withdraw row opens
                            // WithDrawActivity.
                            textView.setText(""+Utlis.getTwoDecimal(String.valueOf(bean.getData().getUseraccount())));
                            ll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goActivity(WithDrawActivity.class);
                                }
                            });
                        } else {
                            showToast(MyWalletActivity.this, bean.getMessage());
                        }
                    }else {
                        // Used when status is not "1": the views are looked up in the activity
                        // layout, and no response-status check is made on this path.
                        TextView textView = findViewById(R.id.tv_money);
                        LinearLayout ll = findViewById(R.id.ll_with_draw);
                        textView.setText(""+Utlis.getTwoDecimal(String.valueOf(bean.getData().getUseraccount())));
                        ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                goActivity(WithDrawActivity.class);
                            }
                        });
                    }

                }
            }
        });



    }


    /**
     * Binds item_my_wallet rows, with sign, label and color chosen by capitaltype.
     */
    public class MyWalletAdapter extends BaseQuickAdapter<TransactionRecordListBean, BaseViewHolder> {
        private int sizes;
        public MyWalletAdapter() {
            super(R.layout.item_my_wallet);
        }
        public void setData(int sizes){
            this.sizes = sizes;
        }

        @Override
        protected void convert(BaseViewHolder helper, TransactionRecordListBean item) {
           TextView tvMoney = helper.getView(R.id.tv_money);
           TextView math = helper.getView(R.id.tv_explain);
            // Types 0 and 1 show a "-" amount in wallet_money_color, types 2 and 3 a "+" amount in
            // green, and only type 2 shows tv_explain. Any other type only hides tv_explain and
            // leaves label, amount and color as they are.
            switch (item.getCapitaltype()){
                case 0:
                {
                    helper.setText(R.id.tv_status_type,"提现");
                    helper.setText(R.id.tv_money,  "-"+Utlis.getTwoDecimal(String.valueOf(item.getCapital())));
                    tvMoney.setTextColor(getResources().getColor(R.color.wallet_money_color));
                    math.setVisibility(View.INVISIBLE);

                }
                break;
                case 1:
                {
                    helper.setText(R.id.tv_status_type,"派单");
                    helper.setText(R.id.tv_money,  "-"+Utlis.getTwoDecimal(String.valueOf(item.getCapital())));
                    tvMoney.setTextColor(getResources().getColor(R.color.wallet_money_color));
                    math.setVisibility(View.INVISIBLE);
                }
                break;
                case 2:
                {
                    helper.setText(R.id.tv_status_type,"接单");
                    helper.setText(R.id.tv_money, "+" + Utlis.getTwoDecimal(String.valueOf(item.getCapital())));
                    tvMoney.setTextColor(getResources().getColor(R.color.green));
                    math.setVisibility(View.VISIBLE);
                }
                break;
                case 3:
                {
                    helper.setText(R.id.tv_status_type,"退款");
                    helper.setText(R.id.tv_money, "+" + Utlis.getTwoDecimal(String.valueOf(item.getCapital())));
                    tvMoney.setTextColor(getResources().getColor(R.color.green));
                    math.setVisibility(View.INVISIBLE);
                }
                break;
                default:
                    math.setVisibility(View.INVISIBLE);
                    break;
            }

            // capitaladdtime is converted to a string and formatted by MyDateUtils.timet.
            helper.setText(R.id.tv_time, MyDateUtils.timet(String.valueOf(item.getCapitaladdtime())));
        }
    }


    /**
     * Calls helper.start() on every resume; each list reply then triggers a fresh balance request
     * through the observer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        helper.start();
    }

    @Override
    public void onClick(View view) {

    }
}
