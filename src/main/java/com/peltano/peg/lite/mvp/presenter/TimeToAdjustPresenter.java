/*
 * Fragment-scoped presenter with no own behaviour: construction passes the model and view to
 * BasePresenter, and onDestroy lets go of the injected objects.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.OpaqueContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.FragmentScope
public class TimeToAdjustPresenter extends BasePresenter<OpaqueContract.Model, OpaqueContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject ImageLoader imageLoader;
    @Inject AppManager appManager;

    @Inject
    public TimeToAdjustPresenter(OpaqueContract.Model model, OpaqueContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base onDestroy runs first; afterwards the four injected references are nulled so
        // they are no longer held here.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
