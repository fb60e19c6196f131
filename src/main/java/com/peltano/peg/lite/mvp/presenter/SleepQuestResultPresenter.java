/*
 * Presenter with no behaviour beyond construction and teardown: the constructor passes the model
 * and view to BasePresenter, and onDestroy releases the injected collaborators.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.peltano.peg.lite.mvp.contract.NullContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.di.scope.ActivityScope
public class SleepQuestResultPresenter extends BasePresenter<NullContract.Model, NullContract.View2> {

    @Inject RxErrorHandler errorHandler;
    @Inject Application application;
    @Inject ImageLoader imageLoader;
    @Inject AppManager appManager;

    @Inject
    public SleepQuestResultPresenter(NullContract.Model model, NullContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four injected fields are nulled so this instance no
        // longer references them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
