/*
 * Drives the order list and order actions: paging the user's orders for one status, loading a
 * detail, cancelling, confirming service, rating the other user, grabbing an order and starting a
 * web call. Token and stored coordinates are read from SharedPreferencesHelper once, when the
 * instance is built, and go into the requests. onRequest is called by a paging loader and filters
 * by whatever orderStatus holds at that moment. Each other method makes one request and posts the
 * reply to its own LiveData field.
 */
package com.lorridor.app.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.IRequest;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.CallWebCallBean;
import com.lorridor.app.bean.mine.MainOrderDetailBean;
import com.lorridor.app.bean.mine.MyOrderListBean;
import com.lorridor.app.utils.SharedPreferencesHelper;

import java.util.List;

/**
 * IRequest makes onRequest the page source for the list; myOrderLive gets a reply for each page
 * fetched.
 */
public class MyOrdersOrderModel extends BaseViewModel implements IRequest {
    /**
     * Stored token, read once with an empty string as the default.
     */
    public String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");
    /**
     * Status filter sent with every page request as text; the default 0 goes out as "0". Change it
     * before the loader refetches, since it is read each time onRequest runs.
     */
    public int orderStatus = 0;

    public final MutableLiveData<ResponseBean> getGrapOrderLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<List<MyOrderListBean>>> myOrderLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> myOrderCancelOrderLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> myOrderServerConfirmLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> myOrderEvaluateUserLive = new MutableLiveData<>();
    /**
     * This field holds a CallWebCallBean directly, not a ResponseBean, because doWebCall's request
     * is typed that way.
     */
    public final MutableLiveData<CallWebCallBean> myOrderdoWebCallLive = new MutableLiveData<>();

    public final MutableLiveData<ResponseBean<MainOrderDetailBean>> myOrderDetailLive = new MutableLiveData<>();

    /**
     * Coordinates saved under latx and laty, read only at construction; if the device later saves
     * a new position this instance keeps sending the old values, and both default to an empty
     * string.
     */
    public String getLatx = (String) SharedPreferencesHelper.getInstance().getData("latx", "");
    public String getLaty = (String) SharedPreferencesHelper.getInstance().getData("laty", "");
    private final RequestService requestService = Api.getApiService(RequestService.class);

    /**
     * pagerSize is unused: each request asks for 10 items, with page 3 sent as "3".
     */
    @Override
    public void onRequest(int pn, int pagerSize) {
        requestService.getMyTaskList(token, pn + "", "10", String.valueOf(orderStatus), getLatx, getLaty)
                .subscribe(new SimpleObserver<ResponseBean<List<MyOrderListBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<MyOrderListBean>> listResponseBean) {
                        // A page with items is posted as received; a page with zero items posts
                        // null instead, so observers must handle null and can treat it as the end
                        // of the list.
                        if (listResponseBean.getData().size() > 0){
                            myOrderLive.postValue(listResponseBean);
                        }else {
                            myOrderLive.postValue(null);
                        }
                    }
                });
    }

    public void getOrderDetail(String orderId) {
        requestService.getOrderDetail(token, orderId)
                .subscribe(new SimpleObserver<ResponseBean<MainOrderDetailBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MainOrderDetailBean> mainOrderDetailBeanResponseBean) {
                        myOrderDetailLive.postValue(mainOrderDetailBeanResponseBean);
                    }
                });
    }

    public void myOrderCancelOrder(String orderId) {
        requestService.getCancelOrder(token, orderId).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                myOrderCancelOrderLive.postValue(responseBean);
            }
        });
    }

    public void myOrderServerConfirm(String orderId) {
        requestService.getServerConfirm(token, orderId).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                myOrderServerConfirmLive.postValue(responseBean);
            }
        });
    }

    public void myOrderEvaluateUser(String taskId, String userId, String evaluateStart, String evaluateContent) {
        requestService.evaluateUser(token, taskId, userId, evaluateStart,
                evaluateContent).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                myOrderEvaluateUserLive.postValue(responseBean);
            }
        });
    }

    /**
     * Unlike the list request, this takes its lat and lng from the caller rather than the stored
     * coordinates.
     */
    public void getGrapOrder(String orderid, String lat, String lng) {
        requestService.getGrapOrder(token, orderid, lat, lng).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                getGrapOrderLive.postValue(responseBean);
            }
        });
    }

    /**
     * Sends the number to call with the token and posts the typed reply to myOrderdoWebCallLive.
     */
    public void doWebCall(String mobileno) {
        requestService.doWebCall(mobileno, token).subscribe(new SimpleObserver<CallWebCallBean>() {
            @Override
            public void onSuccess(CallWebCallBean callWebCallBean) {
                myOrderdoWebCallLive.postValue(callWebCallBean);
            }
        });
    }
}
