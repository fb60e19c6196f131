/*
 * Sends a device bind request built from a GlassBindAsk and passes the reply to
 * DeviceAuthorSuccessConsumer or DeviceAuthorErrorConsumer. The subscription goes to addDispose,
 * so destroying the presenter disposes it.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.app.ble.RxSchedulers;
import com.peltano.peg.lite.mvp.contract.GlassBindContract;
import com.peltano.peg.lite.mvp.model.entity.GlassBindAsk;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DeviceAuthorPresenter extends BasePresenter<GlassBindContract.Model, GlassBindContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DeviceAuthorPresenter(GlassBindContract.Model model, GlassBindContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * debounce holds each item until 500 ms pass with no newer one, but on completion it emits the
     * held item at once, so a request that replies once and completes is not delayed.
     */
    public void authorizeDevice(GlassBindAsk info){
        Disposable disposable = mModel.askGlassBind(info)
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new DeviceAuthorSuccessConsumer(this), new DeviceAuthorErrorConsumer(this));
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
