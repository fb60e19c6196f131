/*
 * Creates GlassUsePresenter instances, taking a SimpleContract model and view as constructor
 * arguments and four framework services as injected fields. get() forwards the stored providers to
 * provideInstance. That method constructs the presenter, then assigns errorHandler, application,
 * imageLoader and appManager through GlassUsePresenterMembersInjector's static setters.
 * newInstance performs the constructor step alone, and create builds a factory from providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.peltano.peg.lite.mvp.contract.SimpleContract.Model;
import com.peltano.peg.lite.mvp.contract.SimpleContract.View2;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlassUsePresenterFactory implements Factory<GlassUsePresenter> {
    /**
     * Model and View2 are the SimpleContract nested types brought in by the imports, not types of
     * this package.
     */
    private final Provider<Model> modelProvider;
    private final Provider<View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public GlassUsePresenterFactory(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call builds a new presenter and queries all six providers again.
     */
    @Override
    public GlassUsePresenter get() {
        return provideInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider);
    }

    public static GlassUsePresenter provideInstance(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        // The two constructor arguments are fetched before any injected field is set, so the
        // constructor runs with those fields still unset.
        GlassUsePresenter presenter = new GlassUsePresenter(modelProvider.get(), viewProvider.get());
        GlassUsePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        GlassUsePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        GlassUsePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        GlassUsePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

    /**
     * The result has no error handler, application, image loader or app manager until something
     * injects them.
     */
    public static GlassUsePresenter newInstance(Model model, View2 rootView) {
        return new GlassUsePresenter(model, rootView);
    }

    /**
     * Static equivalent of the constructor; the providers are only stored, not checked or queried.
     */
    public static GlassUsePresenterFactory create(Provider<Model> modelProvider, Provider<View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new GlassUsePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
