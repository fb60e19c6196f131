/*
 * Builds UserQuestPresenter instances from six providers: an UpdateContract model and View2 plus
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager. get() calls
 * createPresenter, which passes the stored providers to the static injectPresenter. There the
 * constructor receives the model and view, and UserQuestPresenterMembersInjector's static methods
 * then assign the error handler, application, image loader and app manager. The application set
 * this way is what UpdateErrorConsumer and LoginDataConsumer2 read from the presenter. Each get()
 * yields a distinct presenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.UpdateContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserQuestPresenterFactory implements Factory<UserQuestPresenter> {
    /**
     * Held as providers so that each presenter draws its own values when it is built, not when
     * this factory is created.
     */
    private final Provider<com.peltano.peg.lite.mvp.contract.UpdateContract.Model> modelProvider;
    private final Provider<com.peltano.peg.lite.mvp.contract.UpdateContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public UserQuestPresenterFactory(Provider<com.peltano.peg.lite.mvp.contract.UpdateContract.Model> modelProvider,
                                                         Provider<com.peltano.peg.lite.mvp.contract.UpdateContract.View2> viewProvider,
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
     * Reuses the static path with the providers captured at construction.
     */
    public UserQuestPresenter createPresenter() {
        return injectPresenter(modelProvider, viewProvider, rxErrorHandlerProvider,
         applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Adds nothing beyond the constructor. Providers are not checked for null until a presenter is
     * built.
     */
    public static UserQuestPresenterFactory create(Provider<com.peltano.peg.lite.mvp.contract.UpdateContract.Model> modelProvider,
                                                         Provider<com.peltano.peg.lite.mvp.contract.UpdateContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new UserQuestPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor only: the four members assigned in injectPresenter are not set here, so code
     * that reads presenter.application finds nothing assigned by this path.
     */
    public static UserQuestPresenter newPresenter(UpdateContract.Model model, UpdateContract.View2 View2) {
        return new UserQuestPresenter(model, View2);
    }

    public static UserQuestPresenter injectPresenter(Provider<com.peltano.peg.lite.mvp.contract.UpdateContract.Model> modelProvider,
                                                     Provider<com.peltano.peg.lite.mvp.contract.UpdateContract.View2> viewProvider,
                                                     Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        // Construction comes before member assignment, so the four injected values are only usable
        // after the constructor returns.
        UserQuestPresenter instance = new UserQuestPresenter(modelProvider.get(), viewProvider.get());
        UserQuestPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        UserQuestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UserQuestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UserQuestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Each call constructs a new presenter and calls every provider's get() once.
     */
    @Override
    public UserQuestPresenter get() {
        return createPresenter();
    }
}
