/*
 * Fetches the details of one scheme for SchemeDetailContract: getSchemeDetails serializes a
 * CheckSchemeBean to JSON, posts it to the getSchemeDetail call of PegasiApi and maps the reply
 * with SchemeDetailDataFunction into SchemeDetailsDate. The injected gson is cleared in onDestroy,
 * so the request can only be built before that.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SchemeDetailContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SchemeDetailModel extends BaseModel implements SchemeDetailContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SchemeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<SchemeDetailsDate> getSchemeDetails(CheckSchemeBean checkSchemeBean) {
        String info = gson.toJson(checkSchemeBean);
        // The body is tagged as UTF-8 JSON and carries the Gson string unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getSchemeDetail(requestBody)
                .map(new SchemeDetailDataFunction(this));
    }
}
