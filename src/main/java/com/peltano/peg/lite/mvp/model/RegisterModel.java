/*
 * Carries the login and account requests of LoginContract to PegasiApi: password, SMS-code and
 * WeChat login, registration, code requests, and the city-time plan and sleep scheme lookups. Most
 * methods serialize their argument with the injected gson into a UTF-8 JSON body; bindAccount and
 * getVerifyCode pass a plain string to the service, and loginByCode puts the phone string itself
 * in the body. Replies are unwrapped either by mapper objects built with this model or by two
 * static helpers that turn a non-zero response code into a Fault.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.api.service.PegasiApi;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.LoginPasswordRequestBody;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.WeChatLoginInfo;
import com.peltano.peg.lite.mvp.model.entity.jetLag.CityTimeActive;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.NewSchemeData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class RegisterModel extends BaseModel implements LoginContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginData> loginByPassword(LoginPasswordRequestBody loginPasswordRequestBody) {
        String info = gson.toJson(loginPasswordRequestBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .login(requestBody)
                .map(new RegisterLoginDataFunction(this));
    }

    @Override
    public Observable<LoginData> loginByCode(String phone) {
        // The phone string is used as the body text as given, without passing through gson, so the
        // body holds exactly the characters of phone.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), phone);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .smsCodeLogin(requestBody)
                .flatMap(response -> checkLoginResponse(response));
    }

    // A non-zero code is a server-side failure and is passed on as a Fault
    private static ObservableSource checkLoginResponse(BaseResponse response) throws Exception {
        // Code 0 is the only success value; the data is cast to LoginData, so a payload of another
        // type raises ClassCastException here.
        return response.getCode() == 0
                ? Observable.just((LoginData) response.getData())
                : Observable.error(new Fault(response.getMsg(), response.getCode()));
    }

    @Override
    public Observable<BaseResponse> bindAccount(String phone) {
        // The phone goes straight to getSmsCode as a string argument, and RegisterResponseFunction
        // maps the reply.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getSmsCode(phone)
                .map(new RegisterResponseFunction(this));
    }

    @Override
    public Observable<BaseResponse> getVerifyCode(String email) {
        // The getEmailCode reply is returned with no mapping step, so the caller sees the raw
        // BaseResponse and has to check its code itself.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getEmailCode(email);
    }

    @Override
    public Observable<LoginData> register(RegisterRequestBody registerRequestBody) {
        String info = gson.toJson(registerRequestBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .register(requestBody)
                .map(response -> toLoginData(response));
    }

    /**
     * Example: a response with code 0 yields its data cast to LoginData; a response with code 1001
     * and message m throws Fault(m, 1001), which ends the register stream with an error.
     */
    private static LoginData toLoginData(BaseResponse response) throws Exception {
        if (response.getCode() == 0) {
            return (LoginData) response.getData();
        } else {
            throw new Fault(response.getMsg(), response.getCode());
        }
    }

    @Override
    public Observable<LoginData> loginByWeChat(WeChatLoginInfo weChatLoginInfo) {
        String info = gson.toJson(weChatLoginInfo);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .connectLogin(requestBody)
                .map(new RegisterSecondLoginDataFunction(this));
    }

    @Override
    public Observable<CityTimeActive> getUserCityTime(UserInfoBase userId) {
        String info = gson.toJson(userId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        // Unlike the other requests here, the queryPlan reply is returned without any mapping
        // step.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class).queryPlan(requestBody);
    }

    @Override
    public Observable<NewSchemeData> getSleepScheme(UserInfoBase userInfoBase) {
        String info = gson.toJson(userInfoBase);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);
        // RegisterSchemeDataFunction turns the getScheme reply into the NewSchemeData the caller
        // receives.
        return mRepositoryManager.obtainRetrofitService(PegasiApi.class)
                .getScheme(requestBody)
                .map(new RegisterSchemeDataFunction(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point every method that calls gson.toJson throws, so the presenter has to
        // stop issuing requests first.
        this.gson = null;
        this.application = null;
    }
}
