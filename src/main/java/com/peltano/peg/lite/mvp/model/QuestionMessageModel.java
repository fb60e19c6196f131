/*
 * Builds requests to the PegasiApi message endpoints for an activity-scoped presenter. Each call
 * serializes its argument to JSON with the injected Gson, wraps it in a UTF-8 JSON RequestBody and
 * maps the Retrofit Observable through a function object built with this model. queryMessages and
 * markRead both read gson, so neither can build its request after onDestroy has cleared it.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.MessageReadContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadTypeInfo;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class QuestionMessageModel extends BaseModel implements MessageReadContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public QuestionMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references ties their lifetime to the activity scope; any later
        // call that reaches gson.toJson throws a NullPointerException.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AllMessageData> queryMessages(QueryUseMessage queryUseMessage) {
        String info = gson.toJson(queryUseMessage);
        // The media type string marks the body as JSON in UTF-8, and the body text is the Gson
        // output unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        // The service interface is obtained through the repository manager on each call rather
        // than held in a field.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryMsg(requestBody)
                .map(new QuestionMessageDataFunction(this));
    }

    @Override
    public Observable<BaseResponse> markRead(MarkReadTypeInfo markReadTypeInfo) {
        String info = gson.toJson(markReadTypeInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .readMsgType(requestBody)
                .map(new QuestionMessageResponseFunction(this));
    }
}
