/*
 * Builds DeviceConnectFailPresenter instances with constructor arguments and field values taken
 * from six providers. get() delegates to the static provideDeviceConnectFailPresenter. That method
 * constructs the presenter from a model and a View2, then fills its error handler, application,
 * image loader and app manager through the static setters of
 * DeviceConnectFailPresenterMembersInjector. Nothing is cached, so each get() creates a new
 * presenter. create wraps the providers in a factory, while newDeviceConnectFailPresenter
 * constructs one with no field injection at all.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.BareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceConnectFailPresenterFactory implements Factory<DeviceConnectFailPresenter> {
    private final Provider<BareContract.Model> model;
    private final Provider<BareContract.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceConnectFailPresenterFactory(Provider<BareContract.Model> modelProvider, Provider<BareContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public DeviceConnectFailPresenter get() {
        return provideDeviceConnectFailPresenter(this.model, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static DeviceConnectFailPresenter provideDeviceConnectFailPresenter(Provider<BareContract.Model> modelProvider, Provider<BareContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The four injected fields are assigned only after the constructor returns, so code in the
        // presenter's constructor sees them unset.
        DeviceConnectFailPresenter presenter = new DeviceConnectFailPresenter(modelProvider.get(), viewProvider.get());
        // Providers are queried in this order, with model and view first. A throw from any of them
        // discards the half-filled presenter and propagates out of get().
        DeviceConnectFailPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        DeviceConnectFailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        DeviceConnectFailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        DeviceConnectFailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static DeviceConnectFailPresenterFactory create(Provider<BareContract.Model> modelProvider, Provider<BareContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceConnectFailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Leaves errorHandler, application, imageLoader and appManager unset, so a caller must inject
     * them before the presenter relies on them.
     */
    public static DeviceConnectFailPresenter newDeviceConnectFailPresenter(BareContract.Model model, BareContract.View2 view) {
        return new DeviceConnectFailPresenter(model, view);
    }
}
