/*
 * Presenter for a blank fragment contract that holds only the injected framework helpers and has
 * no behaviour beyond releasing them.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.BlankContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RefreshPresenter extends BasePresenter<BlankContract.Model, BlankContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RefreshPresenter(BlankContract.Model model, BlankContract.View2 view) {
        super(model, view);
    }

    /**
     * Runs the base cleanup first, then sets the four injected references to null so the
     * fragment's presenter holds none of them.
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
