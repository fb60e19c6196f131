/*
 * Builds UserQuestionPresenter instances from six providers: a QuestionContract model and View2
 * plus an RxErrorHandler, the Application, an ImageLoader and an AppManager. get() passes through
 * createPresenter to the static injectPresenter. That method constructs the presenter from the
 * model and view, then assigns the other four values with UserQuestionPresenterMembersInjector's
 * static methods. QuestionInfoConsumer and QuestionErrorConsumer hold this presenter, and its
 * problem list, index and answers are filled when questions load. A fresh presenter is made on
 * every get().
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.QuestionContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserQuestionPresenterFactory implements Factory<UserQuestionPresenter> {
    /**
     * Kept as providers so values are resolved per presenter, at build time.
     */
    private final Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.Model> modelProvider;
    private final Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public UserQuestionPresenterFactory(Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.Model> modelProvider,
                                                         Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.View2> viewProvider,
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
     * Delegates to the static method, so both entry points share one construction sequence.
     */
    public UserQuestionPresenter createPresenter() {
        return injectPresenter(modelProvider, viewProvider, rxErrorHandlerProvider,
         applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Same effect as calling the constructor. Null providers are only noticed when get() runs on
     * them.
     */
    public static UserQuestionPresenterFactory create(Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.Model> modelProvider,
                                                         Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new UserQuestionPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only: errorHandler, application, imageLoader and appManager are not set here, so
     * whoever calls this must assign them before they are read.
     */
    public static UserQuestionPresenter newPresenter(QuestionContract.Model model, QuestionContract.View2 View2) {
        return new UserQuestionPresenter(model, View2);
    }

    public static UserQuestionPresenter injectPresenter(Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.Model> modelProvider,
                                                     Provider<com.peltano.peg.lite.mvp.contract.QuestionContract.View2> viewProvider,
                                                     Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        // Order: model get, view get, constructor, then error handler, application, image loader
        // and app manager, with each provider read once.
        UserQuestionPresenter instance = new UserQuestionPresenter(modelProvider.get(), viewProvider.get());
        UserQuestionPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        UserQuestionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UserQuestionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UserQuestionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Successive calls return different presenter objects.
     */
    @Override
    public UserQuestionPresenter get() {
        return createPresenter();
    }
}
