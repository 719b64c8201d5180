/*
 * Backs the message screens by sending authenticated message and order requests through the shared
 * RequestService and publishing each reply on its own LiveData field. Every call passes the token
 * read once when the instance is built. The paged message list comes through onRequest, using
 * whatever msgtype holds at that moment. Each success callback hands the whole ResponseBean to
 * postValue, so observers get the server's wrapper and not just its data.
 */
package com.lorridor.app.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.IRequest;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.mine.MainOrderDetailBean;
import com.lorridor.app.bean.mine.MessageDetailBean;
import com.lorridor.app.bean.mine.MessageListBean;
import com.lorridor.app.bean.mine.MessageListTaskSyBean;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.bean.mine.UnReadMessageBean;
import com.lorridor.app.utils.SharedPreferencesHelper;

import java.util.List;

/**
 * Implements IRequest so a paging loader can call onRequest with a page number; the other public
 * methods are one-shot requests the screen calls directly.
 */
public class MessageListViewModel extends BaseViewModel implements IRequest {

    /**
     * Read from SharedPreferencesHelper once, during field initialisation, with an empty string as
     * the default; a token stored after this instance exists is not picked up.
     */
    public String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");
    /**
     * Each LiveData field here gets results from exactly one request method, so an observer can
     * tell which call answered by which field it watches.
     */
    public final MutableLiveData<ResponseBean<MessageListBean>> getAllMsgLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<List<MessageListTaskSyBean>>> getUserMsgLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MessageDetailBean>> getMsgDetailLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> getUpdateReadStateLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<UnReadMessageBean>> togetUnReadLive = new MutableLiveData<>();
    /**
     * Message category used as a filter by onRequest; set it before the loader asks for a page,
     * because it is read when each request is built.
     */
    public final ObservableField<String> msgtype = new ObservableField<>();
    public final MutableLiveData<ResponseBean<MainOrderDetailBean>> myOrderDetailLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<MyReleaseOrderDetailBean>> toWaitOrderLive = new MutableLiveData<>();

    /**
     * Filled once per instance from Api.getApiService and shared by every request method below.
     */
    private final RequestService requestService = Api.getApiService(RequestService.class);

    /**
     * Asks for the unread summary and posts the reply to togetUnReadLive.
     */
    public void getUnReadmsg() {
        requestService.getUnReadmsg(token).subscribe(new SimpleObserver<ResponseBean<UnReadMessageBean>>() {
            @Override
            public void onSuccess(ResponseBean<UnReadMessageBean> unReadMessageBeanResponseBean) {
                togetUnReadLive.postValue(unReadMessageBeanResponseBean);
            }
        });
    }

    /**
     * Sends one message id to be marked read; the reply, with no typed data, goes to
     * getUpdateReadStateLive.
     */
    public void updateReadState(String messageid) {
        requestService.updateReadState(token, messageid).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                getUpdateReadStateLive.postValue(responseBean);
            }
        });
    }

    /**
     * The pagerSize argument is not used: the page size sent is always the string 10.
     */
    @Override
    public void onRequest(int pn, int pagerSize) {
        // The page number becomes text by concatenation, so page 3 is sent as "3"; msgtype.get()
        // may be null if nothing has set the filter yet.
        requestService.getUserMsg(token, msgtype.get(), pn + "", "10")
                .subscribe(new SimpleObserver<ResponseBean<List<MessageListTaskSyBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<MessageListTaskSyBean>> listResponseBean) {
                        // postValue is used so delivery works whether or not the callback runs on
                        // the main thread; if two pages arrive before the main thread runs,
                        // observers see only the later one.
                        getUserMsgLive.postValue(listResponseBean);
                    }
                });
    }

    /**
     * Fetches the full message overview and posts it to getAllMsgLive; it takes no type filter or
     * page.
     */
    public void getAllmsg() {
        requestService.getAllMsg(token)
                .subscribe(new SimpleObserver<ResponseBean<MessageListBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MessageListBean> messageListBeanResponseBean) {
                        getAllMsgLive.postValue(messageListBeanResponseBean);
                    }
                });
    }

    /**
     * Loads one message by id and posts the reply to getMsgDetailLive.
     */
    public void getMsgDetail(String msgId) {
        requestService.getMsgDetail(token, msgId)
                .subscribe(new SimpleObserver<ResponseBean<MessageDetailBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MessageDetailBean> messageDetailBeanResponseBean) {
                        getMsgDetailLive.postValue(messageDetailBeanResponseBean);
                    }
                });
    }

    /**
     * Loads the order a message refers to and posts it to myOrderDetailLive.
     */
    public void getOrderDetail(String orderId) {
        requestService.getOrderDetail(token, orderId)
                .subscribe(new SimpleObserver<ResponseBean<MainOrderDetailBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MainOrderDetailBean> mainOrderDetailBeanResponseBean) {
                        myOrderDetailLive.postValue(mainOrderDetailBeanResponseBean);
                    }
                });
    }

    /**
     * Sends the order id to the server's waittingOrder call and posts the typed reply to
     * toWaitOrderLive.
     */
    public void waitingOrder(String orderId) {
        requestService.waittingOrder(token, orderId)
                .subscribe(new SimpleObserver<ResponseBean<MyReleaseOrderDetailBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MyReleaseOrderDetailBean> myReleaseOrderDetailBeanResponseBean) {
                        toWaitOrderLive.postValue(myReleaseOrderDetailBeanResponseBean);
                    }
                });
    }
}
