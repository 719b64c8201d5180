/*
 * Paged-list view model that reads the saved user token and builds a RequestService client when it
 * is constructed; onRequest is the paging hook it implements from IRequest.
 */
package com.lorridor.app.ui.mine.viewmodel;

import com.handong.framework.base.BaseViewModel;
import com.nevermore.oceans.pagingload.IRequest;
import com.lorridor.app.api.Api;
import com.lorridor.app.api.RequestService;
import com.lorridor.app.utils.SharedPreferencesHelper;

public class OrderVideModel  extends BaseViewModel implements IRequest {
    public String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");

    private final RequestService requestService = Api.getApiService(RequestService.class);


    @Override
    public void onRequest(int page, int pageSize) {

    }
}
