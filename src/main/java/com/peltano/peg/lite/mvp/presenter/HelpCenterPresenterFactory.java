/*
 * Builds HelpCenterPresenter objects for the Dagger graph. A presenter is constructed from a FAQ
 * model and view, and then its error handler, application, image loader and app manager fields are
 * assigned through the static setters of HelpCenterPresenterMembersInjector. get() forwards the
 * six stored providers to provideInstance, which calls get() on every provider and returns a new
 * presenter on each call. create wraps a set of providers in a factory, and
 * proxyProvideHelpCenterPresenter builds a presenter without any field injection.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.FaqContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 该工厂用来构建 HelpCenterPresenter类，并对其成员变量赋值
 */
public final class HelpCenterPresenterFactory implements Factory<HelpCenterPresenter> {

    private final Provider<FaqContract.Model> modelProvider;
    
    private final Provider<FaqContract.View2> viewProvider;
    
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    
    private final Provider<Application> applicationProvider;
    
    private final Provider<ImageLoader> imageLoaderProvider;
    
    private final Provider<AppManager> appManagerProvider;

    /**
     * 该构造函数用于给各个成员变量赋值
     */
    public HelpCenterPresenterFactory(Provider<FaqContract.Model> modelProvider, Provider<FaqContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * 该函数用于提供该类的实例
     */
    @Override
    public HelpCenterPresenter get() {
        // Uses the providers given to the constructor; a null provider stored there fails here
        // with a NullPointerException.
        return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static HelpCenterPresenter provideInstance(Provider<FaqContract.Model> modelProvider, Provider<FaqContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Model and view are read first because the constructor needs them; the other four values
        // are read and assigned only after the object exists, so the constructor cannot use them.
        HelpCenterPresenter helpCenterPresenter = new HelpCenterPresenter(modelProvider.get(), viewProvider.get());
         // The setters run in a fixed order: error handler, application, image loader, app
         // manager. If any provider throws, no presenter is returned.
         HelpCenterPresenterMembersInjector.injectErrorHandler(helpCenterPresenter, rxErrorHandlerProvider.get());
         HelpCenterPresenterMembersInjector.injectApplication(helpCenterPresenter, applicationProvider.get());
         HelpCenterPresenterMembersInjector.injectImageLoader(helpCenterPresenter, imageLoaderProvider.get());
         HelpCenterPresenterMembersInjector.injectAppManager(helpCenterPresenter, appManagerProvider.get());
         return helpCenterPresenter;
    }

    public static HelpCenterPresenterFactory create(Provider<FaqContract.Model> modelProvider, Provider<FaqContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HelpCenterPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only model and view reach this presenter; this method does not assign errorHandler,
     * application, imageLoader or appManager, so the caller must do that before the presenter uses
     * them.
     */
    public static HelpCenterPresenter proxyProvideHelpCenterPresenter(FaqContract.Model model, FaqContract.View2 view) {
        return new HelpCenterPresenter(model, view);
    }
}
