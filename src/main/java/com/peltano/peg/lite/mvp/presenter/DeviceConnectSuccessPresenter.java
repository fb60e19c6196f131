/*
 * Fragment-scoped presenter that, when asked, waits two seconds and then hands control to a
 * DeviceConnectSuccessConsumer built with this presenter, on the main thread. The timer
 * subscription goes through addDispose, so the base presenter can dispose of it on destroy.
 * onDestroy then drops the injected helpers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.RefreshContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DeviceConnectSuccessPresenter extends BasePresenter<RefreshContract.Model, RefreshContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DeviceConnectSuccessPresenter(RefreshContract.Model model, RefreshContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 2 秒后在主线程回调
     */
    public void startDelayedNavigation() {
        // Flowable.timer emits a single value after 2 seconds. The subscribeOn and unsubscribeOn
        // calls keep the subscription work on io, and observeOn moves the one callback to the main
        // thread, where view work is allowed. Each call starts its own timer, so calling twice
        // runs the consumer twice.
        addDispose(Flowable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceConnectSuccessConsumer(this)));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after the base cleanup has run, so the
        // presenter holds no Application or manager once its scope ends.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
