/*
 * Declares the app's HTTP endpoints as a Retrofit service whose methods each return an RxJava
 * Observable, covering SMS codes, registration and login, profile and password changes, order
 * listing, grabbing, publishing and cancelling, messages, wallet and withdrawal, payment signing
 * and version checks. Paths are relative, so Retrofit resolves each one against the base URL of
 * the Retrofit instance that created the service. GET methods send their arguments as @Query
 * values in the URL. @FormUrlEncoded POST methods send @Field or @FieldMap values as a form body,
 * except that cancelPublishOrder puts two of its values in the query instead. Most endpoints whose
 * path contains auth take the caller's token as an explicit argument on every call, because the
 * interface keeps no state of its own.
 */
package com.lorridor.app.api;

import com.handong.framework.base.ResponseBean;
import com.lorridor.app.bean.CallWebCallBean;
import com.lorridor.app.bean.login.AliLoginBean;
import com.lorridor.app.bean.login.GetImgAdBean;
import com.lorridor.app.bean.login.HomePageCommentBean;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.bean.login.MainOrderListBean;
import com.lorridor.app.bean.login.RegisterByOpenBean;
import com.lorridor.app.bean.mine.AutoUpdateBean;
import com.lorridor.app.bean.mine.BroseRecordBean;
import com.lorridor.app.bean.mine.CreateChildOrderBean;
import com.lorridor.app.bean.mine.FeedBackBean;
import com.lorridor.app.bean.mine.HelpDetailBean;
import com.lorridor.app.bean.mine.HelpListBean;
import com.lorridor.app.bean.mine.HomePageBean;
import com.lorridor.app.bean.mine.IndexReleaseBean;
import com.lorridor.app.bean.mine.LookUserBean;
import com.lorridor.app.bean.mine.MainOrderDetailBean;
import com.lorridor.app.bean.mine.MessageDetailBean;
import com.lorridor.app.bean.mine.MessageListBean;
import com.lorridor.app.bean.mine.MessageListTaskSyBean;
import com.lorridor.app.bean.mine.MyOrderListBean;
import com.lorridor.app.bean.mine.MyPublishOrderListBean;
import com.lorridor.app.bean.mine.MyReleaseOrderDetailBean;
import com.lorridor.app.bean.mine.MyWalletBean;
import com.lorridor.app.bean.mine.SearchOrderBean;
import com.lorridor.app.bean.mine.TextProtocalBean;
import com.lorridor.app.bean.mine.TransactionRecordListBean;
import com.lorridor.app.bean.mine.UnReadMessageBean;
import com.lorridor.app.bean.mine.UpdateUserMessageBean;
import com.lorridor.app.bean.mine.getGrapOrderMapBean;
import com.lorridor.app.pay.WXPayBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime from these annotations. The Retrofit builder
 * therefore needs an RxJava 2 call adapter for the Observable return types, and a converter that
 * can map response bodies into ResponseBean and its payload classes. Calling a method only builds
 * an Observable: the HTTP request is made when it is subscribed, and each new subscription makes
 * another request. Most methods wrap their payload in ResponseBean<T>. Those returning a bare
 * ResponseBean give callers no typed payload, and doWebCall is parsed straight into
 * CallWebCallBean without the wrapper.
 */
public interface RequestService {
    //发送验证码
    @FormUrlEncoded
    @POST("QiMoor/SendWebSMS.do")
    Observable<ResponseBean> sendsms(@Field("usermobile") String usermobile,
                                     @Field("usertype") String usertype);

    //注册
    @FormUrlEncoded
    @POST("mbUser/toRegis.do")
    Observable<ResponseBean>
    toRegis(@Field("usermobile") String mobile, @Field("code") String code,
            @Field("userpass") String userpass);

    //登录
    @FormUrlEncoded
    @POST("mbUser/login.do")
    Observable<ResponseBean<LoginBean>>
    tologin(@FieldMap Map<String, String> map);
    @POST("mbUser/GetCount.do")
    Observable<ResponseBean >
    getOrderCount(@Query("token") String token);

    @FormUrlEncoded
    @POST("mbUser/registByOpen.do")
    Observable<ResponseBean<RegisterByOpenBean>> tologinOther(@FieldMap Map<String, String> map);
    //添加修改时间
    @GET("MbUserActive/auth/StarupTime.do")
    Observable<ResponseBean >
    getStarupTime(@Query("token") String token);


    //上传信息(用户基本信息：姓名，性别）:
    @FormUrlEncoded
    @POST("mbUser/auth/updateUser.do")
    Observable<ResponseBean<UpdateUserMessageBean >>
    updateUser(@FieldMap Map<String, String> map);

    //上传信息(用户信息认证):
    @FormUrlEncoded
    @POST("mbUser/auth/mbuserreal.do")
    Observable<ResponseBean>
    userreal(@FieldMap Map<String, String> map);

