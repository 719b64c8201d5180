/*
 * Backs the login, registration and order-square screens: two-way bound form fields are read when
 * a method runs, packed into request arguments, and sent through one RequestService. Every method
 * subscribes with a SimpleObserver whose onSuccess posts the response to the LiveData for that
 * request, so screens observe those LiveData instead of getting return values. The only state
 * shared across calls is the form fields and the saved user token, which many endpoints take as
 * their first argument. The view must fill the needed fields before calling a method, because
 * nothing is copied or checked in advance.
 */
package com.lorridor.app.ui.login.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.IRequest;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.Params;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.login.AliLoginBean;
import com.lorridor.app.bean.login.GetImgAdBean;
import com.lorridor.app.bean.login.LoginBean;
import com.lorridor.app.bean.login.MainOrderListBean;
import com.lorridor.app.bean.login.RegisterByOpenBean;
import com.lorridor.app.bean.mine.AutoUpdateBean;
import com.lorridor.app.bean.mine.LookUserBean;
import com.lorridor.app.bean.mine.SearchOrderBean;
import com.lorridor.app.bean.mine.UnReadMessageBean;
import com.lorridor.app.bean.mine.getGrapOrderMapBean;
import com.lorridor.app.utils.MyDateUtils;
import com.lorridor.app.utils.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Implementing IRequest lets a paging loader pull pages of the order square through onRequest. The
 * fields fall into groups: the login form, the third-party login, the order list query, the search
 * filters and the map query. Each group feeds one or more request methods below.
 */
public class LoginViewModel extends BaseViewModel implements IRequest {
    public static final String TAG = "LoginViewModel";

    public final ObservableField<String> phoneNum = new ObservableField<>();      //手机号
    public final ObservableField<String> passAgain = new ObservableField<>();      //再次输入密码
    public final ObservableField<String> type = new ObservableField<>();          //短信类型
    public final ObservableField<String> code = new ObservableField<>();//验证码
    public final ObservableField<String> pass = new ObservableField<>();  //密码
    public final MutableLiveData<ResponseBean> smsCodeLive = new MutableLiveData<>();  //发送验证码

    public final ObservableField<String> otherType = new ObservableField<>();      //第三方登录类型
    public final ObservableField<String> otherid = new ObservableField<>();      //openid
    public final ObservableField<String> otherToken = new ObservableField<>();      //口令

    public final MutableLiveData<ResponseBean> toRegisLive = new MutableLiveData<>();
    /**
     * Both psAcLogin and codeLogin post here, so an observer cannot tell which login style
     * produced a given response.
     */
    public final MutableLiveData<ResponseBean<LoginBean>> toLoginLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<RegisterByOpenBean>> toRegisterByOpenLive = new MutableLiveData<>();  //第三方登录
    public final MutableLiveData<ResponseBean> toChangepsLive = new MutableLiveData<>();    //修改密码

    /**
     * Read from SharedPreferences once, when the view model is built, with "" as the default. A
     * token saved after that is not seen by this instance, and every token-based call below sends
     * the value captured here.
     */
    public String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");


    //订单列表查询参数
    public final ObservableField<String> ofDistance = new ObservableField<>();
    public final ObservableField<String> ofOrderCategory = new ObservableField<>();
    public final ObservableField<String> ofStartTime = new ObservableField<>();
    public final ObservableField<String> ofEndTime = new ObservableField<>();
    public final ObservableField<String> ofMoneyOrder = new ObservableField<>();
    public final ObservableField<String> ofUserLongitude = new ObservableField<>();
    public final ObservableField<String> ofUserlatitude = new ObservableField<>();
    public final ObservableField<String> ofUserSearchContent = new ObservableField<>();
    /**
     * Every page requested through onRequest lands in this one LiveData, so the observer must
     * track which page index it asked for to decide between replacing and appending.
     */
    public final MutableLiveData<ResponseBean<List<MainOrderListBean>>> toMainOrderListLive = new MutableLiveData<>(); //订单广场列表

    //搜索参数 可选 taskName 任务名称 needContent任务描述 servicePlace服务地点 moneyreward赏金金额 needaddtime加时金额 ordercategory订单分类
    public final ObservableField<String> strTaskName = new ObservableField<>();
    public final ObservableField<String> strNeedContent = new ObservableField<>();
    public final ObservableField<String> strServicePlace = new ObservableField<>();
    public final ObservableField<String> strMoneyreward = new ObservableField<>();
    public final ObservableField<String> strNeedaddtime = new ObservableField<>();
    public final ObservableField<String> strOrderCategory = new ObservableField<>();


