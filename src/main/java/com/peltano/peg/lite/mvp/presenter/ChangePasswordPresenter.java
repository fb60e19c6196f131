/*
 * Handles resetting a password: requesting a verification code for a phone number, counting down
 * before another request, and submitting the new password with the code. Both requests check input
 * and connectivity first and stop with a toast at the first failed check. Nothing in this file
 * calls startCountdown. It first reports onTokenResult(false, "", false) to the view, then calls
 * CountdownConsumer on each tick and AuthCodeAcquireAction when the countdown completes.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.AppHelper;
import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.contract.TokenContract;
import com.peltano.peg.lite.mvp.model.entity.UpdatePasswordRequestBody;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<TokenContract.Model, TokenContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public ChangePasswordPresenter(TokenContract.Model model, TokenContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The checks run in order: any empty field, then a mismatch between password and repeat, then
     * connectivity; only the first failing check shows its toast. The password sent is not the raw
     * input: a fixed prefix is added and the result goes through AppHelper.encrypt. The body is
     * then turned into JSON with the app component's Gson.
     */
    public void resetPassword(String account, String password, String authCode, String repeat){
        if (TextUtils.isEmpty(account)||TextUtils.isEmpty(password)||TextUtils.isEmpty(authCode)||TextUtils.isEmpty(repeat)){
            ToastUtils.showCenteredToastById(application, R.string.information_empty, 2);
        }else if (!password.equals(repeat)){
            ToastUtils.showCenteredToastById(application, R.string.enter_two_password_dif, 2);
        }else if(!AppHelper.isNetworkAvailable(application)){
            ToastUtils.showCenteredToastById(application, R.string.network_unavailable, 0);
        }else {
            String encryptedPassword = "pegasi"+password;
            encryptedPassword = AppHelper.encrypt(encryptedPassword);
            UpdatePasswordRequestBody body = new UpdatePasswordRequestBody();
            body.setAccount(account);
            body.setPassword(encryptedPassword);
            body.setVerifyCode(authCode);
            String param = ArmsUtils.obtainAppComponentFromContext(application).gson().toJson(body);
            Disposable disposable = mModel.verifyToken(param)
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new ChangePasswordConsumer(this), new ChangePasswordErrorConsumer(this));
            addDispose(disposable);
        }

    }

    /**
     * An empty number and an invalid number give different toasts, and AppHelper.isPhoneNumber
     * decides validity. The network is checked last, so format errors are reported even when
     * offline.
     */
    public void requestVerifyCode(String phone){
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCenteredToastById(application, R.string.input_phone_number, 0);
            return;
        }else if (!AppHelper.isPhoneNumber(phone)) {
            ToastUtils.showCenteredToastById(application, R.string.input_effective_phone, 0);
            return;
        }
        if (!AppHelper.isNetworkAvailable(application)) {
            ToastUtils.showCenteredToastById(application, R.string.network_unavailable, 0);
            return;
        }

        Disposable disposable = mModel.getToken(phone)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new ChangePasswordSuccessConsumer(this), new AuthCodeErrorConsumer(this));
        addDispose(disposable);
    }

    /**
     * intervalRange(0, 61, 0, 1, SECONDS) emits the 61 values 0 through 60, the first at once and
     * then one per second, so completion and AuthCodeAcquireAction come 60 seconds after the
     * start. The subscription goes to addDispose, so destroying the presenter stops the ticks.
     */
    final void startCountdown() {
        mRootView.onTokenResult(false, "", false);
        Disposable disposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(new CountdownConsumer(this))
                                        .doOnComplete(new AuthCodeAcquireAction(this))
                                        .subscribe();
        addDispose(disposable);
    }

    /**
     * Runs the base teardown, then clears the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