    //查看信息：
    @FormUrlEncoded
    @POST("mbUser/auth/lookUser.do")
    Observable<ResponseBean<LookUserBean >>
    lookUser(@Field("token") String token);

    //修改用户手机号码：
    @FormUrlEncoded
    @POST("mbUser/auth/updateMobile.do")
    Observable<ResponseBean>
    updateMobile(@Field("usermobile") String mobile, @Field("newusermobile") String newMobile,
                 @Field("code") String code, @Field("token") String token);

    //修改密码:根据手机号修改密码:
    @FormUrlEncoded
    @POST("mbUser/updatePass.do")
    Observable<ResponseBean>
    changePassword(@Field("userMobile") String mobile, @Field("code") String code,
                   @Field("newPass") String newPass);

    //修改支付密码:根据手机号修改密码:
    @FormUrlEncoded
    @POST("mbUser/auth/updatePayPass.do")
    Observable<ResponseBean>
    changePayPassword(@Field("usermobile") String mobile, @Field("code") String code,
                      @Field("newpaypass") String newpaypass, @Field("token") String token);

    //开关推送
    @FormUrlEncoded
    @POST("mbUser/auth/shieldPush.do")
    Observable<ResponseBean >
    getshieldPush(@Field("token") String token, @Field("userpush") String userpush);
    //绑定微信
    @FormUrlEncoded
    @POST("mbUser/auth/bindWeixin.do")
    Observable<ResponseBean >
    bindWx(@Field("userweixintoken") String userweixintoken,  @Field("userweixinid") String userweixinid,@Field("token") String token);




    //首页：获取订单列表
    @GET("mbUserHome/auth/getOrderList.do")
    Observable<ResponseBean<List<MainOrderListBean>>> getOrderList(@Query("token") String token,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("distance") String distance,
            @Query("ordercategory") String ordercategory, @Query("starttime") String starttime,
            @Query("endtime") String endtime, @Query("moneyorder") String moneyorder,
            @Query("userlongitude") String userlongitude,
            @Query("userlatitude") String userlatitude,
                                                                @Query("searchtext")String searchtext

    );


    //首页：获取地图订单
    @GET("mbUserHome/auth/getOrderMap.do")
    Observable<ResponseBean<List<getGrapOrderMapBean>>> getOrderMap(@Query("token") String token,
                                                                    @Query("distance") int distance,
                                                                    @Query("ordercategory") String ordercategory, @Query("starttime") String starttime,
                                                                    @Query("endtime") String endtime, @Query("minmoney") String minmoney,
                                                                    @Query("maxmoney") String maxmoney,
                                                                    @Query("userlongitude") String userlongitude,
                                                                    @Query("userlatitude") String userlatitude
    );

    //抢单：
    @FormUrlEncoded
    @POST("mbUserHome/auth/GrapOrder.do")
    Observable<ResponseBean>
    getGrapOrder(@Field("token") String token, @Field("orderid") String orderid,
                 @Field("isaccept") String isaccept, @Field("pricce") String pricce);


    //首页：返回一次订单内容
    @GET("mbUserHome/auth/OrderDetail.do")
    Observable<ResponseBean<MainOrderDetailBean>> getOrderDetail(@Query("token") String token,
                                                                 @Query("orderid") String orderid);

    //订单转让：
    @FormUrlEncoded
    @POST("mbUserHome/auth/SearchOrder.do")
    Observable<ResponseBean<List<SearchOrderBean>>> SearchOrder(@Field("token") String token,@Field("userlongitude") String userlongitude, @Field("userlatitude") String userlatitude);

     //转让订单：
    @FormUrlEncoded
    @POST("MyPublish/auth/CreateChildOrder.do")
    Observable<ResponseBean<CreateChildOrderBean>> CreateChildOrder(@Field("token") String token, @Field("orderid") String orderid,
                                                @Field("userid") String userid);

    //发起网络电话
    @GET("QiMoor/auth/doWebCall.do")
    Observable<CallWebCallBean> doWebCall(@Query("orderid") String orderid,
                                                              @Query("token") String token);


    //浏览记录
    @GET("mbUser/auth/browseRecord.do")
    Observable<ResponseBean<List<BroseRecordBean>>> broseRecord(@Query("token") String token,
                                                                                    @Query("currentPage") String currentPage,
                                                                                    @Query("pageSize") String pageSize
    );
    //记录用户活跃：
    @GET("MbUserActive/auth/UserActive.do")
    Observable<ResponseBean>
    getUserActive(@Query("token") String token);

    //提交意见反馈
    @FormUrlEncoded
    @POST("sysOpinionBack/auth/submitOpinionBack.do")
    Observable<ResponseBean<FeedBackBean >>
    getSubmitOptionBack(@Field("token") String token, @Field("content") String userweixintoken);