    //地图查询参数
    public final ObservableField<String> mapDistance = new ObservableField<>();
    public final ObservableField<String> mapOrdercategory = new ObservableField<>();
    public final ObservableField<String> mapStarttime = new ObservableField<>();
    public final ObservableField<String> mapEndtime = new ObservableField<>();
    public final ObservableField<String> maminMoney = new ObservableField<>();
    public final ObservableField<String> mamaxMoney = new ObservableField<>();
    public final ObservableField<String> mapuserlongitude = new ObservableField<>();
    public final ObservableField<String> mapuserlatitude = new ObservableField<>();

    /**
     * Filled by getGrapOrderMap from either of its two request branches.
     */
    public final MutableLiveData<ResponseBean<List<getGrapOrderMapBean>>> toGetOrderMapLive = new MutableLiveData<>();

    //广告图片
    public final MutableLiveData<ResponseBean<GetImgAdBean>> toGetImgAds = new MutableLiveData<>();

    public final MutableLiveData<ResponseBean> toUserActive = new MutableLiveData<>();

    public final MutableLiveData<ResponseBean> toStarupTimeLive = new MutableLiveData<>();

    public final MutableLiveData<ResponseBean<UnReadMessageBean>> togetUnReadLive = new MutableLiveData<>();


    public final MutableLiveData<ResponseBean<List<SearchOrderBean>>> searchOrderLive = new MutableLiveData<>();


    public final MutableLiveData<ResponseBean<LookUserBean>> lookUserLive = new MutableLiveData<>();

    public final MutableLiveData<ResponseBean> GenerateCodeLive = new MutableLiveData<>();


    public final MutableLiveData<ResponseBean<AliLoginBean>> ALiLoginInfoLive = new MutableLiveData<>();

    public final MutableLiveData<ResponseBean<AutoUpdateBean>> autoUpdateLive = new MutableLiveData<>();



    /**
     * Built once per view model, and every method below sends its request through it.
     */
    private final RequestService requestService = Api.getApiService(RequestService.class);



    //密码登录
    public void psAcLogin() {
        //登录方式：0：免密登录；1：密码登录
        HashMap<String, String> map = Params.newParams().put("loginType", "1")
                .put("userMobile", phoneNum.get()).put("userPass", pass.get()).params();
        // loginType "1" selects password login. phoneNum and pass are read at this moment, so
        // whatever the bound views hold now is what gets sent.
        requestService.tologin(map).subscribe(new SimpleObserver<ResponseBean<LoginBean>>() {
            @Override
            public void onSuccess(ResponseBean<LoginBean> data) {
                toLoginLive.postValue(data);
            }
        });
    }

    //查询用户信息
    public void lookUser() {
        // Skips the request entirely when no token was saved, so lookUserLive gets no value at all
        // in that case.
        if (!TextUtils.isEmpty(token)) {
            requestService.lookUser(token).subscribe(new SimpleObserver<ResponseBean<LookUserBean>>() {
                @Override
                public void onSuccess(ResponseBean<LookUserBean> data) {
                    lookUserLive.postValue(data);
                }
            });
        }
    }

    //验证码登录
    public void codeLogin() {
        // Uses the same tologin endpoint as psAcLogin, but sends loginType "0" with the SMS code
        // in place of userPass.
        HashMap<String, String> map = Params.newParams().put("loginType", "0")
                .put("userMobile", phoneNum.get()).put("code", code.get()).params();
        requestService.tologin(map).subscribe(new SimpleObserver<ResponseBean<LoginBean>>() {
            @Override
            public void onSuccess(ResponseBean<LoginBean> data) {
                toLoginLive.postValue(data);
            }
        });
    }


