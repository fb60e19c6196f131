/*
 * Implements the token model with two PegasiApi calls from the repository manager, each mapped
 * through its own checker built with this model. Unlike the other request methods in this package,
 * neither call uses the injected Gson.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.TokenContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@com.jess.arms.di.scope.ActivityScope
public class ChangePasswordModel extends BaseModel implements
        TokenContract.Model {

    @Inject
    Application application;
    @Inject
    Gson gson;

    @Inject
    public ChangePasswordModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes data straight to getSmsCode as a plain argument, with no JSON body.
     */
    @Override
    public Observable<BaseResponse> getToken(String data) {
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getSmsCode(data)
                .map(new ChangePasswordResultChecker(this));
    }

    @Override
    public Observable<BaseResponse> verifyToken(String data) {
        // data becomes the body unchanged, so the caller must supply text that is already JSON;
        // nothing here serializes or checks it.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8")
                , data);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .updatePassword(requestBody)
                .map(new ChangePasswordResponseChecker(this));
    }
}
