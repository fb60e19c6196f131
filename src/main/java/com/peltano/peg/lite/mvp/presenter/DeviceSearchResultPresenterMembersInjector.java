/*
 * Fills the four field-injected members of an existing DeviceSearchResultFragmentPresenter.
 * injectMembers fetches one value from each stored provider and hands it to the matching static
 * setter. DeviceSearchResultPresenterFactory calls the same setters after construction, so both
 * paths set the fields identically. create returns a new injector typed only as MembersInjector.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceSearchResultPresenterMembersInjector implements MembersInjector<DeviceSearchResultFragmentPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public DeviceSearchResultPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call queries every provider again, so injecting the same presenter twice replaces all
     * four fields with the providers' latest results.
     */
    @Override
    public void injectMembers(DeviceSearchResultFragmentPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * Writes the field directly with no null check on either argument: a null instance throws
     * NullPointerException and a null value is stored as given.
     */
    public static void injectErrorHandler(DeviceSearchResultFragmentPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DeviceSearchResultFragmentPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(DeviceSearchResultFragmentPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(DeviceSearchResultFragmentPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Equivalent to calling the constructor, but callers receive the interface, so only
     * injectMembers is reachable without a cast.
     */
    public static MembersInjector<DeviceSearchResultFragmentPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new DeviceSearchResultPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
