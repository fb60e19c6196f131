/*
 * Drives the sign-in screen by checking input locally, then sending password, SMS-code or WeChat
 * sign-in requests through the model and reporting progress, results and errors to the view. Each
 * request's Disposable is added to the presenter's disposables, so onDestroy drops pending work.
 * The consumer, function and action objects each receive this presenter. A user id and token
 * stored in shared preferences let autoLogin skip the form. startCountdown drives a one-second
 * countdown of 31 ticks.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.PermissionRequester;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.peltano.peg.lite.mvp.model.entity.LoginPasswordRequestBody;
import com.peltano.peg.lite.mvp.model.entity.LoginVerificationRequestBody;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.WeChatLoginInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

// Activity 中的逻辑类
@ActivityScope //ActivityScope用以单独绑定相应的生命周期
public class LoginActivityPresenter extends BasePresenter<LoginContract2.Model, LoginContract2.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public LoginActivityPresenter(LoginContract2.Model model, LoginContract2.View2 view) {
        super(model, view);
    }

    /**
     * 请求权限
     */
    public void requestPermissions() {
        // The request is handed off with a callback bound to this presenter, plus the injected
        // RxPermissions and error handler; the outcome arrives in LoginPresenterCallback, not as a
        // return value.
        PermissionRequester.requestLocationAndStoragePermissions(new LoginPresenterCallback(this), rxPermissions, errorHandler);
    }

    /**
     * 请求验证码
     *
     * @param account
     */
    public void requestVerificationCode(String account) {
        // Checks run in order and stop at the first failure: empty input, then phone format, then
        // connectivity. An empty field is therefore reported even when offline.
        if (TextUtils.isEmpty(account)) {
            mRootView.showMessage(R.string.input_phone_number);
            return;
        }
        if (!AppHelper.isValidPhone(account)) {
            mRootView.showMessage(R.string.input_effective_phone);
            return;
        }

        if (!AppHelper.isNetworkAvailable(application)) {
            ArmsUtils.makeText(application, "网络不可用");
            return;
        }

        // The loading consumer runs when the request is subscribed, before any response. A reply
        // goes to BaseResponseConsumer and any error goes to AuthCodeFailConsumer.
        Disposable disposable = mModel.sendCode(account)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new VerifyCodeLoadingConsumer(this))
                .subscribe(new BaseResponseConsumer(this), new AuthCodeFailConsumer(this));
        addDispose(disposable);
    }


    public void loginWithPassword(String account, String password, String phoneSystem) {
        // The order decides what the user sees. An empty account uses showMessage, while later
        // failures use showError or a toast; for example, an empty password with a malformed phone
        // reports the empty password, because that check comes first.
        if (TextUtils.isEmpty(account)) {
            mRootView.showMessage(R.string.input_phone_number);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mRootView.showError(R.string.input_password);
            return;
        }
        // A malformed phone is reported with the general login-failure text rather than a
        // phone-format hint.
        if (!AppHelper.isValidPhone(account)) {
            mRootView.showError(R.string.login_user_password_fail);
            return;
        }
        if (!AppHelper.isValidPassword(password)) {
            ToastUtils.showCenteredToastById(application, R.string.password_format_require, 2);
            return;
        }
        if (!AppHelper.isNetworkAvailable(application)) {
            ArmsUtils.makeText(application, "网络不可用");
            return;
        }

        // The password is prefixed with a fixed string and passed through
        // AppHelper.encryptPassword, and only that result goes into the request body.
        String pd = "pegasi" + password;
        pd = AppHelper.encryptPassword(pd);
        LoginPasswordRequestBody data = new LoginPasswordRequestBody();
        data.setAccount(account);
        data.setPassword(pd);
        data.setPhoneSystem(phoneSystem);
        data.setLanguage(AppHelper.getLanguage());
        // The body is serialized with the application-wide Gson taken from the app component, and
        // the model receives the JSON string rather than the object.
        Gson gson = ArmsUtils.obtainAppComponentFromContext(application).gson();
        String json = gson.toJson(data);
        // retryWhen sits upstream, so on an error the request is resubscribed up to two more times
        // at one-second intervals, and only the last failure reaches PasswordLoginFailConsumer.
        // The loading consumer sits downstream of the retry and runs once.
        Disposable disposable = mModel.loginPassword(json)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new PasswordLoginLoadingConsumer(this))
                .subscribe(new PasswordLoginSuccessConsumer(this), new PasswordLoginFailConsumer(this));

        addDispose(disposable);
    }

    /**
     * When offline this shows a toast and stops; otherwise it only turns on the view's loading
     * state. It returns nothing, so callers that need the outcome must check connectivity
     * themselves.
     */
    public void proceedIfNetworkAvailable() {
        if (!AppHelper.isNetworkAvailable(application)) {
            ArmsUtils.makeText(application, "网络不可用");
            return;
        }
        mRootView.showLoading();
    }

    /**
     * Asks the sign-in service for the WeChat authorisation once a network is available; the result
     * comes back through the screen's auth listener to loginWithWeChat.
     */
    public void requestWeChatLogin() {
        proceedIfNetworkAvailable();
        // Connectivity is checked again because proceedIfNetworkAvailable does not report its
        // outcome. When offline the toast has already been shown and nothing is requested.
        if (AppHelper.isNetworkAvailable(application)) {
            mRootView.requestWeChatInfo();
        }
    }

    /**
     * The sign-in service failed: the waiting state ends and its message is shown.
     */
    public void onAuthError(String message) {
        mRootView.hideLoading();
        mRootView.showText(message);
    }

    /**
     * 登录
     *
     * @param map 微信登录的map
     */
    public void loginWithWeChat(Map<String, String> map) {
        /*wechat -supply login info ready*/
        WeChatLoginInfo weChatLoginInfo = new WeChatLoginInfo();
        // A key missing from the map leaves that field null. The secret and the Weibo id are sent
        // as empty strings, and the platform and phone system are fixed values.
        weChatLoginInfo.setAccessSecret("");
        weChatLoginInfo.setAccessToken(map.get("accessToken"));
        weChatLoginInfo.setLanguage(AppHelper.getLanguage());
        weChatLoginInfo.setOpenId(map.get("openid"));
        weChatLoginInfo.setPhoneSystem("android");
        weChatLoginInfo.setPicture(map.get("iconurl"));
        weChatLoginInfo.setPlatformName("wechat");
        weChatLoginInfo.setRefreshToken(map.get("refreshToken"));
        // The map's uid entry becomes the union id, while openid supplies the open id.
        weChatLoginInfo.setUnionId(map.get("uid"));
        weChatLoginInfo.setUserName(map.get("name"));
        weChatLoginInfo.setWeiboId("");

        // debounce drops any item that is followed within 500 ms by another. LoginDataConsumer
        // sees each delivered item before VerifyLoginSuccessConsumer does.
        Disposable disposable = mModel.loginWeChat(weChatLoginInfo)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new LoginLoadingConsumer(this))
                .doOnNext(new LoginDataConsumer(this))
                .subscribe(new VerifyLoginSuccessConsumer(this), new LoginErrorConsumer(this));
        addDispose(disposable);
    }

    /**
     * 通过 BrowserChooserConsumer 处理链接
     *
     * @param url 链接
     */
    public void scheduleAction(String url) {
        // Observable.just(1) emits one item, so BrowserChooserConsumer runs once through the
        // scheduler transformer with the url it was given.
        Disposable disposable = Observable.just(1)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new BrowserChooserConsumer(this, url));

        addDispose(disposable);
    }

    /**
     * Login by verification code
     *
     * @param phone       手机号
     * @param code        验证码
     * @param phoneSystem 手机系统
     */
    public void loginWithVerificationCode(String phone, String code, String phoneSystem) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage(R.string.input_phone_number);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mRootView.showError(R.string.input_validation_code);
            return;
        }
        // The code must be exactly four characters: "1234" passes, while "123" or "12345" is
        // rejected with the same error used for an invalid phone.
        if (!AppHelper.isValidPhone(phone) || code.length() != 4) {
            mRootView.showError(R.string.login_user_verification_fail);
            return;
        }

        LoginVerificationRequestBody data = new LoginVerificationRequestBody();
        data.setAccount(phone);
        data.setSmsCode(code);
        data.setPhoneSystem(phoneSystem);
        data.setLanguage(AppHelper.getLanguage());
        Gson gson = ArmsUtils.obtainAppComponentFromContext(application).gson();
        String json = gson.toJson(data);
        // The loading consumer runs on subscribe. Success goes to LoginSuccessConsumer and any
        // error to VerificationFailConsumer.
        Disposable disposable = mModel.loginCode(json)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new LoginRequestLoadingConsumer(this))
                .subscribe(new LoginSuccessConsumer(this), new VerificationFailConsumer(this));

        addDispose(disposable);
    }


    /**
     * The view is dismissed first, then the localized success toast is shown using the application
     * context.
     */
    final void onLoginSuccess() {
        mRootView.dismiss();
        ArmsUtils.makeText(application, ArmsUtils.getString(application, R.string.login_success));
    }


    final void autoLogin() {
        // A non-empty stored user id counts as signed in. The saved id and token go to
        // queryCityTime, the reply is mapped by CityTimeActiveFunction, and NewSchemeFunction then
        // switches it to a further stream whose items reach NewSchemeConsumer. With no stored id,
        // the login form is shown and no request is made.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(application, "userid"))) {
            UserInfoBase userInfoBase = new UserInfoBase();
            userInfoBase.setUserId(DataHelper.getStringSF(application, "userid"));
            userInfoBase.setToken(DataHelper.getStringSF(application, "token"));
            Disposable disposable = mModel.queryCityTime(userInfoBase)
                    .map(new CityTimeActiveFunction(this))
                    .flatMap(new NewSchemeFunction(this))
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new NewSchemeConsumer(this), new TripQueryFailConsumer(this));
            addDispose(disposable);
        } else {
            mRootView.showLoginForm();
        }
    }


    final void startCountdown() {
        mRootView.showResult(false, "", false);
        // intervalRange(0, 31, 0, 1, SECONDS) emits 0 through 30, the first at once and then one
        // per second. CountdownConsumer2 therefore gets 31 ticks over 30 s, and
        // VerifyCodeStartAction runs on completion just after tick 30. Ticks are timed on io and
        // delivered on the main thread.
        Disposable disposable = Flowable.intervalRange(0, 31, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CountdownConsumer2(this))
                .doOnComplete(new VerifyCodeStartAction(this))
                .subscribe();
        addDispose(disposable);
    }


    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
