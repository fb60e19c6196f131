/*
 * Has no behavior of its own: it links model and view through BasePresenter and, on destroy, runs
 * the base teardown and then clears the four injected references.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.BareContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DeviceConnectFailPresenter extends BasePresenter<BareContract.Model, BareContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DeviceConnectFailPresenter(BareContract.Model model, BareContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The injected fields are cleared after super.onDestroy, so the base teardown runs while they
     * are still set.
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
