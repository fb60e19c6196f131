/*
 * Backs scheme marking: markScheme records a chosen scheme through markSchemeUsed, and
 * getSchemeDetails loads the details of a scheme. Both methods share one pattern, serializing the
 * bean with the injected gson into a UTF-8 JSON body and mapping the PegasiApi reply through a
 * function object that receives this model. Because onDestroy nulls gson, both calls need to
 * happen while the activity scope is alive.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SchemeMarkContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.MarkSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SchemeTransmitModel extends BaseModel implements SchemeMarkContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SchemeTransmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the injected Gson and Application ties their lifetime to this model's activity
        // scope.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> markScheme(MarkSchemeBean markSchemeBean) {
        String info = gson.toJson(markSchemeBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .markSchemeUsed(requestBody)
                .map(new SchemeTransmitResponseFunction(this));
    }

    /**
     * Same endpoint as SchemeDetailModel.getSchemeDetails, but the reply goes through
     * SchemeTransmitDataFunction instead.
     */
    @Override
    public Observable<SchemeDetailsDate> getSchemeDetails(CheckSchemeBean checkSchemeBean) {
        String info = gson.toJson(checkSchemeBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getSchemeDetail(requestBody)
                .map(new SchemeTransmitDataFunction(this));
    }
}
