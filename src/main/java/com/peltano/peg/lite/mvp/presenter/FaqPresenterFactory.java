/*
 * Builds FaqPresenter objects from providers of an EmptyViewContract model and view plus four
 * framework services. get() forwards the stored providers to provideInstance. That method
 * constructs the presenter with the model and view, then sets errorHandler, application,
 * imageLoader and appManager through FaqPresenterMembersInjector's static methods. newInstance
 * stops after construction, and create is a static shortcut for the constructor.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.peltano.peg.lite.mvp.contract.EmptyViewContract;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaqPresenterFactory implements Factory<FaqPresenter> {
    /**
     * Held unchanged for the life of the factory; nothing is fetched from any provider until get()
     * or provideInstance runs.
     */
    private final Provider<EmptyViewContract.Model> modelProvider;
    private final Provider<EmptyViewContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FaqPresenterFactory(Provider<EmptyViewContract.Model> modelProvider, Provider<EmptyViewContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Delegates to the static method so that get() and direct static callers share one
     * construction path, and each call yields a new FaqPresenter.
     */
    @Override
    public FaqPresenter get() {
        return provideInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
    }

    public static FaqPresenter provideInstance(Provider<EmptyViewContract.Model> modelProvider, Provider<EmptyViewContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // Injection happens after construction, so the constructor cannot rely on the four
        // injected fields; they are filled only by the calls that follow.
        FaqPresenter presenter = new FaqPresenter(modelProvider.get(), viewProvider.get());
        FaqPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        FaqPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        FaqPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        FaqPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * Returns a presenter whose injected fields are still unset, so pair it with
     * FaqPresenterMembersInjector before use.
     */
    public static FaqPresenter newInstance(EmptyViewContract.Model model, EmptyViewContract.View2 rootView) {
        return new FaqPresenter(model, rootView);
    }

    /**
     * Does not check the providers for null, so a missing one fails only later, when get()
     * dereferences it.
     */
    public static FaqPresenterFactory create(Provider<EmptyViewContract.Model> modelProvider, Provider<EmptyViewContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FaqPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
