/*
 * Assigns four shared dependencies to a DeviceConnectFailPresenter that already exists: an
 * RxErrorHandler, the Application, an image loader and an app manager. injectMembers draws one
 * value from each stored provider and passes it to a public static setter that writes the
 * presenter's field directly. DeviceConnectFailPresenterFactory calls those static setters itself
 * right after constructing a presenter, so both paths set the same four fields in the same order.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter's four target fields must stay visible to this package, because the setters assign
 * them without any accessor.
 */
public final class DeviceConnectFailPresenterMembersInjector implements MembersInjector<DeviceConnectFailPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceConnectFailPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static MembersInjector<DeviceConnectFailPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceConnectFailPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DeviceConnectFailPresenter instance) {
        // Each provider is asked once per call. If one throws, the fields assigned earlier keep
        // their new values and later ones are left untouched.
        injectRxErrorHandler(instance, this.rxErrorHandler.get());
        injectApplication(instance, this.application.get());
        injectImageLoader(instance, this.imageLoader.get());
        injectAppManager(instance, this.appManager.get());
    }

    public static void injectRxErrorHandler(DeviceConnectFailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(DeviceConnectFailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DeviceConnectFailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DeviceConnectFailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
