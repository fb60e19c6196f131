/*
 * Creates DeviceConnectSuccessPresenter objects whose constructor takes a RefreshContract model
 * and View2 and whose four remaining fields are filled afterwards. get() forwards the six stored
 * providers to the static provideDeviceConnectSuccessPresenter. That method calls the constructor,
 * then the static setters of DeviceConnectSuccessPresenterMembersInjector for the error handler,
 * application, image loader and app manager. A fresh presenter is constructed on each get(), since
 * nothing is cached here. create is the static way to obtain the factory, and
 * newDeviceConnectSuccessPresenter only runs the constructor.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.RefreshContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceConnectSuccessPresenterFactory implements Factory<DeviceConnectSuccessPresenter> {
    private final Provider<RefreshContract.Model> model;
    private final Provider<RefreshContract.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceConnectSuccessPresenterFactory(Provider<RefreshContract.Model> modelProvider, Provider<RefreshContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public DeviceConnectSuccessPresenter get() {
        return provideDeviceConnectSuccessPresenter(this.model, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static DeviceConnectSuccessPresenter provideDeviceConnectSuccessPresenter(Provider<RefreshContract.Model> modelProvider, Provider<RefreshContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Model and view are requested before the constructor runs. The other four values are set
        // only after it returns, so the constructor cannot use them.
        DeviceConnectSuccessPresenter presenter = new DeviceConnectSuccessPresenter(modelProvider.get(), viewProvider.get());
        // If any provider throws, get() fails and the partly filled presenter is dropped.
        DeviceConnectSuccessPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        DeviceConnectSuccessPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        DeviceConnectSuccessPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        DeviceConnectSuccessPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static DeviceConnectSuccessPresenterFactory create(Provider<RefreshContract.Model> modelProvider, Provider<RefreshContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceConnectSuccessPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The presenter returned here has no error handler, application, image loader or app manager
     * set. Code calling this must supply them, for example through the injector's static setters.
     */
    public static DeviceConnectSuccessPresenter newDeviceConnectSuccessPresenter(RefreshContract.Model model, RefreshContract.View2 view) {
        return new DeviceConnectSuccessPresenter(model, view);
    }
}
