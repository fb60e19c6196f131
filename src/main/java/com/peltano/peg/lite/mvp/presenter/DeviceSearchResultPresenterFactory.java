/*
 * Creates DeviceSearchResultFragmentPresenter instances for the injection graph. The constructor
 * stores six providers, and get() passes them to the static provideInstance. That method builds
 * the presenter from the model and view, then fills its error handler, application, image loader
 * and app manager through DeviceSearchResultPresenterMembersInjector's static setters. newInstance
 * covers only the constructor step, and create is the static way to obtain a factory over a set of
 * providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.peltano.peg.lite.mvp.contract.BluetoothContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceSearchResultPresenterFactory implements Factory<DeviceSearchResultFragmentPresenter> {
    /**
     * These are providers, not values: each get() call queries them again, so any scoping of the
     * returned objects is decided where they are bound.
     */
    private final Provider<BluetoothContract.Model> modelProvider;
    private final Provider<BluetoothContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public DeviceSearchResultPresenterFactory(Provider<BluetoothContract.Model> modelProvider, Provider<BluetoothContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Nothing is cached, so every call returns a new presenter with freshly fetched dependencies.
     */
    @Override
    public DeviceSearchResultFragmentPresenter get() {
        return provideInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
    }

    public static DeviceSearchResultFragmentPresenter provideInstance(Provider<BluetoothContract.Model> modelProvider, Provider<BluetoothContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The model and view go to the constructor, so the presenter exists first, and the four
        // remaining fields stay unset until the setter calls below have all run.
        DeviceSearchResultFragmentPresenter presenter = new DeviceSearchResultFragmentPresenter(modelProvider.get(), viewProvider.get());
        DeviceSearchResultPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        DeviceSearchResultPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        DeviceSearchResultPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        DeviceSearchResultPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Leaves errorHandler, application, imageLoader and appManager unset, so a caller must inject
     * them before the presenter uses them, for example with the injector's static methods.
     */
    public static DeviceSearchResultFragmentPresenter newInstance(BluetoothContract.Model model, BluetoothContract.View2 rootView) {
        return new DeviceSearchResultFragmentPresenter(model, rootView);
    }

    /**
     * Only wraps the providers; none of them is queried until get() is called.
     */
    public static DeviceSearchResultPresenterFactory create(Provider<BluetoothContract.Model> modelProvider, Provider<BluetoothContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceSearchResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
