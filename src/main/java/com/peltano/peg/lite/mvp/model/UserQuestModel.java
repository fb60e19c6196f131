/*
 * Sends user info updates to the server. updateInfo uses the injected Gson to turn an UpdateInfo
 * into a JSON request body, passes it to PegasiApi's updateInfo call, and maps the reply through
 * QuestLoginResponseFunction into LoginData. onDestroy clears gson and application, so updateInfo
 * has to be called before destruction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.UpdateContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.UpdateInfo;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class UserQuestModel extends BaseModel implements UpdateContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserQuestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginData> updateInfo(UpdateInfo data) {
        // Once onDestroy has run, gson is null and this line throws a NullPointerException.
        String strEntity = gson.toJson(data);
        // Marks the body as JSON in UTF-8; the content is the Gson string unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class).
                updateInfo(requestBody).map(new QuestLoginResponseFunction(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
