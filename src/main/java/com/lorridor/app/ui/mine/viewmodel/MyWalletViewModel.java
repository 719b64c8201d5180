/*
 * Supplies the wallet screens. onRequest pages through transaction records, myWallet fetches the
 * balance and withDrawMoney submits a withdrawal, and each posts its reply to its own LiveData.
 * All three send the user token that is read once when the view model is constructed.
 */
package com.lorridor.app.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.IRequest;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.mine.MyWalletBean;
import com.lorridor.app.bean.mine.TransactionRecordListBean;
import com.lorridor.app.utils.SharedPreferencesHelper;

import java.util.List;

public class MyWalletViewModel extends BaseViewModel implements IRequest {

    public String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");

    public final MutableLiveData<ResponseBean<MyWalletBean>> myWalletLive = new MutableLiveData<>();//余额信息
    public final MutableLiveData<ResponseBean<List<TransactionRecordListBean>>> transactionListLive = new MutableLiveData<>();//交易记录
    public final MutableLiveData<ResponseBean> withDrawMoneyLive = new MutableLiveData<>();//提现
    private final RequestService requestService = Api.getApiService(RequestService.class);

    @Override
    public void onRequest(int page, int pageSize) {
        // Page numbers become strings (page 1 is sent as "1") and the page size is always "10".
        // Each page, including an empty one, is posted unchanged, unlike MyPublishOrderViewModel,
        // which posts null for an empty page.
        requestService.tranRecordList(token, page + "", "10")
                .subscribe(new SimpleObserver<ResponseBean<List<TransactionRecordListBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<TransactionRecordListBean>> model) {
                        transactionListLive.postValue(model);
                    }
                });
    }


    /**
     * 我的钱包
     */
    public void myWallet() {
        requestService.myWallet(token)
                .subscribe(new SimpleObserver<ResponseBean<MyWalletBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MyWalletBean> model) {
                        myWalletLive.postValue(model);
                    }
                });
    }

    public void withDrawMoney(String money, String bank_num, String bank_name) {
        // The amount and bank details pass through as strings with no checks here. The third
        // argument is always the constant "0", so callers cannot vary it.
        requestService.cashWithdrawal(token, money, "0", bank_num, bank_name)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean model) {
                        withDrawMoneyLive.postValue(model);
                    }
                });
    }


}
