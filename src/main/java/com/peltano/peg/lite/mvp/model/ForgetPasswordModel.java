/*
 * Runs password reset through two PegasiApi calls: the first requests an SMS code for a phone
 * number, and the second sends the new-password request. Each response goes through its own
 * checker function, built with this model, before it reaches the subscriber.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.TokenVerifyContract;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements TokenVerifyContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The phone number goes straight to getSmsCode, the same call the login model uses to send
     * codes.
     */
    @Override
    public Observable<BaseResponse> getToken(String phoneNumber) {
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getSmsCode(phoneNumber)
                .map(new ForgetPasswordResponseChecker(this));
    }

    @Override
    public Observable<BaseResponse> verifyToken(String path) {
        // path must already be a JSON string, because it is sent unchanged as the UTF-8 body with
        // no Gson serialization.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), path);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .updatePassword(requestBody)
                .map(new ForgetPasswordResponseVerifier(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
