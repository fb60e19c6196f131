/*
 * Assigns errorHandler, application, imageLoader and appManager on a UserQuestionResultPresenter
 * that already exists. injectMembers pulls one value from each stored provider and routes it
 * through the matching static setter. UserQuestionResultPresenterFactory calls the same setters
 * right after the constructor, so both paths set the same fields in the same order.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserQuestionResultPresenterMembersInjector implements MembersInjector<UserQuestionResultPresenter> {
    /**
     * Read only in injectMembers, with one get() per provider per call.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public UserQuestionResultPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                 Provider<Application> applicationProvider,
                                                                 Provider<ImageLoader> imageLoaderProvider,
                                                                 Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(UserQuestionResultPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Each call builds a separate injector over the given providers.
     */
    public static MembersInjector<UserQuestionResultPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                       Provider<Application> applicationProvider,
                                                                       Provider<ImageLoader> imageLoaderProvider,
                                                                       Provider<AppManager> appManagerProvider) {
        return new UserQuestionResultPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider,
                                                                     imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each setter overwrites its field with the given reference, null included, and touches no
     * other field.
     */
    public static void injectRxErrorHandler(UserQuestionResultPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(UserQuestionResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UserQuestionResultPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Called last by both injectMembers and the factory, so appManager is the final field set.
     */
    public static void injectAppManager(UserQuestionResultPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
