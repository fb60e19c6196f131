/*
 * Implements the bind model with one call. A BindPegasiInfo is serialized to JSON by the injected
 * Gson and posted to PegasiApi's bindPegasi endpoint. The typed BaseResponse carrying
 * BindPegasiData is then mapped through BindResponseChecker, built with this model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.BindPegasiContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiData;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiInfo;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.FragmentScope
public class DeviceConnectingModel extends BaseModel implements
        BindPegasiContract.Model {

    @Inject
    Application application;
    @Inject
    Gson gson;

    @Inject
    public DeviceConnectingModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this gson is null, so a later bindPegasi call would throw NullPointerException.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * The method declares BaseResponse<BindPegasiData>, so BindResponseChecker has to yield that
     * type.
     */
    @Override
    public Observable<BaseResponse<BindPegasiData>> bindPegasi(BindPegasiInfo bindPegasiInfo) {
        String json = gson.toJson(bindPegasiInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .bindPegasi(requestBody)
                .map(new BindResponseChecker(this));
    }
}
