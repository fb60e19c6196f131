/*
 * Produces DeviceConnectingPresenter objects built from a BindPegasiContract model and View2, then
 * gives them an error handler, application, image loader and app manager. get() passes its six
 * providers to the static provideDeviceConnectingPresenter. That method constructs the presenter
 * and fills the other fields through DeviceConnectingPresenterMembersInjector's static setters.
 * Because each call constructs anew, repeated get() calls never share a presenter. create builds
 * the factory from providers, and newDeviceConnectingPresenter skips field injection.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.BindPegasiContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceConnectingPresenterFactory implements Factory<DeviceConnectingPresenter> {
    private final Provider<BindPegasiContract.Model> model;
    private final Provider<BindPegasiContract.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceConnectingPresenterFactory(Provider<BindPegasiContract.Model> modelProvider, Provider<BindPegasiContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public DeviceConnectingPresenter get() {
        return provideDeviceConnectingPresenter(this.model, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static DeviceConnectingPresenter provideDeviceConnectingPresenter(Provider<BindPegasiContract.Model> modelProvider, Provider<BindPegasiContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The injected fields are set after the constructor, so the presenter's constructor runs
        // before any of them is assigned.
        DeviceConnectingPresenter presenter = new DeviceConnectingPresenter(modelProvider.get(), viewProvider.get());
        // Providers are resolved in order: model, view, then the four injected values. A throw
        // from any of them aborts get() and the presenter is lost.
        DeviceConnectingPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        DeviceConnectingPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        DeviceConnectingPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        DeviceConnectingPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static DeviceConnectingPresenterFactory create(Provider<BindPegasiContract.Model> modelProvider, Provider<BindPegasiContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceConnectingPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only constructs, so errorHandler, application, imageLoader and appManager stay as the
     * constructor left them until a caller injects them. The error and response consumers read
     * presenter.application and depend on that field being set.
     */
    public static DeviceConnectingPresenter newDeviceConnectingPresenter(BindPegasiContract.Model model, BindPegasiContract.View2 view) {
        return new DeviceConnectingPresenter(model, view);
    }
}
