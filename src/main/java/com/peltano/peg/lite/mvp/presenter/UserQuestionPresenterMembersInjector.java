/*
 * Fills the four injectable fields of an existing UserQuestionPresenter: errorHandler,
 * application, imageLoader and appManager. injectMembers reads each provider once and hands the
 * value to the matching static method. It uses the same order UserQuestionPresenterFactory uses
 * when it calls those static methods after construction. The instance is never created here, so it
 * must be built first.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserQuestionPresenterMembersInjector implements MembersInjector<UserQuestionPresenter> {
    /**
     * Values are fetched from these only inside injectMembers, once per call.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public UserQuestionPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                 Provider<Application> applicationProvider,
                                                                 Provider<ImageLoader> imageLoaderProvider,
                                                                 Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(UserQuestionPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Returns a new injector on each call, and the providers are stored without checks.
     */
    public static MembersInjector<UserQuestionPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                       Provider<Application> applicationProvider,
                                                                       Provider<ImageLoader> imageLoaderProvider,
                                                                       Provider<AppManager> appManagerProvider) {
        return new UserQuestionPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider,
                                                                     imageLoaderProvider, appManagerProvider);
    }

    /**
     * The static setters assign the given reference directly, null included, replacing any earlier
     * value.
     */
    public static void injectRxErrorHandler(UserQuestionPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(UserQuestionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UserQuestionPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Last in the order used by both injectMembers and the factory.
     */
    public static void injectAppManager(UserQuestionPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
