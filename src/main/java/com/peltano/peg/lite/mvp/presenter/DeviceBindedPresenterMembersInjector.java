/*
 * Sets four shared dependencies on an existing DeviceBindedPresenter: an RxErrorHandler, the
 * Application, an image loader and an app manager. Each is held as a Provider. injectMembers asks
 * every provider for one value and passes it to a public static setter that writes straight into
 * the presenter's field. Because the setters are static and take a value rather than a provider,
 * other code can inject a single field without building an injector.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter fields written here must not be private, since the setters assign them directly
 * from this package.
 */
public final class DeviceBindedPresenterMembersInjector implements MembersInjector<DeviceBindedPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceBindedPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static MembersInjector<DeviceBindedPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceBindedPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DeviceBindedPresenter instance) {
        // Values are fetched and set one at a time in this order. If a provider throws, the fields
        // set before it stay set and the rest keep their old values.
        injectRxErrorHandler(instance, this.rxErrorHandler.get());
        injectApplication(instance, this.application.get());
        injectImageLoader(instance, this.imageLoader.get());
        injectAppManager(instance, this.appManager.get());
    }

    public static void injectRxErrorHandler(DeviceBindedPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(DeviceBindedPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DeviceBindedPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DeviceBindedPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
