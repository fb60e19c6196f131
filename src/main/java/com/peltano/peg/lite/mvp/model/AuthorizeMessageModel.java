/*
 * Implements the message-action model by serializing each request entity to JSON with the injected
 * Gson and posting it through the PegasiApi service from the repository manager. Each of the five
 * calls maps the service Observable through its own function object, built with this model, so any
 * checking or unwrapping of responses happens in those classes rather than here. The resulting
 * Observables are returned to the caller, which owns the subscription.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.AgreeAuthorizedInfo;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.peltano.peg.lite.mvp.model.entity.MarkReadTypeInfo;
import com.peltano.peg.lite.mvp.model.entity.QueryUseMessage;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class AuthorizeMessageModel extends BaseModel implements MessageActionContract.Model {

    @Inject
    Application application;
    @Inject
    Gson gson;

    @Inject
    public AuthorizeMessageModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this teardown gson is null, so any of the five request methods would throw
     * NullPointerException while building its body.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AllMessageData> getMessages(QueryUseMessage queryUseMessage) {
        String json = gson.toJson(queryUseMessage);
        // Every body in this class uses this UTF-8 JSON media type, with the Gson output as
        // content.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryMsg(requestBody)
                .map(new AllMessageResponseFunction(this));
    }

    /**
     * Marks messages read by type through readMsgType, while markRead below marks them by id
     * through readMsg; each uses its own response function.
     */
    @Override
    public Observable<BaseResponse> markReadType(MarkReadTypeInfo info) {
        String json = gson.toJson(info);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .readMsgType(requestBody)
                .map(new AuthorizeCheckFunctionOne(this));
    }

    @Override
    public Observable<BaseResponse> markRead(MarkReadIdInfo info) {
        String json = gson.toJson(info);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .readMsg(requestBody)
                .map(new AuthorizeCheckFunctionTwo(this));
    }

    /**
     * agreeAuthorized and revokeAuthorized serialize the same AgreeAuthorizedInfo type in the same
     * way, so only the endpoint, agreeBindAsk or removeAuth, decides which action is taken.
     */
    @Override
    public Observable<BaseResponse> agreeAuthorized(AgreeAuthorizedInfo agreeAuthorizedInfo) {
        String json = gson.toJson(agreeAuthorizedInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .agreeBindAsk(requestBody)
                .map(new AuthorizeCheckFunctionThree(this));
    }

    @Override
    public Observable<BaseResponse> revokeAuthorized(AgreeAuthorizedInfo agreeAuthorizedInfo) {
        String json = gson.toJson(agreeAuthorizedInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , json);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .removeAuth(requestBody)
                .map(new AuthorizeCheckFunctionFour(this));
    }
}
