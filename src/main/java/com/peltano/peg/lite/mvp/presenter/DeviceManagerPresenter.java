/*
 * Fragment-scoped presenter for the PlainViewContract views that adds no behaviour beyond
 * BasePresenter. Constructor injection supplies the model and view, and field injection adds the
 * error handler, Application, image loader and AppManager. onDestroy runs the base cleanup first
 * and then drops those four references.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.PlainViewContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DeviceManagerPresenter extends BasePresenter<PlainViewContract.Model, PlainViewContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DeviceManagerPresenter(PlainViewContract.Model model, PlainViewContract.View2 rootView) {
        super(model, rootView);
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
