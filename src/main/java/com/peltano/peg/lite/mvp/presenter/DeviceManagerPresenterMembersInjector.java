/*
 * Supplies an RxErrorHandler, the Application, an image loader and an app manager to a
 * DeviceManagerPresenter that has already been constructed. The dependencies arrive as providers,
 * and injectMembers resolves each once and calls the matching public static setter, which assigns
 * the presenter's field with no checks. DeviceManagerPresenterFactory bypasses the providers held
 * here and calls the static setters with values it resolves itself.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every setter writes a field directly, so those fields on DeviceManagerPresenter must be
 * reachable from this package.
 */
public final class DeviceManagerPresenterMembersInjector implements MembersInjector<DeviceManagerPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceManagerPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static MembersInjector<DeviceManagerPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceManagerPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DeviceManagerPresenter instance) {
        // A null from a provider is assigned as is. A throw stops here with the earlier fields
        // already set.
        injectRxErrorHandler(instance, this.rxErrorHandler.get());
        injectApplication(instance, this.application.get());
        injectImageLoader(instance, this.imageLoader.get());
        injectAppManager(instance, this.appManager.get());
    }

    public static void injectRxErrorHandler(DeviceManagerPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(DeviceManagerPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DeviceManagerPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Overwrites any appManager the presenter already had, so calling injectMembers twice replaces
     * all four fields.
     */
    public static void injectAppManager(DeviceManagerPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
