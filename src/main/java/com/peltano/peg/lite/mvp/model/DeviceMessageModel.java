/*
 * Sends the message-list requests as JSON POST calls on the PegasiApi service and passes each raw
 * response to a mapping function that is built with this model. Every request method serializes
 * its argument with the injected Gson, wraps it as a UTF-8 JSON body and returns an Observable.
 * The HTTP call runs only when that Observable is subscribed. Gson is field-injected after the
 * constructor runs, and onDestroy clears it, so requests work only between injection and teardown.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.MessageListContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.peltano.peg.lite.mvp.model.entity.MarkReadTypeInfo;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DeviceMessageModel extends BaseModel implements MessageListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DeviceMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AllMessageData> getMessages(QueryUseMessage useMessage) {
        // This uses the same queryMsg endpoint as the message-manage model, but it sends a query
        // object instead of plain user info.
        String info = gson.toJson(useMessage);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryMsg(requestBody)
                .map(new DeviceMessageDataMapper(this));
    }

    @Override
    public Observable<BaseResponse> markReadType(MarkReadTypeInfo typeInfo) {
        String info = gson.toJson(typeInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        // Marking messages read by type returns only a BaseResponse, which
        // DeviceMessageResponseChecker handles before the subscriber gets it.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class).
                readMsgType(requestBody)
                .map(new DeviceMessageResponseChecker(this));
    }

    @Override
    public Observable<BaseResponse> markRead(MarkReadIdInfo readIdInfo) {
        // Marking one message read by id calls readMsg, the endpoint that the question-detail
        // model also calls.
        String info = gson.toJson(readIdInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .readMsg(requestBody)
                .map(new DeviceMessageStatusChecker(this));
    }
}
