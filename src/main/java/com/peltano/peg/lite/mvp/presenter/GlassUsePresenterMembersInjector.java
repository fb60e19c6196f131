/*
 * Fills the four field-injected members of a GlassUsePresenter after it has been constructed.
 * injectMembers pulls a value from each provider and routes it through a static setter.
 * GlassUsePresenterFactory calls the same setters directly, so both construction paths end with
 * identical field values. create returns a new injector over the supplied providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlassUsePresenterMembersInjector implements MembersInjector<GlassUsePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public GlassUsePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The providers are asked again on every call, so a second injection overwrites all four
     * fields.
     */
    @Override
    public void injectMembers(GlassUsePresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * No null check on instance or value: a null instance throws NullPointerException and a null
     * value is stored.
     */
    public static void injectErrorHandler(GlassUsePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(GlassUsePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * A single assignment, like the other setters, whose target field must be visible to this
     * package.
     */
    public static void injectImageLoader(GlassUsePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(GlassUsePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Only stores the providers; none is queried until injectMembers runs.
     */
    public static MembersInjector<GlassUsePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new GlassUsePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
