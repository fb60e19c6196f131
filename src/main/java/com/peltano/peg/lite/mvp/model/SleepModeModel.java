/*
 * Fragment-scoped model for SchemeSelectContract that loads scheme details: getSchemeDetails
 * serializes a CheckSchemeBean with the injected gson, posts it as a UTF-8 JSON body and returns
 * the mapped SchemeDetailsDate stream. onDestroy runs the base cleanup before dropping gson and
 * application.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SchemeSelectContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.CheckSchemeBean;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.SchemeDetailsDate;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class SleepModeModel extends BaseModel implements SchemeSelectContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SleepModeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Uses the same getSchemeDetail endpoint as the scheme detail models but maps with
     * SchemeDetailsExtractor. It throws if called after onDestroy.
     */
    @Override
    public Observable<SchemeDetailsDate> getSchemeDetails(CheckSchemeBean checkSchemeBean) {
        String info = gson.toJson(checkSchemeBean);
        // The body type is JSON with an explicit UTF-8 charset, as in the other models of this
        // package.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getSchemeDetail(requestBody)
                .map(new SchemeDetailsExtractor(this));
    }
}
