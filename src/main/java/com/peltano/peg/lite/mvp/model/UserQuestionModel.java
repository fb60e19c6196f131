/*
 * Fetches a question template. getQuestionInfo asks PegasiApi's queryQsTemplate for the given
 * template id and maps the reply through QuestionInfoResponseFunction into QuestionInfoData.
 * onDestroy clears the injected gson and application; getQuestionInfo reads neither and uses only
 * the repository manager.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.QuestionContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionInfoData;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class UserQuestionModel extends BaseModel implements QuestionContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<QuestionInfoData> getQuestionInfo(String templateId) {
        // The template id is passed on as received; nothing here checks it for null or emptiness.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class).
                queryQsTemplate(templateId).map(new QuestionInfoResponseFunction(this));

    }
}
