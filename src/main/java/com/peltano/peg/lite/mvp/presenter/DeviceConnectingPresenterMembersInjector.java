/*
 * Fills the four framework fields of an existing DeviceConnectingPresenter: its RxErrorHandler,
 * Application, image loader and app manager. injectMembers resolves each stored provider once and
 * passes the result to a public static setter, which writes the field directly.
 * DeviceConnectingPresenterFactory calls the same setters after construction. The application
 * field set here is the one the connecting consumers later pass to ArmsUtils and DataHelper.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no injected values itself, only providers, so one instance can be reused for many
 * presenters.
 */
public final class DeviceConnectingPresenterMembersInjector implements MembersInjector<DeviceConnectingPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceConnectingPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    public static MembersInjector<DeviceConnectingPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceConnectingPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(DeviceConnectingPresenter instance) {
        // Fields are set in a fixed order. A throwing provider stops the sequence and leaves the
        // remaining fields as they were.
        injectRxErrorHandler(instance, this.rxErrorHandler.get());
        injectApplication(instance, this.application.get());
        injectImageLoader(instance, this.imageLoader.get());
        injectAppManager(instance, this.appManager.get());
    }

    public static void injectRxErrorHandler(DeviceConnectingPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    /**
     * DeviceConnectingErrorConsumer and DeviceConnectingResponseConsumer both read this field, so
     * it must be set before either handles a result.
     */
    public static void injectApplication(DeviceConnectingPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DeviceConnectingPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DeviceConnectingPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