    //第三方登录
    //useropenid 用户第三方平台唯一id
    //useropentoken 用户第三方平台访问口令
    //usernick 用户昵称
    //userlogintype 第三方登录分类
    //userpic 用户头像
    //usermobile、code、userpass 仅在传入手机号时一并提交
    public void signinWidth(String openid, String openToken, String userlogintype, String nickname, String userpic, String mobile, String smsCode, String password) {
        // With no phone number, only the five third-party profile fields are sent. With a phone
        // number, usermobile, userpass and code are added so the server can bind that phone in the
        // same call. A null mobile and a "" mobile both take this first branch, because
        // TextUtils.isEmpty treats them alike.
        if (TextUtils.isEmpty(mobile)) {
            HashMap<String, String> map = Params.newParams().put("useropenid", openid)
                    .put("useropentoken", openToken).put("userlogintype", userlogintype)
                    .put("usernick", nickname).put("userpic", userpic)
                    .params();
            requestService.tologinOther(map).subscribe(new SimpleObserver<ResponseBean<RegisterByOpenBean>>() {
                @Override
                public void onSuccess(ResponseBean<RegisterByOpenBean> data) {
                    toRegisterByOpenLive.postValue(data);
                }
            });
        } else {
            // Bind-phone branch: smsCode goes under the key "code" and password under "userpass".
            // The same toRegisterByOpenLive receives the result as in the branch above.
            HashMap<String, String> map = Params.newParams().put("useropenid", openid)
                    .put("useropentoken", openToken).put("userlogintype", userlogintype)
                    .put("usernick", nickname).put("userpic", userpic).put("usermobile", mobile)
                    .put("userpass", password).put("code", smsCode)
                    .params();
            requestService.tologinOther(map).subscribe(new SimpleObserver<ResponseBean<RegisterByOpenBean>>() {
                @Override
                public void onSuccess(ResponseBean<RegisterByOpenBean> data) {
                    toRegisterByOpenLive.postValue(data);
                }
            });
        }


    }


