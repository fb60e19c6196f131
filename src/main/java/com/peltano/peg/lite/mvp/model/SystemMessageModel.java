/*
 * Serves the system message list: getMessages posts a QueryUseMessage to queryMsg and maps it with
 * AllMessageExtractor, and markReadType posts a MarkReadTypeInfo to readMsgType and maps it with
 * SystemMessageChecker. These are the same two endpoints QuestionMessageModel calls, with
 * different mapper objects. Each request body is the injected gson's JSON output, so both methods
 * depend on gson, which onDestroy clears.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.MessageContract;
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
public class SystemMessageModel extends BaseModel implements MessageContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SystemMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields after super.onDestroy releases them together with the activity
        // scope.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AllMessageData> getMessages(QueryUseMessage queryUseMessage) {
        String info = gson.toJson(queryUseMessage);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryMsg(requestBody)
                .map(new AllMessageExtractor(this));
    }

    @Override
    public Observable<BaseResponse> markReadType(MarkReadTypeInfo markReadTypeInfo) {
        String info = gson.toJson(markReadTypeInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .readMsgType(requestBody)
                .map(new SystemMessageChecker(this));
    }
}
