/*
 * Saves user settings. saveUserInfo serializes a UserInfoBase with the injected Gson into a JSON
 * request body and posts it through PegasiApi's checkTokenExpire, returning the raw BaseResponse
 * observable. onDestroy clears gson and application, after which saveUserInfo fails with a
 * NullPointerException at serialization.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class WelcomeActivityModel extends BaseModel implements UserSettingContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WelcomeActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> saveUserInfo(UserInfoBase data) {

        String strEntity = gson.toJson(data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);

        // The observable is returned without a map step, so a nonzero response code arrives as a
        // normal item, not an error, and callers must check the code themselves.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class).
                checkTokenExpire(requestBody);
    }
}
