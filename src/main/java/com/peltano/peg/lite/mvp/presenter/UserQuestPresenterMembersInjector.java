/*
 * Assigns four values to an existing UserQuestPresenter: an RxErrorHandler into errorHandler, and
 * the Application, ImageLoader and AppManager into fields of matching names. injectMembers reads
 * each of its four providers once and calls the static inject methods in a fixed order.
 * UserQuestPresenterFactory calls those static methods directly after running the constructor. No
 * constructor runs here, so the presenter must already exist.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserQuestPresenterMembersInjector implements MembersInjector<UserQuestPresenter> {
    /**
     * Values are fetched on each injectMembers call, so two calls may assign different objects if
     * a provider returns new ones.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public UserQuestPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                 Provider<Application> applicationProvider,
                                                                 Provider<ImageLoader> imageLoaderProvider,
                                                                 Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(UserQuestPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Returns the interface type, so callers see only injectMembers.
     */
    public static MembersInjector<UserQuestPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                                       Provider<Application> applicationProvider,
                                                                       Provider<ImageLoader> imageLoaderProvider,
                                                                       Provider<AppManager> appManagerProvider) {
        return new UserQuestPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider,
                                                                     imageLoaderProvider, appManagerProvider);
    }

    /**
     * Writes straight to the field and replaces any earlier handler. A null argument is stored as
     * is.
     */
    public static void injectRxErrorHandler(UserQuestPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(UserQuestPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UserQuestPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(UserQuestPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
