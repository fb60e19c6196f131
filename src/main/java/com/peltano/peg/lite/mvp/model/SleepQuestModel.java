/*
 * Submits a filled-in sleep questionnaire: submitSleepQuest serializes SubmitSleepQuestInfo with
 * the injected gson, posts it through addQuestionnaire and maps the reply with SleepQuestExtractor
 * into SleepQuestData. gson is set to null in onDestroy, so a submission started afterwards fails
 * while building the body.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SubmitSleepQuestContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.SleepQuestData;
import com.peltano.peg.lite.mvp.model.entity.SubmitSleepQuestInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SleepQuestModel extends BaseModel implements SubmitSleepQuestContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SleepQuestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<SleepQuestData> submitSleepQuest(SubmitSleepQuestInfo submitSleepQuestInfo) {
        String info = gson.toJson(submitSleepQuestInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .addQuestionnaire(requestBody)
                .map(new SleepQuestExtractor(this));
    }
}
