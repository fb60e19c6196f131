/*
 * Implements the glass-bind model with one request. A GlassBindAsk is serialized to JSON by the
 * injected Gson and posted to PegasiApi's bindAsk endpoint, and each response is mapped through
 * DeviceAuthorResponseChecker, built with this model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.GlassBindContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.GlassBindAsk;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Fragment scope makes Dagger reuse one instance within a component that carries the same scope.
 */
@com.jess.arms.di.scope.FragmentScope
public class DeviceAuthorModel extends BaseModel implements GlassBindContract.Model {

    @Inject
    Application application;
    @Inject
    Gson gson;

    @Inject
    public DeviceAuthorModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears gson after the base teardown; askGlassBind called after this would fail with
        // NullPointerException at toJson.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> askGlassBind(GlassBindAsk ask) {
        String json = gson.toJson(ask);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .bindAsk(requestBody)
                .map(new DeviceAuthorResponseChecker(this));
    }

}
