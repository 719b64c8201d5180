/*
 * Backs the screens for orders the user has published. Each public method sends one call through
 * the shared RequestService and posts the reply to its own MutableLiveData, which the screen
 * observes. Most calls attach the user token, which is read once when the view model is built. The
 * orderStatus field filters the paged list that onRequest loads. The three payment methods each
 * choose between two endpoints by whether the remark or password is empty, and both endpoints of
 * one payment post to the same LiveData.
 */
package com.lorridor.app.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.text.TextUtils;

import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.IRequest;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.CallWebCallBean;
import com.lorridor.app.bean.mine.CreateChildOrderBean;
import com.lorridor.app.bean.mine.IndexReleaseBean;
import com.lorridor.app.bean.mine.MyPublishOrderListBean;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.bean.mine.MyWalletBean;
import com.lorridor.app.pay.WXPayBean;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.SharedPreferencesHelper;

import java.util.List;

public class MyPublishOrderViewModel extends BaseViewModel implements IRequest {
    private final static String TAG = "MyPublishOrderViewModel";
    /**
     * Read once from shared preferences when the view model is created, so a token saved later,
     * such as after a fresh login, is only picked up by a new instance.
     */
    public String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");

    private final RequestService requestService = Api.getApiService(RequestService.class);
    private Context context;


    /**
     * Status filter sent with every page request in onRequest. It is read at request time, so set
     * it before the list loads or reloads; it starts at 0.
     */
    public int orderStatus = 0;
    /**
     * Receives either a non-empty page or null, where null means the page came back with no rows.
     */
    public final MutableLiveData<ResponseBean<List<MyPublishOrderListBean>>> myPublishLive = new MutableLiveData<>();
    /**
     * Every LiveData here is filled with postValue from the network callbacks, so values reach
     * observers on the main thread; if two replies land before that runs, observers get only the
     * later one.
     */
    public final MutableLiveData<ResponseBean> myPublishCancelOrder = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> toUrderConfirmLive = new MutableLiveData<>();// 订单确认
    public final MutableLiveData<ResponseBean> toCancelToBeCompletedOrderLive = new MutableLiveData<>();// 完工确认(待确认改成取消订单)
    public final MutableLiveData<ResponseBean> toevaluateServerUserLive = new MutableLiveData<>();// 评价员工
    public final MutableLiveData<ResponseBean> toPublishOrderLive = new MutableLiveData<>();// 发布订单
    public final MutableLiveData<ResponseBean> toChangePriceLive = new MutableLiveData<>();// 修改产品价格
    public final MutableLiveData<ResponseBean> toDeleteServerLive = new MutableLiveData<>();//删除员工
    public final MutableLiveData<ResponseBean<MyReleaseOrderDetailBean>> toWaitOrderLive = new MutableLiveData<>();// 等待订单
    public final MutableLiveData<ResponseBean<IndexReleaseBean>> toCreateOrderLive = new MutableLiveData<>();//创建订单
    public final MutableLiveData<ResponseBean> toAliPayLive = new MutableLiveData<>(); //支付宝支付
    public final MutableLiveData<ResponseBean<WXPayBean>> toWxPayLive = new MutableLiveData<>(); // 微信支付
    public final MutableLiveData<ResponseBean> toBalancePayLive = new MutableLiveData<>();// 余额支付
    public final MutableLiveData<ResponseBean<CreateChildOrderBean>> toCreateChildOrderLive = new MutableLiveData<>();//创建补充订单
    public final MutableLiveData<ResponseBean<MyWalletBean>> myWalletLive = new MutableLiveData<>();//余额信息
    public final MutableLiveData<CallWebCallBean> myOrderdoWebCallLive = new MutableLiveData<>();//获取订单的电话号码


