/*
 * Loads the full message list for one user: it serializes the user info with the injected Gson,
 * posts it as a UTF-8 JSON body to PegasiApi's queryMsg endpoint, and MessageAllFunc maps the
 * response to AllMessageData.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.MessageListContract2;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MessageManageModel extends BaseModel implements MessageListContract2.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MessageManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<AllMessageData> queryAllMessages(UserInfoBase baseInfo) {
        // queryMsg is the same endpoint the device-message model calls with a query object, but
        // here only the user info is sent. Gson must still be set, so this cannot run after
        // onDestroy.
        String info = gson.toJson(baseInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryMsg(requestBody)
                .map(new MessageAllFunc(this));
    }

}
