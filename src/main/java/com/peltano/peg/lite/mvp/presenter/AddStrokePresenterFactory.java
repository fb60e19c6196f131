/*
 * Builds AddStrokePresenter instances for a dependency graph from six providers: a JetLagContract
 * model and View2, an RxErrorHandler, the Application, an ImageLoader and an AppManager. The
 * Factory method get() goes to createPresenter, which hands the stored providers to the static
 * injectPresenter. That method runs the presenter constructor with the model and view, then
 * assigns the four remaining values through AddStrokePresenterMembersInjector. Every call builds a
 * new presenter and calls get() once on each provider. newPresenter is a shorter path that runs
 * only the constructor.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.JetLagContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddStrokePresenterFactory implements Factory<AddStrokePresenter> {
    /**
     * The providers are stored rather than their values, so each presenter built later receives
     * whatever the providers return at that moment.
     */
    private final Provider<JetLagContract.Model> modelProvider;
    private final Provider<JetLagContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AddStrokePresenterFactory(Provider<JetLagContract.Model> modelProvider,
                                                         Provider<JetLagContract.View2> viewProvider,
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
     * Instance path into injectPresenter. A null provider passed in at construction fails here
     * with a NullPointerException when its get() is called.
     */
    public AddStrokePresenter createPresenter() {
        return injectPresenter(modelProvider, viewProvider, rxErrorHandlerProvider,
         applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static AddStrokePresenterFactory create(Provider<JetLagContract.Model> modelProvider,
                                                         Provider<JetLagContract.View2> viewProvider,
                                                         Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new AddStrokePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the constructor runs here, so the error handler, application, image loader and app
     * manager are not assigned on this path.
     */
    public static AddStrokePresenter newPresenter(JetLagContract.Model model, JetLagContract.View2 View2) {
        return new AddStrokePresenter(model, View2);
    }

    public static AddStrokePresenter injectPresenter(Provider<JetLagContract.Model> modelProvider,
                                                     Provider<JetLagContract.View2> viewProvider,
                                                     Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                     Provider<Application> applicationProvider,
                                                     Provider<ImageLoader> imageLoaderProvider,
                                                     Provider<AppManager> appManagerProvider) {
        // The model and view are constructor arguments, while the other four values are set after
        // construction, so the constructor cannot use them.
        AddStrokePresenter instance = new AddStrokePresenter(modelProvider.get(), viewProvider.get());
        AddStrokePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
        AddStrokePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AddStrokePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AddStrokePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Never hands back an earlier presenter, since injectPresenter always constructs a new one.
     */
    @Override
    public AddStrokePresenter get() {
        return createPresenter();
    }
}
