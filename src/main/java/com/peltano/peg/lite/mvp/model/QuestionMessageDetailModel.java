/*
 * Loads a user's question with its answers and marks it read through three PegasiApi calls. Each
 * method serializes its argument with the injected Gson, posts it as a UTF-8 JSON body, and maps
 * the reply through a function built with this model. The two answer queries take the same
 * QueryQuestionAnswer object and both yield QuestionAnswerData, but they call different endpoints
 * and mappers.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.QuestionAnswerContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.peltano.peg.lite.mvp.model.entity.QueryQuestionAnswer;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class QuestionMessageDetailModel extends BaseModel implements QuestionAnswerContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public QuestionMessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<QuestionAnswerData> getQuestionAnswer(QueryQuestionAnswer queryQuestionAnswer) {
        String info = gson.toJson(queryQuestionAnswer);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryUserQuestion(requestBody)
                .map(new QuestionAnswerInfoFunc(this));
    }

    @Override
    public Observable<QuestionAnswerData> getQuestionAnswerHistory(QueryQuestionAnswer queryQuestionAnswer) {
        String info = gson.toJson(queryQuestionAnswer);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        // The history variant posts to queryFaqAnswer instead of queryUserQuestion, and it maps
        // with QuestionAnswerDataFunc rather than QuestionAnswerInfoFunc.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryFaqAnswer(requestBody)
                .map(new QuestionAnswerDataFunc(this));
    }

    @Override
    public Observable<BaseResponse> markRead(MarkReadIdInfo info) {
        // This calls readMsg, the same endpoint the device-message model uses. All three calls
        // here need Gson, so none of them may run after onDestroy.
        String result = gson.toJson(info);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),result);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .readMsg(requestBody)
                .map(new QuestionResponseFunc(this));
    }
}
