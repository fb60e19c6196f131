/*
 * Fetches the details of a sleep scheme for an activity. checkScheme serializes its
 * CheckSchemeBean with the injected Gson, posts it as UTF-8 JSON to getSchemeDetail, and
 * NewSchemeDetailsFunc maps the reply to SchemeDetailsDate.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SchemeDetailsContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class NewSchemeIntroduceModel extends BaseModel implements SchemeDetailsContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewSchemeIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<SchemeDetailsDate> checkScheme(CheckSchemeBean checkSchemeBean) {
        // The body is built when this method is called, but the HTTP call runs only when the
        // returned Observable is subscribed. Calling this after onDestroy fails at serialization
        // because Gson is then null.
        String info = gson.toJson(checkSchemeBean);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getSchemeDetail(requestBody)
                .map(new NewSchemeDetailsFunc(this));
    }
}
