package com.lorridor.app.ui.mine.model;

import android.arch.lifecycle.MutableLiveData;

import com.handong.framework.base.BaseViewModel;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.bean.mine.BroseRecordBean;
import com.lorridor.app.utils.SharedPreferencesHelper;
import com.nevermore.oceans.pagingload.IRequest;

import java.util.List;

/**
 * View model of the browsing history (BroseRecordActivity): the paging loader asks for each page of
 * the orders the user has viewed, and every response is posted to broseRecordLive.
 */
public class BroseRecordViewModel extends BaseViewModel implements IRequest {
    /**
     * Read once when the view model is created, with "" when nothing is stored.
     */
    public String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");
    public final MutableLiveData<ResponseBean<List<BroseRecordBean>>> broseRecordLive = new MutableLiveData<>();

    private final RequestService requestService = Api.getApiService(RequestService.class);

    /**
     * The page size sent is always "10", as in the other paged view models.
     */
    @Override
    public void onRequest(int page, int pageSize) {
        requestService.broseRecord(token, page + "", "10")
                .subscribe(new SimpleObserver<ResponseBean<List<BroseRecordBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<BroseRecordBean>> listResponseBean) {
                        broseRecordLive.postValue(listResponseBean);
                    }
                });
    }
}
