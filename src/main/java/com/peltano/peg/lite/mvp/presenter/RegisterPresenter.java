/*
 * Handles account registration and sign-in for a login view. register validates the input, hashes
 * the password with a fixed prefix, registers and then logs in at once with the same credentials;
 * loginWithWeChat logs in with values from a WeChat token map. Both success paths save the login
 * data and call fetchUserInfo, which runs a chained user-info request or, with no stored user id,
 * finishes the view. sendPhoneCode asks for a verification code, and startCountdown runs a
 * 30-second countdown for the code button. Every Rx chain is tracked with addDispose.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.model.entity.LoginPasswordRequestBody;
import com.peltano.peg.lite.mvp.model.entity.RegisterRequestBody;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.peltano.peg.lite.mvp.model.entity.WeChatLoginInfo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegisterPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisterPresenter(LoginContract.Model model, LoginContract.View2 view) {
        super(model, view);
    }

    /**
     * 注册
     *
     * @param phone 电话
     * @param password 密码
     * @param code 验证码
     */
    public void register(String phone, String password, String code) {
        // 输入信息校验
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(code)) {
            // Any empty field stops here before the format checks run.
            ToastUtils.showCenteredToastById(application, R.string.information_empty, 2);
            return;
        }
        // The checks run in order (empty fields, phone format, password format, network) and stop
        // at the first failure with one toast, so nothing is sent until all pass.
        if (!AppHelper.isValidPhone(phone)) {
            ToastUtils.showCenteredToastById(application, R.string.input_effective_phone, 2);
            return;
        }
        if (!AppHelper.isValidPassword(password)) {
            ToastUtils.showCenteredToastById(application, R.string.password_format_require, 2);
            return;
        }
        if (!AppHelper.isNetworkAvailable(application)) {//网络判断
            ToastUtils.showCenteredToastById(application, R.string.network_unavailable, 0);//网络不可用
            return;
        }
        // The hash is computed once from the fixed prefix plus the raw password, and the same
        // value goes both to register and to the login that follows.
        String newPassword = AppHelper.encodePassword("pegasi" + password);
        // 构造注册请求Body
        RegisterRequestBody registerRequestBody = new RegisterRequestBody();
        registerRequestBody.setAccount(phone);
        registerRequestBody.setPassword(newPassword);
        registerRequestBody.setCode(code);
        registerRequestBody.setPhoneSystem("android");
        registerRequestBody.setPhoneAppVersion(AppHelper.getAppVersion(application));
        registerRequestBody.setPhoneSystemVersion(AppHelper.getSystemVersion());
        registerRequestBody.setPhoneType(AppHelper.getPhoneType());
        // showLoading runs on subscription; the register reply itself is discarded and only
        // triggers the login request on the io scheduler, and the result comes back on the main
        // thread. A failure in either request hides loading and goes to showRegisterError.
        addDispose(mModel.register(registerRequestBody)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnNext(loginData -> ignoreLoginData(loginData))
                .observeOn(Schedulers.io())
                .flatMap(loginData -> {
                    LoginPasswordRequestBody loginRequestBody = new LoginPasswordRequestBody();
                    loginRequestBody.setAccount(phone);
                    loginRequestBody.setPassword(newPassword);
                    loginRequestBody.setLanguage(AppHelper.getLanguage());
                    loginRequestBody.setPhoneSystem("android");
                    return mModel.loginByPassword(loginRequestBody);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginData -> {
                    // 注册并登陆成功，保存登陆信息
                    ConfigPrefs.saveLoginData(application, loginData);
                    fetchUserInfo();
                }, throwable -> {
                    mRootView.hideLoading();
                    showRegisterError(throwable);
                }));
    }

    /**
     * 注册失败（显示错误信息）
     * @param throwable 异常
     */
    private void showRegisterError(Throwable throwable) {
        // For a Fault, every code, listed or not, takes the same path and shows no toast; any
        // other throwable shows the unknown-error toast.
        if (throwable instanceof Fault) {
            Fault fault = (Fault) throwable;
            switch (fault.getCode()) {
                case -2007:
                case -2005:
                case -2002:
                    com.b.a.k.c("登录或者失败的code = " + fault.getCode(), new Object[0]);
                    break;
                default:
                    com.b.a.k.c("登录或者失败的code = " + fault.getCode(), new Object[0]);
                    break;
            }
        } else {
            com.b.a.k.c("登录或者注册失败的原因 = " + throwable.getMessage(), new Object[0]);
            //未知错误
            ToastUtils.showCenteredToast(application, "未知错误", 2);
        }
    }

    /**
     * 登陆成功时顺便显示提示语
     */
    final void showLoginSuccess() {
        // The view is closed first, then the success toast is shown on the application context.
        mRootView.finishView();
        //登陆成功，信息显示
        ToastUtils.showCenteredToast(application,
                ArmsUtils.getString(application, R.string.login_success),
                1);
    }

    /**
     * 网络判断
     */
    public void checkNetwork() {
        // Offline only shows a message; online tells the view it has logged in without sending any
        // request.
        if (!AppHelper.isNetworkAvailable(application)) {
            ArmsUtils.makeText(application, "网络不可用");
        }else{
            mRootView.onLoginSuccess();
        }
    }

    /**
     * 通过微信登录
     */
    public void loginWithWeChat(Map<String, String> bundle) {
        WeChatLoginInfo loginInfo = new WeChatLoginInfo();
        // The access secret and Weibo id are always empty; the other fields are read from the map
        // by their keys.
        loginInfo.setAccessSecret("");
        loginInfo.setAccessToken(bundle.get("accessToken"));
        loginInfo.setLanguage(AppHelper.getLanguage());
        loginInfo.setOpenId(bundle.get("openid"));
        loginInfo.setPhoneSystem("android");
        loginInfo.setPicture(bundle.get("iconurl"));
        loginInfo.setPlatformName("wechat");
        loginInfo.setRefreshToken(bundle.get("refreshToken"));
        loginInfo.setUnionId(bundle.get("uid"));
        loginInfo.setUserName(bundle.get("name"));
        loginInfo.setWeiboId("");

        // The reply passes a 500 ms debounce before the thread switch; success and error then
        // follow the same path as register.
        addDispose(mModel.loginByWeChat(loginInfo)
                        .debounce(500L, TimeUnit.MILLISECONDS)//如果在设定的500毫秒内没有再次产生数据，那么将会发射这段时间内的最后一个数据
                        .compose(RxSchedulers.schedulersTransformer())//线程转换
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .doOnNext(loginData -> ignoreLoginData(loginData))
                        .subscribe(loginData -> {
                            // 登陆成功，保存登陆信息
                            ConfigPrefs.saveLoginData(application, loginData);
                            fetchUserInfo();
                        }, throwable -> {
                            mRootView.hideLoading();
                            showRegisterError(throwable);
                        })
        );
    }

    /**
     * 验证账号是否被注册
     */
    public void verifyAccount(String account) {
        // No request is made: the view gets the not-registered message for whatever account is
        // passed.
        addDispose(Observable.just(1)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(integer ->
                        mRootView.showMessage(ArmsUtils.getString(application, R.string.not_register))));
    }

    /**
     * 发送验证码
     * @param phone 电话
     */
    public void sendPhoneCode(String phone) {
        // Same order as register without the password: empty, format, network, each stopping with
        // a toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCenteredToastById(application, R.string.input_phone_number, 0);//请输入手机号码
            return;
        }
        if (!AppHelper.isValidPhone(phone)) {
            ToastUtils.showCenteredToastById(application, R.string.input_effective_phone, 0);//请输入有效的手机号码
            return;
        }
        if (!AppHelper.isNetworkAvailable(application)) {//网络判断
            ToastUtils.showCenteredToastById(application, R.string.network_unavailable, 0);//网络不可用,请检查网络

            return;
        }
        // RegisterSuccessConsumer runs on each reply before the success message; an error shows
        // the send-failure message instead.
        addDispose(mModel.bindAccount(phone)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnNext(new RegisterSuccessConsumer(this))
                .subscribe(resultData ->
                        mRootView.showMessage(ArmsUtils.getString(application, R.string.send_phone_code_success)), throwable ->
                        mRootView.showMessage(ArmsUtils.getString(application, R.string.send_phone_code_error))));
    }

    /**
     * 邮箱为空时提示
     */
    public void checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            mRootView.showMessage(application.getString(R.string.email_null_tint));
        }
    }

    /**
     * 开始倒计时
     */
    final void startCountdown() {
        // The view is reset before the ticks start, and RegisterCodeStartAction runs once all 31
        // values have been emitted.
        mRootView.onLoginResult(false, "", false);
        //倒计时30秒
        addDispose(Flowable.intervalRange(0L, 31L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // intervalRange emits 0 to 30 with the first at once, so the button's text runs from
                // 30 down to 0 over about 30 seconds, e.g. aLong 5 shows 25.
                .doOnNext(new RegisterCountdownConsumer(this))
                .doOnComplete(new RegisterCodeStartAction(this))
                .subscribe());
    }

    /**
     * 读取用户信息
     */
    final void fetchUserInfo() {
        // Without a stored user id the request is skipped: loading is hidden and the view finishes
        // as after a completed login.
        String userId = DataHelper.getStringSF(application, "userid");
        if (!TextUtils.isEmpty(userId)) {
            UserInfoBase userInfoBase = new UserInfoBase();
            userInfoBase.setUserId(DataHelper.getStringSF(application, "userid"));
            userInfoBase.setToken(DataHelper.getStringSF(application, "token"));
            // The city-time reply is mapped and then flatMapped into a second request; only the
            // final result reaches RegisterSchemeConsumer, and an error at any step goes to
            // RegisterErrorConsumer.
            addDispose(mModel.getUserCityTime(userInfoBase)
                    .map(new RegisterCityActiveFunction(this))
                    .flatMap(new RegisterSchemeRequestFunction(this))
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new RegisterSchemeConsumer(this), new RegisterErrorConsumer(this)));
        } else {
            mRootView.hideLoading();
            showLoginSuccess();
        }
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then drops the injected references so the finished activity's
        // presenter holds none of them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    // 登录结果在此无需处理
    private static void ignoreLoginData(LoginData loginData) throws Exception {
    }
}
