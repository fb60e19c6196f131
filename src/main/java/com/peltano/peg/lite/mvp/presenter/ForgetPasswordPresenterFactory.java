/*
 * Produces ForgetPasswordPresenter instances from providers of a TokenVerifyContract model and
 * view plus four services. get() hands the stored providers to provideInstance, which constructs
 * the presenter and then sets its errorHandler, application, imageLoader and appManager with
 * ForgetPasswordPresenterMembersInjector's static setters. The consumers in this package that show
 * toasts read presenter.application, so a presenter made through newInstance needs that field set
 * separately. create wraps a set of providers in a new factory.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.peltano.peg.lite.mvp.contract.TokenVerifyContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
    /**
     * Kept for the factory's lifetime and queried only when a presenter is built.
     */
    private final Provider<TokenVerifyContract.Model> modelProvider;
    private final Provider<TokenVerifyContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public ForgetPasswordPresenterFactory(Provider<TokenVerifyContract.Model> modelProvider, Provider<TokenVerifyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns a new presenter per call; the factory holds no instance of its own.
     */
    @Override
    public ForgetPasswordPresenter get() {
        return provideInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
    }

    public static ForgetPasswordPresenter provideInstance(Provider<TokenVerifyContract.Model> modelProvider, Provider<TokenVerifyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The constructor runs first, then the four setters; until they run, application is unset
        // and the toast-showing consumers would pass an unset context.
        ForgetPasswordPresenter presenter = new ForgetPasswordPresenter(modelProvider.get(), viewProvider.get());
        ForgetPasswordPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        ForgetPasswordPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        ForgetPasswordPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        ForgetPasswordPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Skips injection entirely, so callers must fill the four fields before the presenter is used,
     * for example via ForgetPasswordPresenterMembersInjector.
     */
    public static ForgetPasswordPresenter newInstance(TokenVerifyContract.Model model, TokenVerifyContract.View2 rootView) {
        return new ForgetPasswordPresenter(model, rootView);
    }

    /**
     * No provider is queried here, so a failing provider surfaces only on the first get().
     */
    public static ForgetPasswordPresenterFactory create(Provider<TokenVerifyContract.Model> modelProvider, Provider<TokenVerifyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ForgetPasswordPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
