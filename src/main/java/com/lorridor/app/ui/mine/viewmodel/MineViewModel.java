/*
 * Serves the user's own profile area: real-name verification, profile edits, help pages, feedback,
 * push settings, version checks, text documents, WeChat binding and mobile number changes. Form
 * fields bound to the layout through ObservableField are read when a request is built. Each method
 * sends one call through the shared RequestService and posts the complete ResponseBean to its own
 * LiveData field. Most calls add the token read once at construction, but sendSmsCodes,
 * getHelpList, getHelpDetail, getVersion and getTextDo send no token. Paged reviews for a user's
 * home page come through onRequest, which uses whatever user id useridEval holds.
 */
package com.lorridor.app.ui.mine.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.IRequest;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.Params;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.login.HomePageCommentBean;
import com.lorridor.app.bean.mine.AutoUpdateBean;
import com.lorridor.app.bean.mine.FeedBackBean;
import com.lorridor.app.bean.mine.HelpDetailBean;
import com.lorridor.app.bean.mine.HelpListBean;
import com.lorridor.app.bean.mine.HomePageBean;
import com.lorridor.app.bean.mine.LookUserBean;
import com.lorridor.app.bean.mine.TextProtocalBean;
import com.lorridor.app.bean.mine.UpdateUserMessageBean;
import com.lorridor.app.utils.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Implements IRequest only for the paged home page reviews; every other method is a single request
 * whose result arrives through a LiveData field.
 */
public class MineViewModel extends BaseViewModel implements IRequest {

    private static final String TAG = "MineViewModel";
    public final MutableLiveData<ResponseBean<HomePageCommentBean>> homePageComment = new MutableLiveData<>();
    /**
     * The realName, realcardnum and userMobile fields are read by userReal when it builds its
     * parameters, so the bound inputs must be filled before it is called.
     */
    public final ObservableField<String> realName = new ObservableField<>();
    public final ObservableField<String> realcardnum = new ObservableField<>();
    public final ObservableField<String> userMobile = new ObservableField<>();
    public final ObservableField<String> userSex = new ObservableField<>();
    /**
     * The two id card image paths are only held here for the screen through the getters and
     * setters; userReal uploads nothing itself and takes its pictures as the realpic1 and realpic2
     * arguments.
     */
    private String idcardFrontPath;
    private String idcardBackPath;
    /**
     * Read once from SharedPreferencesHelper under user_token, defaulting to an empty string; a
     * token saved later is not seen by this instance.
     */
    public String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");
    public final MutableLiveData<ResponseBean> userReal = new MutableLiveData<>();
    //个人信息
    public final ObservableField<String> userAvatart = new ObservableField<>();
    public final ObservableField<String> userNickName = new ObservableField<>();
    public final ObservableField<String> userCity = new ObservableField<>();
    public final ObservableField<String> userSign = new ObservableField<>();
    public final MutableLiveData<ResponseBean<UpdateUserMessageBean>> updateUserLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<AutoUpdateBean>> autoUpdateLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<List<HelpListBean>>> helpListLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<List<HelpDetailBean>>> helpDetailLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<FeedBackBean>> feedBackLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<LookUserBean>> lookUserLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> sheildPushLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<HomePageBean>> homePageLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<TextProtocalBean>> textLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> updateMobileLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean> bindWxLive = new MutableLiveData<>();
    /**
     * Id of the user whose reviews onRequest pages through; set it before the loader's first page,
     * because it is read on every request.
     */
    public final ObservableField<String> useridEval = new ObservableField<>();
    public final MutableLiveData<ResponseBean> smsCodeLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> idcardImproveLive = new MutableLiveData<>();
    /**
     * Created once per instance through Api.getApiService and used by every method below.
     */
    private final RequestService requestService = Api.getApiService(RequestService.class);

    public String getIdcardFrontPath() {
        return idcardFrontPath;
    }

    public void setIdcardFrontPath(String idcardFrontPath) {
        this.idcardFrontPath = idcardFrontPath;
    }

    public String getIdcardBackPath() {
        return idcardBackPath;
    }

    public void setIdcardBackPath(String idcardBackPath) {
        this.idcardBackPath = idcardBackPath;
    }

