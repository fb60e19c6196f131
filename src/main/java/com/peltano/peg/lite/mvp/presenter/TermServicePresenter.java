/*
 * Presenter that only constructs and tears down: the model and view go to BasePresenter, and
 * onDestroy drops the injected collaborators.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.StubContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class TermServicePresenter extends BasePresenter<StubContract.Model, StubContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject ImageLoader imageLoader;
    @Inject AppManager appManager;

    @Inject
    public TermServicePresenter(StubContract.Model model, StubContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs before the four injected fields are set to null, so the
        // instance stops holding them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