   //我的钱包：返回金额：
    @GET("mbUser/auth/MyWallet.do")
    Observable<ResponseBean<MyWalletBean>> myWallet(@Query("token") String token);

    //交易记录

    @GET("mbUser/auth/WithdrawalsRecord.do")
    Observable<ResponseBean<List<TransactionRecordListBean>>> tranRecordList(@Query("token") String token,
                                                                             @Query("currentPage") String currentPage,
                                                                             @Query("pageSize") String pageSize
    );

    //提现
    @GET("mbUser/auth/cashWithdrawal.do")
    Observable<ResponseBean>
    cashWithdrawal(@Query("token") String token, @Query("money") String money,
                                                       @Query("capitalto") String capitalto,
                                                       @Query("aliaccount") String aliaccount,
                                                       @Query("username") String username
    );

    //我发布的
    @GET("MyPublish/auth/getMyPublish.do")
    Observable<ResponseBean<List<MyPublishOrderListBean>>> getMyPubclish(@Query("token") String token,
                                                                         @Query("currentPage") String currentPage,
                                                                         @Query("pageSize") String pageSize,
                                                                         @Query("needstatus") String needstatus
    );

    //关于我们(隐私协议，用户协议)：
    @GET("sysText/getText.do")
    Observable<ResponseBean<TextProtocalBean>> getText(@Query("type") String type);


    //首页发布任务：
    @FormUrlEncoded
    @POST("MyPublish/auth/createOrder.do")
    Observable<ResponseBean<IndexReleaseBean>>
    createOrder(@Field("token") String token, @Field("tasktheme") String tasktheme,
                @Field("needcontent") String needcontent, @Field("imgs") String imgs,
                @Field("serviceplace") String serviceplace,
                @Field("moneyreward") String moneyreward, @Field("starttime") String starttime,
                @Field("longitude") String longitude,
                @Field("latitude") String latitude,
                @Field("orderCategory") String orderCategory);

    //获取首页轮播图的信息
    @GET("AdImgs/getAdImgs.do")
    Observable<ResponseBean<GetImgAdBean>> getAdImgs();

   /**
    * Sends a plain GET with no query string and no token, to a path outside the auth prefix. The
    * bare ResponseBean means whatever the server generates comes back untyped, and the caller has
    * to read it from the wrapper itself.
    */
   @GET("mbUser/GenerateCode.do")
   Observable<ResponseBean> GenerateCode();

     //系统帮助列表：
   @GET("sysHelp/getSysHelpList.do")
   Observable<ResponseBean<List<HelpListBean>>> sYsHelpList();

    //系统帮助Detail：
   @GET("sysHelp/getSysHelpDetail.do")
   Observable<ResponseBean<List<HelpDetailBean>>> getSysHelpDetail(@Query("syshelpid") String syshelpid);

    //获取系统消息列表
    @GET("sysUserMsg/auth/getAllMsg.do")
    Observable<ResponseBean<MessageListBean>> getAllMsg(@Query("token") String token);

    //获取用户的个人系统消息和零工订单消息
    @GET("sysUserMsg/auth/getUserSysMsg.do")
    Observable<ResponseBean<List<MessageListTaskSyBean>>> getUserMsg(@Query("token") String token,
                                        @Query("msgtype") String msgtype,
                                       @Query("currentPage") String currentPage,
                                        @Query("pageSize") String pageSize
);
    //获取系统消息详情
    @GET("sysUserMsg/auth/getMsgDetail.do")
    Observable<ResponseBean<MessageDetailBean>> getMsgDetail(@Query("token") String token,
                                            @Query("msgid") String msgid);

   //获取未读消息
    @GET("sysUserMsg/auth/getUnReadmsg.do")
    Observable<ResponseBean<UnReadMessageBean>> getUnReadmsg(@Query("token") String token
                                            );
    //更改未读消息状态
    @GET("sysUserMsg/auth/updateReadState.do")
    Observable<ResponseBean> updateReadState(@Query("token") String token,
                                               @Query("usermsgid") String usermsgid);


    //支付宝支付签名
    @GET("alipay/aliPaySign.do")
    Observable<ResponseBean> aliPaySign(@Query("orderId") String orderId,@Query("userid") String userid);

    @GET("alipay/aliPaySign.do")
    Observable<ResponseBean> aliPaySignNoUser(@Query("orderId") String orderId);


    //微信支付签名
    @GET("wxpay/weixinPaySign.do")
    Observable<ResponseBean<WXPayBean>> wxPaySign(@Query("orderId") String orderId,@Query("userid") String userid);

    @GET("wxpay/weixinPaySign.do")
    Observable<ResponseBean<WXPayBean>> wxPaySignNoUser(@Query("orderId") String orderId);

