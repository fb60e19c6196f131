/*
 * Builds DeviceManagerPresenter instances from a PlainViewContract model and View2, then sets
 * their error handler, application, image loader and app manager. The six providers are kept as
 * fields, and get() passes them to the static provideDeviceManagerPresenter. That method
 * constructs the presenter and calls DeviceManagerPresenterMembersInjector's static setters. No
 * instance is reused, so every get() returns a presenter distinct from earlier ones. create
 * returns a factory over the given providers, and newDeviceManagerPresenter returns a presenter
 * with only its constructor run.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.PlainViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceManagerPresenterFactory implements Factory<DeviceManagerPresenter> {
    private final Provider<PlainViewContract.Model> model;
    private final Provider<PlainViewContract.View2> view;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final Provider<com.jess.arms.integration.AppManager> appManager;

    public DeviceManagerPresenterFactory(Provider<PlainViewContract.Model> modelProvider, Provider<PlainViewContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.model = modelProvider;
        this.view = viewProvider;
        this.rxErrorHandler = rxErrorHandlerProvider;
        this.application = applicationProvider;
        this.imageLoader = imageLoaderProvider;
        this.appManager = appManagerProvider;
    }

    @Override
    public DeviceManagerPresenter get() {
        // Delegates so that get() and direct calls to provideDeviceManagerPresenter build the
        // presenter in exactly the same way.
        return provideDeviceManagerPresenter(this.model, this.view, this.rxErrorHandler, this.application, this.imageLoader, this.appManager);
    }

    public static DeviceManagerPresenter provideDeviceManagerPresenter(Provider<PlainViewContract.Model> modelProvider, Provider<PlainViewContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Injection follows construction, so the constructor runs before errorHandler,
        // application, imageLoader and appManager are assigned.
        DeviceManagerPresenter presenter = new DeviceManagerPresenter(modelProvider.get(), viewProvider.get());
        // Values come out of the providers in the order model, view, error handler, application,
        // image loader, app manager. Any throw aborts the build.
        DeviceManagerPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        DeviceManagerPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        DeviceManagerPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        DeviceManagerPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    public static DeviceManagerPresenterFactory create(Provider<PlainViewContract.Model> modelProvider, Provider<PlainViewContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceManagerPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Callers using this path must set the four injected fields themselves, for instance with the
     * injector's static setters.
     */
    public static DeviceManagerPresenter newDeviceManagerPresenter(PlainViewContract.Model model, PlainViewContract.View2 view) {
        return new DeviceManagerPresenter(model, view);
    }
}