    //发送短信验证码
    public void sendSmsCode(String type) {
        // The type argument shadows the type field, so the SMS type sent is the one the caller
        // passes, while the number comes from the bound phoneNum.
        requestService.sendsms(phoneNum.get(), type).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                smsCodeLive.postValue(data);
            }
        });
    }


    //发送短信验证码
    public void sendSmsCodes(String girinfNumber, String type) {
        // Same endpoint as sendSmsCode, but takes the phone number as an argument instead of from
        // phoneNum. It posts to the same smsCodeLive.
        requestService.sendsms(girinfNumber, type).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                smsCodeLive.postValue(data);
            }
        });
    }

    //注册
    public void register() {
        // Registration sends phone, SMS code and password as separate arguments instead of a
        // parameter map, and needs no token.
        requestService.toRegis(phoneNum.get(), code.get(), pass.get()).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                toRegisLive.postValue(data);
            }
        });
    }

    //修改密码
    public void changePs() {
        // Resets the login password from phone, code and new password, without a token.
        requestService.changePassword(phoneNum.get(), code.get(), pass.get()).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                toChangepsLive.postValue(data);
            }
        });
    }

    //修改支付密码
    public void changePayPs() {
        // Unlike changePs, this call also sends the saved token. It posts to the same
        // toChangepsLive, so an observer shared by both screens sees either result.
        requestService.changePayPassword(phoneNum.get(), code.get(), pass.get(), token).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                toChangepsLive.postValue(data);
            }
        });
    }

    @Override
    public void onRequest(int pageIndex, int pageSize) {
        // TextUtils.isEmpty is true for both null and "", so content ends up "" whenever the
        // search box is null or blank. Otherwise it holds the typed text.
        String content = "";
        if (TextUtils.isEmpty(ofUserSearchContent.get())) {
            content = "";
        } else {
            content = ofUserSearchContent.get();
        }
        // Page index and size go out as strings made by concatenation, for example pageIndex 2
        // with pageSize 10 sends "2" and "10". The other filters are sent as they stand, nulls
        // included.
        requestService.getOrderList(token, pageIndex + "", pageSize + "", ofDistance.get(), ofOrderCategory.get(), ofStartTime.get(), ofEndTime.get(), ofMoneyOrder.get(), ofUserLongitude.get(), ofUserlatitude.get(), content)
                .subscribe(new SimpleObserver<ResponseBean<List<MainOrderListBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<MainOrderListBean>> data) {
                        toMainOrderListLive.postValue(data);
                    }
                });
    }

    public void getGrapOrderMap() {
        // Each time bound is reformatted by MyDateUtils.dataOne1 only when it is non-empty, and an
        // unset bound is sent as "".
        String endTime = "";
        if (TextUtils.isEmpty(mapEndtime.get())) {
            endTime = "";
        } else {
            endTime = MyDateUtils.dataOne1(mapEndtime.get());
        }


        String startTime = "";
        if (TextUtils.isEmpty(mapStarttime.get())) {
            startTime = "";
        } else {
            startTime = MyDateUtils.dataOne1(mapStarttime.get());
        }
        // When no distance was chosen, the request uses distance 1 and category "0" and ignores
        // mapOrdercategory. The money range and the coordinates are still taken from the fields.
        if (mapDistance.get() == null) {// startTime, endTime, minMoney,maxMoney,user_longitude, user_latitude
            requestService.getOrderMap(token, Integer.parseInt("1"), "0", startTime, endTime, maminMoney.get(), mamaxMoney.get(), mapuserlongitude.get(), mapuserlatitude.get()).subscribe(new SimpleObserver<ResponseBean<List<getGrapOrderMapBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<getGrapOrderMapBean>> bean) {
                    toGetOrderMapLive.postValue(bean);
                }
            });
        } else {
            // The distance field must hold an integer string, for example "5" becomes 5. Text such
            // as "" or "1.5" makes Integer.parseInt throw NumberFormatException before any request
            // is sent.
            requestService.getOrderMap(token, Integer.parseInt(mapDistance.get()), mapOrdercategory.get(), startTime, endTime, maminMoney.get(), mamaxMoney.get(), mapuserlongitude.get(), mapuserlatitude.get()).subscribe(new SimpleObserver<ResponseBean<List<getGrapOrderMapBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<getGrapOrderMapBean>> bean) {
                    toGetOrderMapLive.postValue(bean);
                }
            });
        }

    }

    public void getImgsAds() {
        // Ad images need no token, so this works before login.
        requestService.getAdImgs().subscribe(new SimpleObserver<ResponseBean<GetImgAdBean>>() {
            @Override
            public void onSuccess(ResponseBean<GetImgAdBean> data) {
                toGetImgAds.postValue(data);
            }
        });
    }

    public void getUserActive() {
        // Any exception thrown while building or subscribing the request is caught and ignored,
        // and toUserActive then receives nothing.
        try {
            requestService.getUserActive(token).subscribe(new SimpleObserver<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {
                    toUserActive.postValue(data);
                }
            });
        } catch (Exception e) {

        }

    }

    public void getStartupTime() {
        // Without a saved token no request is made, and only a debug log line is written.
        if (!TextUtils.isEmpty(token)) {
            requestService.getStarupTime(token).subscribe(new SimpleObserver<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {
                    toStarupTimeLive.postValue(data);
                }
            });
        } else {
            Log.d(TAG, "未登录");
        }
    }

    /**
     * 获取当前未读消息
     */
    public void getUnReadmsg() {
        // Unlike lookUser and getStartupTime, this sends the token even when it is "".
        requestService.getUnReadmsg(token).subscribe(new SimpleObserver<ResponseBean<UnReadMessageBean>>() {
            @Override
            public void onSuccess(ResponseBean<UnReadMessageBean> data) {
                togetUnReadLive.postValue(data);
            }
        });
    }

    public void getSearchOrder(String startTime, String endTime) {
        // The start and end times are passed through unchanged, so the caller supplies them
        // already in the server's format. getGrapOrderMap, by contrast, formats its own times.
        requestService.SearchOrder(token, startTime, endTime).subscribe(new SimpleObserver<ResponseBean<List<SearchOrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<SearchOrderBean>> data) {
                searchOrderLive.postValue(data);
            }
        });
    }

    public void GenerateCode() {
        // Takes no arguments and no token. The response, whatever code it carries, is only posted
        // to GenerateCodeLive.
        requestService.GenerateCode().subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                GenerateCodeLive.postValue(data);
            }
        });
    }


    public void getAliLoginInfo(String authCodeFers) {
        // The authorization code from the Alipay client is forwarded as it stands, and the
        // returned login info is posted for the screen to act on.
        requestService.ALiLoginInfo(authCodeFers).subscribe(new SimpleObserver<ResponseBean<AliLoginBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliLoginBean> data) {
                ALiLoginInfoLive.postValue(data);
            }
        });
    }

    public void getVersion() {
        // Queries the update endpoint without a token, so it can run before login, and posts the
        // AutoUpdateBean for the caller to compare with the installed version.
        requestService.autoUpdate().subscribe(new SimpleObserver<ResponseBean<AutoUpdateBean>>() {
            @Override
            public void onSuccess(ResponseBean<AutoUpdateBean> data) {
                autoUpdateLive.postValue(data);
            }
        });
    }
}