    //余额支付pay
    @FormUrlEncoded
    @POST("MyPublish/auth/balancePay.do")
    Observable<ResponseBean>
    balancePay(@Field("orderid") String orderId,@Field("paypass") String paypass,
                        @Field("token") String token, @Field("userid") String userid);
    @FormUrlEncoded
    @POST("MyPublish/auth/balancePay.do")
    Observable<ResponseBean>
    balancePayNoUser(@Field("orderid") String orderId, @Field("paypass") String paypass, @Field("token") String token);
    //检测版本更新：
    @GET("AutoUpdate/getVersion.do")
    Observable<ResponseBean<AutoUpdateBean>> autoUpdate();
    //阿里登录:

    @GET("mbUser/AliLoginInfo.do")
    Observable<ResponseBean<AliLoginBean>> ALiLoginInfo(@Query("authcode") String authcode);


    //找零工（我的任务）
    @GET("MbuserOrder/auth/getMyTaskList.do")
    Observable<ResponseBean<List<MyOrderListBean>>>
    getMyTaskList(@Query("token") String token,@Query("currentPage") String currentPage,
             @Query("pageSize") String pageSize,
             @Query("needstatus") String needstatus,@Query("userlongitude") String userlongitude,
                  @Query("userlatitude") String userlatitude);




    //取消待完成订单
    @FormUrlEncoded
    @POST("MyPublish/auth/CancleToBeCompletedOrder.do")
    Observable<ResponseBean>
    CancleToBeCompletedOrder(@Field("token") String token, @Field("orderid") String orderid);

    //找零工（）订单退款
    @FormUrlEncoded
    @POST("MbuserOrder/auth/CancleOrder.do")
    Observable<ResponseBean>
    getCancelOrder(@Field("token") String token, @Field("orderid") String orderid);

    //找零工确认接单
    @FormUrlEncoded
    @POST("MbuserOrder/auth/ServerConfirm.do")
    Observable<ResponseBean>
    getServerConfirm(@Field("token") String token, @Field("orderid") String orderid);

    //找零工：（开工完成）详情：
    @FormUrlEncoded
    @POST("MyPublish/auth/WaitingOrder.do")
    Observable<ResponseBean<MyReleaseOrderDetailBean>>
    waittingOrder(@Field("token") String token, @Field("orderid") String orderid);

    //雇主评价服务人员
    @FormUrlEncoded
    @POST("MyPublish/auth/evaluateServerUser.do")
    Observable<ResponseBean>
    evaluateServerUser(@Field("token") String token, @Field("orderid") String orderid,
                       @Field("evaluatestar") String evaluatestar,
                       @Field("evaluatecontent") String evaluatecontent,
                       @Field("platformstar")String platformstar
    );


    //删除服务人员：
    @FormUrlEncoded
    @POST("MyPublish/auth/delServerUser.do")
    Observable<ResponseBean>
    delServerUser(@Field("token") String token,
                  @Field("inviteid") String inviteid);

    //取消发布的订单：
    @FormUrlEncoded
    @POST("MyPublish/auth/CanclePublishOrder.do")
    Observable<ResponseBean>
    cancelPublishOrder(@Field("token") String token,
                       @Field("orderid") String orderid,
                       @Field("cancleexplain") String cancleexplain,
                       @Query("cancaletitle") String cancaletitle,
                       @Query("imgs") String imgs
    );

    @FormUrlEncoded
    @POST("MyPublish/auth/PublishOrder.do")
    Observable<ResponseBean>
    publishOrder(@Field("token") String token,
                 @Field("orderid") String orderid,
                 @Field("userid") String userid
    );

   //确认完成：
    @FormUrlEncoded
    @POST("MyPublish/auth/UserConfirm.do")
    Observable<ResponseBean>
    userConfirm(@Field("token") String token,
                @Field("orderid") String orderid
               );

     //服务人员评价雇主：
    @FormUrlEncoded
    @POST("MbuserOrder/auth/evaluateUser.do")
    Observable<ResponseBean>
    evaluateUser(@Field("token") String token,
                 @Field("orderid") String orderid,
                 @Field("evaluatestar") String evaluatestar,
                 @Field("evaluatecontent") String evaluatecontent,
                 @Field("platformstar")String platformstar
                );

    //用户主页：
    @FormUrlEncoded
    @POST("mbUser/auth/homePage.do")
    Observable<ResponseBean<HomePageBean>>
    homePage(@Field("token") String token,
             @Field("userid") String userid
            );
     //用户主页的评价：
    @FormUrlEncoded
    @POST("mbUser/auth/getEvaluate.do")
    Observable<ResponseBean<HomePageCommentBean>>
    homePageComment(@Field("token") String token,
                    @Field("currentPage") String currentPage,
                          @Field("pageSize") String pageSize,
                    @Field("userid") String userid
                   );
  }
