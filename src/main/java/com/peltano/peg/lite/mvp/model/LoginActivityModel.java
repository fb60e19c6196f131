/*
 * Covers the sign-in flows against PegasiApi: password, WeChat and SMS-code login, sending SMS
 * codes, and the plan and scheme lookups around login. Password and code logins take a ready JSON
 * string as the body, while the other calls serialize an object with the injected Gson. Most calls
 * map the response through a function built with this model. queryCityTime returns the service
 * result untouched, and loginCode checks the response code inline. onDestroy nulls Gson, so the
 * object-based calls must be made before teardown.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.WeChatLoginInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LoginActivityModel extends BaseModel implements LoginContract2.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginData> loginPassword(String userInfo) {
        // userInfo is expected to be serialized JSON already; it is sent unchanged as the UTF-8
        // body.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),userInfo);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .login(requestBody)
                .map(new LoginActivityLoginDataFunction(this));
    }

    @Override
    public Observable<LoginData> loginWeChat(WeChatLoginInfo weChatLoginInfo) {
        String info = gson.toJson(weChatLoginInfo);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .connectLogin(requestBody)
                .map(new LoginActivityLoginDataVerifier(this));
    }

    @Override
    public Observable<CityTimeActive> queryCityTime(UserInfoBase plan) {
        String info = gson.toJson(plan);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        // No mapping is applied, so the subscriber gets queryPlan's emission as is and must check
        // the result itself.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .queryPlan(requestBody);
    }

    @Override
    public Observable<NewSchemeData> queryNewScheme(UserInfoBase userInfoBase) {
        String info = gson.toJson(userInfoBase);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getScheme(requestBody)
                .map(new LoginNewSchemeFunc(this));
    }

    @Override
    public Observable<LoginData> loginCode(String userInfo) {
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),userInfo);
        // Unlike the other logins, this one checks the response code inline rather than through a
        // mapping function.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .smsCodeLogin(requestBody)
                .flatMap(loginDataBaseResponse -> {
                    // only a response with code 0 carries login data
                    if(loginDataBaseResponse.getCode() == 0){
                        // RxJava 2's just does not accept null, so a code-0 response must carry
                        // data.
                        return Observable.just(loginDataBaseResponse.getData());
                    }
                    // Any other code, for example 1001, ends the stream with onError carrying a
                    // Fault built from the server's message and that code.
                    return Observable.<LoginData>error(new Fault(loginDataBaseResponse.getMsg(), loginDataBaseResponse.getCode()));
                });
    }

    @Override
    public Observable<BaseResponse> sendCode(String phone) {
        // This uses getSmsCode, the same endpoint the forgot-password model calls for its codes.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getSmsCode(phone)
                .map(new LoginResponseFunc(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