    /**
     * pagerSize is ignored and the page size sent is always the string 10; page 2 goes out as "2".
     */
    @Override
    public void onRequest(int pn, int pagerSize) {
        requestService.homePageComment(token, pn + "", "10", useridEval.get())
                .subscribe(new SimpleObserver<ResponseBean<HomePageCommentBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<HomePageCommentBean> homePageCommentBeanResponseBean) {
                        homePageComment.postValue(homePageCommentBeanResponseBean);
                    }
                });
    }

    /**
     * Sends no token, so it can run before the user is signed in; sendtype is passed through
     * unchanged and the reply goes to smsCodeLive.
     */
    public void sendSmsCodes(String usermobile, String sendtype) {
        requestService.sendsms(usermobile, sendtype)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        smsCodeLive.postValue(responseBean);
                    }
                });
    }

    /**
     * Sends the sex given as the usersex argument, not the userSex field.
     */
    public void userReal(String realpic1, String realpic2, String usersex) {
        // Form values come from the observable fields as they stand at call time, so a field that
        // was never set goes into the map as null.
        HashMap<String, String> params = Params.newParams()
                .put("realname", realName.get())
                .put("realcardnum", realcardnum.get())
                .put("usermobile", userMobile.get())
                .put("usersex", usersex)
                .put("token", token)
                .put("realpic1", realpic1)
                .put("realpic2", realpic2)
                .params();

        // A ResponseBean with no typed data is posted, so observers can only check the server's
        // status and message.
        requestService.userreal(params).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                userReal.postValue(responseBean);
            }
        });
    }

    /**
     * Updates one profile property per call: the caller's key becomes the parameter name next to
     * the token, so changing two properties needs two calls, each posting its own reply to
     * updateUserLive.
     */
    public void userUpdate(String key, String value) {
        HashMap<String, String> params = Params.newParams()
                .put(key, value)
                .put("token", token)
                .params();
        requestService.updateUser(params)
                .subscribe(new SimpleObserver<ResponseBean<UpdateUserMessageBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UpdateUserMessageBean> updateUserMessageBeanResponseBean) {
                        updateUserLive.postValue(updateUserMessageBeanResponseBean);
                    }
                });
    }

    /**
     * Help pages are public: the help list and the detail for one help id are fetched without a
     * token.
     */
    public void getHelpList() {
        requestService.sYsHelpList()
                .subscribe(new SimpleObserver<ResponseBean<List<HelpListBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<HelpListBean>> listResponseBean) {
                        helpListLive.postValue(listResponseBean);
                    }
                });
    }

    public void getHelpDetail(String helpid) {
        requestService.getSysHelpDetail(helpid)
                .subscribe(new SimpleObserver<ResponseBean<List<HelpDetailBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<HelpDetailBean>> listResponseBean) {
                        // The detail reply carries a list of HelpDetailBean, not a single item,
                        // and is posted as received.
                        helpDetailLive.postValue(listResponseBean);
                    }
                });
    }

    /**
     * Sends the feedback text with the token and posts the reply to feedBackLive.
     */
    public void FeedBack(String backmsg) {
        requestService.getSubmitOptionBack(token, backmsg)
                .subscribe(new SimpleObserver<ResponseBean<FeedBackBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<FeedBackBean> feedBackBeanResponseBean) {
                        feedBackLive.postValue(feedBackBeanResponseBean);
                    }
                });
    }

    /**
     * Loads the signed-in user's own profile and posts it to lookUserLive.
     */
    public void lookUser() {
        requestService.lookUser(token).subscribe(new SimpleObserver<ResponseBean<LookUserBean>>() {
            @Override
            public void onSuccess(ResponseBean<LookUserBean> lookUserBeanResponseBean) {
                lookUserLive.postValue(lookUserBeanResponseBean);
            }
        });
    }

    /**
     * Loads the home page of the user with the given id, sent with the caller's token.
     */
    public void homePage(String userid) {
        requestService.homePage(token, userid)
                .subscribe(new SimpleObserver<ResponseBean<HomePageBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<HomePageBean> homePageBeanResponseBean) {
                        homePageLive.postValue(homePageBeanResponseBean);
                    }
                });
    }

    /**
     * The push setting is passed as a string exactly as given and the reply goes to
     * sheildPushLive.
     */
    public void sheildPush(String pushstatus) {
        requestService.getshieldPush(token, pushstatus).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                sheildPushLive.postValue(responseBean);
            }
        });
    }

    /**
     * The version check sends no token, so it works while signed out; the reply goes to
     * autoUpdateLive.
     */
    public void getVersion() {
        requestService.autoUpdate()
                .subscribe(new SimpleObserver<ResponseBean<AutoUpdateBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<AutoUpdateBean> autoUpdateBeanResponseBean) {
                        autoUpdateLive.postValue(autoUpdateBeanResponseBean);
                    }
                });

    }

    /**
     * type picks which text document the server returns; no token is sent.
     */
    public void getTextDo(String type) {
        requestService.getText(type)
                .subscribe(new SimpleObserver<ResponseBean<TextProtocalBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<TextProtocalBean> textProtocalBeanResponseBean) {
                        textLive.postValue(textProtocalBeanResponseBean);
                    }
                });
    }

    /**
     * Links the WeChat identity given by openid and unionid to the account behind the token.
     */
    public void bindWx(String openid, String unionid) {
        requestService.bindWx(openid, unionid, token)
                .subscribe(new SimpleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        bindWxLive.postValue(responseBean);
                    }
                });
    }

    /**
     * Sends the new number, the SMS code and the old number together; the code normally comes from
     * an earlier sendSmsCodes call, whose reply arrives separately on smsCodeLive.
     */
    public void updateMobile(String mobile, String smscode, String oldMobile) {
        requestService.updateMobile(mobile, smscode, oldMobile, token).subscribe(new SimpleObserver<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                updateMobileLive.postValue(responseBean);
            }
        });
    }
}