    @Override
    public void onRequest(int page, final int pageSize) {
        // The page number becomes a string (page 2 is sent as "2"), the page size is sent as the
        // fixed "10", and orderStatus goes as its decimal string.
        requestService.getMyPubclish(token, page + "", "10", String.valueOf(orderStatus))
                .subscribe(new SimpleObserver<ResponseBean<List<MyPublishOrderListBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<MyPublishOrderListBean>> model) {
                        // A page with no rows posts null instead of the empty response. For
                        // example, asking for page 3 when only two pages exist gives observers
                        // null.
                        if (model.getData().size() > 0) {
                            myPublishLive.postValue(model);
                        } else {
                            myPublishLive.postValue(null);
                        }

                    }
                });
    }


    /**
     * 员工评分
     *
     * @param id     订单id
     * @param userId 员工id
     * @param score  评分
     * @param remark 备注
     */
    public void myOrderEvaluateUser(String id, String userId, String score, String remark) {
        // The score travels as a string, and this method does no range check on it before sending.
        requestService.evaluateServerUser(token, id, userId, score, remark)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean model) {
                        toevaluateServerUserLive.postValue(model);
                    }
                });
    }

    public void setContext(Context mContext) {
        context = mContext;
    }


    /**
     * 进行等待 行程规划单中的中标员工和订单有关信息 每个 员工有一个报价和备注
     *
     * @param id 订单id
     */
    public void waitingOrder(String id) {
        requestService.waittingOrder(token, id)
                .subscribe(new SimpleObserver<ResponseBean<MyReleaseOrderDetailBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MyReleaseOrderDetailBean> model) {
                        toWaitOrderLive.postValue(model);
                    }
                });
    }

    /**
     * 取消我的发布 订单 操作
     *
     * @param id              id
     * @param cancelCauseType 取消原因类型
     * @param cancelCause     取消详情
     * @param notShowDialog   不弹窗
     */
    public void cancelOrder(String id, String cancelCauseType, String cancelCause, String notShowDialog) {
        // notShowDialog is forwarded unchanged and not read by this class; the outcome arrives on
        // myPublishCancelOrder.
        requestService.cancelPublishOrder(token, id, cancelCauseType, cancelCause, notShowDialog)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean model) {
                        myPublishCancelOrder.postValue(model);
                    }
                });
    }

    /**
     * 订单确认提供服务地址
     *
     * @param id id
     */
    public void usersConfirm(String id) {
        requestService.userConfirm(token, id)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean model) {
                        toUrderConfirmLive.postValue(model);
                    }
                });
    }

    /**
     * 完工确认
     *
     * @param id id
     */
    public void cancelToBeCompletedOrder(String id) {
        // Calls the CancleToBeCompletedOrder endpoint with only the token and order id, and posts
        // the outcome to toCancelToBeCompletedOrderLive.
        requestService.CancleToBeCompletedOrder(token, id)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean model) {
                        toCancelToBeCompletedOrderLive.postValue(model);
                    }
                });
    }

    public void doWebCall(String orderId) {
        // Unlike the other calls, the order id comes before the token here. The reply is a bare
        // CallWebCallBean rather than a ResponseBean wrapper and is posted as is.
        requestService.doWebCall(orderId, token)
                .subscribe(new SimpleObserver<CallWebCallBean>() {
                    @Override
                    public void onSuccess(CallWebCallBean model) {
                        myOrderdoWebCallLive.postValue(model);
                    }
                });
    }


    /**
     * 生成订单接口
     *
     * @param categoryId    分类Id
     * @param spotAmount    现付金额
     * @param allAmount     总金额
     * @param streetAddress 街道地址
     * @param fullAddress   手动输入的详细地址
     * @param startTime     开始时间
     * @param orderLabel    标签
     * @param serviceName   单品服务
     * @param serviceDemand 服务内容
     */
    public void createOrder(String categoryId, String spotAmount, String allAmount, String streetAddress, String fullAddress, String startTime, String orderLabel, String serviceName, String serviceDemand) {
        // The entered start time is first converted by MyDateUtils.dataOne1. The result must be a
        // whole number, because Long.parseLong throws NumberFormatException on anything else, and
        // the request is then never sent.
        String startTimeMilli = MyDateUtils.dataOne1(startTime);
        // Parsing to Long and back normalizes the text, so "007" is sent as "7". The service call
        // takes orderLabel last, after serviceName and serviceDemand, which differs from this
        // method's parameter order; keep the two in step when adding fields.
        requestService.createOrder(token, categoryId, spotAmount, allAmount, streetAddress, fullAddress, String.valueOf(Long.parseLong(startTimeMilli)), serviceName, serviceDemand, orderLabel)
                .subscribe(new SimpleObserver<ResponseBean<IndexReleaseBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<IndexReleaseBean> model) {
                        toCreateOrderLive.postValue(model);
                    }
                });


    }

    /**
     * 发布订单
     *
     * @param id          订单Id
     * @param orderRemark 备注
     */
    public void PublishOrder(String id, String orderRemark) {
        requestService.publishOrder(token, id, orderRemark)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean model) {
                        toPublishOrderLive.postValue(model);
                    }
                });
    }


    /**
     * 剔除员工
     *
     * @param userId 员工Id
     */
    public void delServerUser(String userId) {
        requestService.delServerUser(token, userId)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean model) {
                        toDeleteServerLive.postValue(model);
                    }
                });
    }

    /**
     * 订单支付宝支付开始返回签名值
     */
    public void toAliPay(String orderId, String remark) {
        // TextUtils.isEmpty treats null and "" alike. Either one sends the order id alone to
        // aliPaySignNoUser, with no token; a non-empty remark switches to aliPaySign with the
        // order id and remark.
        if (TextUtils.isEmpty(remark)) {
            requestService.aliPaySignNoUser(orderId)
                    .subscribe(new SimpleObserver<ResponseBean>() {
                        @Override
                        public void onSuccess(ResponseBean model) {
                            toAliPayLive.postValue(model);
                        }
                    });
        } else {
            requestService.aliPaySign(orderId, remark)
                    .subscribe(new SimpleObserver<ResponseBean>() {
                        @Override
                        public void onSuccess(ResponseBean model) {
                            toAliPayLive.postValue(model);
                        }
                    });
        }

    }

    /**
     * 订单微信支付开始返回签名值
     */
    public void toWxPay(String orderId, String remark) {
        // Same split as toAliPay: a null or empty remark calls wxPaySignNoUser, otherwise
        // wxPaySign gets the remark. Both replies, typed as WXPayBean, go to toWxPayLive.
        if (TextUtils.isEmpty(remark)) {
            requestService.wxPaySignNoUser(orderId)
                    .subscribe(new SimpleObserver<ResponseBean<WXPayBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<WXPayBean> model) {
                            toWxPayLive.postValue(model);
                        }
                    });
        } else {
            requestService.wxPaySign(orderId, remark)
                    .subscribe(new SimpleObserver<ResponseBean<WXPayBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<WXPayBean> model) {
                            toWxPayLive.postValue(model);
                        }
                    });
        }

    }

    /**
     * 钱包余额支付
     *
     * @param orderId id
     * @param payType 支付类型
     */
    public void toBanlancePay(String orderId, String payType, String payPassword) {
        // A null or empty password picks balancePayNoUser; any other value is passed to balancePay
        // after the token. Both branches share toBalancePayLive, so observers cannot tell which
        // one ran.
        if (TextUtils.isEmpty(payPassword)) {
            requestService.balancePayNoUser(orderId, payType, token)
                    .subscribe(new SimpleObserver<ResponseBean>() {
                        @Override
                        public void onSuccess(ResponseBean model) {
                            toBalancePayLive.postValue(model);
                        }
                    });
        } else {
            requestService.balancePay(orderId, payType, token, payPassword)
                    .subscribe(new SimpleObserver<ResponseBean>() {
                        @Override
                        public void onSuccess(ResponseBean model) {
                            toBalancePayLive.postValue(model);
                        }
                    });
        }


    }

    /**
     * 创建子订单
     */
    public void toCreateChildOrder(String parentId, String data) {
        // data is forwarded unchanged as one string, and this class does no encoding or checking
        // on it. The new child order comes back as a CreateChildOrderBean.
        requestService.CreateChildOrder(token, parentId, data)
                .subscribe(new SimpleObserver<ResponseBean<CreateChildOrderBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<CreateChildOrderBean> model) {
                        toCreateChildOrderLive.postValue(model);
                    }
                });


    }

    /**
     * 我的钱包
     */
    public void myWallet() {
        // Makes the same wallet request as MyWalletViewModel but posts to this instance's own
        // myWalletLive.
        requestService.myWallet(token)
                .subscribe(new SimpleObserver<ResponseBean<MyWalletBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<MyWalletBean> model) {
                        myWalletLive.postValue(model);
                    }
                });
    }


}
