/*
 * Submits sleep questionnaire answers for analysis: analyseQuestion turns a QuestionResultData
 * into a JSON body, posts it through the addQsTemplate call of PegasiApi and maps the reply with
 * QuestionSubmitConclusionFunction into a QuestionAnalyseConclusion. onDestroy nulls the injected
 * gson, so analyseQuestion works only before that point.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.SleepQuestAnalyseContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnalyseConclusion;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionResultData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class QuestionSubmitModel extends BaseModel implements SleepQuestAnalyseContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public QuestionSubmitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both injected fields after the base cleanup releases them with the activity
        // scope.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<QuestionAnalyseConclusion> analyseQuestion(QuestionResultData questionResultData) {
        String info = gson.toJson(questionResultData);
        // Same JSON content type as the other request-building models here, with the charset fixed
        // to UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .addQsTemplate(requestBody)
                .map(new QuestionSubmitConclusionFunction(this));
    }
}
