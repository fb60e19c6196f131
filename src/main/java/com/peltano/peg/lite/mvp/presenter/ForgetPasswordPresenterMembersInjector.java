/*
 * Sets the four field-injected members of an existing ForgetPasswordPresenter. injectMembers takes
 * one value from each stored provider and passes it to the matching static setter.
 * ForgetPasswordPresenterFactory calls those same setters after constructing a presenter. Of these
 * fields, application is the one the consumers in this package read for their toasts and strings.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterMembersInjector implements MembersInjector<ForgetPasswordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ForgetPasswordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Re-queries all four providers on each call, so injecting again replaces the earlier values.
     */
    @Override
    public void injectMembers(ForgetPasswordPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }

    /**
     * A direct field write with no null check, so a null instance throws NullPointerException.
     */
    public static void injectErrorHandler(ForgetPasswordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Sets the context that AuthCodeCountdownConsumer, AuthCodeRequestAction and the toast-showing
     * consumers read through presenter.application.
     */
    public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ForgetPasswordPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ForgetPasswordPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Returns the injector as the MembersInjector interface; nothing is injected until
     * injectMembers runs.
     */
    public static MembersInjector<ForgetPasswordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ForgetPasswordPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
