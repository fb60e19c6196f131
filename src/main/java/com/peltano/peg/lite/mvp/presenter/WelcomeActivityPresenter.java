/*
 * Drives the welcome screen from the stored login. startDelayedCheck waits 300 ms, then hands off
 * to WelcomeTimerConsumer on the main thread. checkLogin sends the stored user id and token to the
 * model's saveUserInfo when a user id exists. routeByLoginState tells the view whether a user id
 * is stored. Every subscription is added to the presenter's disposables.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.peltano.peg.lite.mvp.model.entity.UserInfoBase;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class WelcomeActivityPresenter extends BasePresenter<UserSettingContract.Model, UserSettingContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public WelcomeActivityPresenter(UserSettingContract.Model model, UserSettingContract.View2 welcomeView) {
        super(model, welcomeView);
    }

    public void startDelayedCheck() {
        Disposable auth = Flowable.timer(300L, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread())
                .subscribe(new WelcomeTimerConsumer(this));
        // Kept with the presenter's disposables so the timer cannot fire after the presenter is
        // destroyed.
        addDispose(auth);
    }

    /**
     * Check the login state.
     */
    public void checkLogin() {
        // With no stored user id, nothing is sent and neither consumer runs.
        if (!TextUtils.isEmpty(
                com.jess.arms.utils.DataHelper.getStringSF(application, "userid")
        )) {
            //new a object to contain the user's information
            UserInfoBase userInfoBase = new UserInfoBase();
            //set the user's id
            userInfoBase.setUserId(
                    com.jess.arms.utils.DataHelper.getStringSF(application, "userid")
            );
            //set the user's token
            userInfoBase.setToken(
                    com.jess.arms.utils.DataHelper.getStringSF(application, "token")
            );

            // Success goes to WelcomeResponseConsumer and failure to WelcomeErrorConsumer; both
            // receive this presenter.
            Disposable disposable = mModel.saveUserInfo(userInfoBase).compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new WelcomeResponseConsumer(this),
                            new WelcomeErrorConsumer(this));
            addDispose(disposable);
        }
    }

    final void routeByLoginState() {
        // A null or empty user id gives setVisible(false); any other value gives setVisible(true).
        if (TextUtils.isEmpty(
                com.jess.arms.utils.DataHelper.getStringSF(application, "userid")
        )) {
            mRootView.setVisible(false);
        } else {
            mRootView.setVisible(true);
        }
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
