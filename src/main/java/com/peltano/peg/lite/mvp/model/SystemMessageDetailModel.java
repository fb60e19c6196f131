/*
 * Marks a message as read: markRead serializes a MarkReadIdInfo with the injected gson, sends it
 * to the readMsg call of PegasiApi and passes the reply through SystemMessageDetailChecker.
 * onDestroy clears gson, so markRead cannot build its body afterwards.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.MarkReadContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.MarkReadIdInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SystemMessageDetailModel extends BaseModel implements MarkReadContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SystemMessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> markRead(MarkReadIdInfo markRead) {
        String info = gson.toJson(markRead);
        // The body is the Gson JSON of markRead, tagged as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .readMsg(requestBody)
                .map(new SystemMessageDetailChecker(this));
    }
}
