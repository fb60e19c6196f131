/*
 * Handles the forgotten-password flow: sending a verification code to a phone number, then setting
 * a new password with that code. Each action checks its input and then the network, and shows a
 * centred toast for the first check that fails. Only after all checks pass does it send a request
 * through the model, with results and errors going to consumers built with this presenter.
 * startCountdown first calls onTokenResult(false, "", false) on the view. It then emits one tick
 * per second to AuthCodeCountdownConsumer and runs AuthCodeRequestAction when the ticks end.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.contract.TokenVerifyContract;
import com.peltano.peg.lite.mvp.model.entity.UpdatePasswordRequestBody;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<TokenVerifyContract.Model, TokenVerifyContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ForgetPasswordPresenter(TokenVerifyContract.Model model, TokenVerifyContract.View2 rootView) {
        super(model, rootView);
    }


    public void resetPassword(String phone, String password, String authCode, String confirmPassword) {
        // Empty fields are checked first, then whether the two passwords match, then the network.
        // An empty field is therefore reported even when offline.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || TextUtils.isEmpty(authCode) || TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showCenteredToastById(application, R.string.information_empty, 2);
        } else {
            // password is compared with confirmPassword only here; confirmPassword is not sent in
            // the request.
            if (!password.equals(confirmPassword)) {
                ToastUtils.showCenteredToastById(application, R.string.enter_two_password_dif, 2);
            } else {
                if (AppHelper.isNetworkAvailable(application)) {
                    //密码加上前缀 pegasi 后加密
                    String encryptStr = AppHelper.encrypt("pegasi" + password);
                    // The phone number is sent as the account. The body is serialised to JSON with
                    // the app component's Gson and passed to verifyToken as a string.
                    UpdatePasswordRequestBody updatePasswordRequestBody = new UpdatePasswordRequestBody();
                    updatePasswordRequestBody.setAccount(phone);
                    updatePasswordRequestBody.setPassword(encryptStr);
                    updatePasswordRequestBody.setVerifyCode(authCode);
                    String body = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).gson().toJson(updatePasswordRequestBody);
                    addDispose(mModel.verifyToken(body)
                            .compose(RxSchedulers.schedulersTransformer())
                            .subscribe(new UpdatePasswordSuccessConsumer(this), new



                                    UpdatePasswordErrorConsumer(this)));
                } else {
                    ToastUtils.showCenteredToastById(application, R.string.network_unavailable, 0);
                }
            }
        }
    }

    public void sendVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCenteredToastById(application, R.string.input_phone_number, 0);
        } else {
            // Validity is checked only after the empty check, so a blank number gets the input
            // prompt rather than the invalid-number toast.
            if (!AppHelper.isValidPhone(phone)) {
                ToastUtils.showCenteredToastById(application, R.string.input_effective_phone, 0);
            } else {
                if (AppHelper.isNetworkAvailable(application)) {
                    addDispose(mModel.getToken(phone)
                            .compose(RxSchedulers.schedulersTransformer())
                            .subscribe(new ForgetPasswordStepConsumer(this), new


                                    AuthCodeErrorConsumer2(this)));

                } else {
                    ToastUtils.showCenteredToastById(application, R.string.network_unavailable, 0);
                }
            }
        }
    }

    final void startCountdown() {
        mRootView.onTokenResult(false, "", false);
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0, 1, ..., 60. The first value comes at once
        // and then one arrives per second, so the last comes after 60 seconds and completion
        // follows it. The subscription is registered with addDispose.
        addDispose(Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new AuthCodeCountdownConsumer(this))
                .doOnComplete(new AuthCodeRequestAction(this))
                .subscribe());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
