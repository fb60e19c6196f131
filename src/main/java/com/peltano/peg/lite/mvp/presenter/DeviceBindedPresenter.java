/*
 * Asks for location permissions through PermissionRequester. It passes a
 * DeviceBindedPermissionListener that holds this presenter, whatever mRootView.getPermissions()
 * returns, and the injected error handler.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.app.ble.PermissionRequester;
import com.peltano.peg.lite.mvp.contract.PermissionFragmentContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DeviceBindedPresenter extends BasePresenter<PermissionFragmentContract.Model, PermissionFragmentContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DeviceBindedPresenter(PermissionFragmentContract.Model model, PermissionFragmentContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Reads errorHandler, which onDestroy sets to null, so this must be called before the
     * presenter is destroyed.
     */
    public void queryBindedDevices(){
        PermissionRequester.requestLocationPermissions(new DeviceBindedPermissionListener(this), mRootView.getPermissions(), errorHandler);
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
