/*
 * Injects an RxErrorHandler, the Application, an image loader and an app manager into a
 * DeviceConnectSuccessPresenter after it has been built. Each dependency is kept as a Provider.
 * injectMembers resolves them one by one and hands each value to a public static setter that
 * assigns the presenter's field. DeviceConnectSuccessPresenterFactory reuses these static setters
 * directly, passing values rather than providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the providers, so one injector can fill any number of presenters, each getting
 * whatever the providers return at that call.
 */
public final class DeviceConnectSuccessPresenterMembersInjector implements MembersInjector<DeviceConnectSuccessPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceConnectSuccessPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static MembersInjector<DeviceConnectSuccessPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceConnectSuccessPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DeviceConnectSuccessPresenter instance) {
        // The order here matches the factory's. A provider that throws leaves earlier fields
        // assigned and later ones unchanged.
        injectRxErrorHandler(instance, this.rxErrorHandler.get());
        injectApplication(instance, this.application.get());
        injectImageLoader(instance, this.imageLoader.get());
        injectAppManager(instance, this.appManager.get());
    }

    /**
     * Writes straight to the field, so the presenter's errorHandler must not be private.
     */
    public static void injectRxErrorHandler(DeviceConnectSuccessPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(DeviceConnectSuccessPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DeviceConnectSuccessPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DeviceConnectSuccessPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
