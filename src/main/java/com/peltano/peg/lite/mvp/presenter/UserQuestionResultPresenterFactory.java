/*
 * Builds UserQuestionResultPresenter instances from six providers: an EventContract model and
 * View2 plus an RxErrorHandler, the Application, an ImageLoader and an AppManager. The Factory
 * entry get() calls createPresenter, which feeds the stored providers to the static
 * injectPresenter. That method constructs the presenter with the model and view, then sets the
 * remaining four through UserQuestionResultPresenterMembersInjector. Every get() draws once from
 * each provider and returns a distinct presenter. newPresenter skips the four member assignments.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.EventContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserQuestionResultPresenterFactory implements Factory<UserQuestionResultPresenter> {
    /**
     * Providers, not values, are stored, so no dependency is resolved until a presenter is
     * requested.
     */
    private final Provider<EventContract.Model> modelProvider;
    private final Provider<EventContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public UserQuestionResultPresenterFactory(Provider<EventContract.Model> modelProvider,
                                                         Provider<EventContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Shares injectPresenter with static callers so the construction order is defined in one
     * place.
     */
    public UserQuestionResultPresenter createPresenter() {
        return injectPresenter(modelProvider, viewProvider, rxErrorHandlerProvider,
         applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static twin of the constructor with no added checks.
     */
    public static UserQuestionResultPresenterFactory create(Provider<EventContract.Model> modelProvider,
                                                         Provider<EventContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new UserQuestionResultPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The four members are not assigned on this path. Callers that need the application or error
     * handler must set them separately, for example with the members injector's static methods.
     */
    public static UserQuestionResultPresenter newPresenter(EventContract.Model model, EventContract.View2 View2) {
        return new UserQuestionResultPresenter(model, View2);
    }

    public static UserQuestionResultPresenter injectPresenter(Provider<EventContract.Model> modelProvider,
                                                     Provider<EventContract.View2> viewProvider,
                                                     Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        // The constructor sees only the model and view. The injected fields become available to
        // other methods once this method returns.
        UserQuestionResultPresenter instance = new UserQuestionResultPresenter(modelProvider.get(), viewProvider.get());
        UserQuestionResultPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        UserQuestionResultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UserQuestionResultPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UserQuestionResultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Nothing is cached, so two get() calls produce two presenters.
     */
    @Override
    public UserQuestionResultPresenter get() {
        return createPresenter();
    }
}
