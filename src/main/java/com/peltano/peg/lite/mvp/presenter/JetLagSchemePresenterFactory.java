/*
 * Builds JetLagSchemePresenter instances from six providers. provide() constructs the presenter
 * from model and view. It then sets four fields through the static methods of
 * JetLagSchemePresenterMembersInjector, in the order error handler, application, image loader, app
 * manager. get() and createPresenter() route the held providers into provide(). create() only
 * wraps the providers, and newJetLagSchemePresenter skips field injection.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.JetLagContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: JetLagSchemePresenter工厂类
 */
public final class JetLagSchemePresenterFactory implements Factory<JetLagSchemePresenter> {

    /**
     * The providers are stored, not resolved, so values are fetched at each get() rather than at
     * construction.
     */
    private final Provider<JetLagContract2.Model> model;
    private final Provider<JetLagContract2.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    @Override
    public JetLagSchemePresenter get() {
        // Each call goes through provide(), which calls every provider again and makes a new
        // presenter. A provider's own scoping decides whether the injected values are shared
        // between presenters.
        return createPresenter();
    }

    public JetLagSchemePresenterFactory(Provider<JetLagContract2.Model> model, Provider<JetLagContract2.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.model = model;
        this.view = view;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public JetLagSchemePresenter createPresenter() {
        return provide(model, view, errorHandler, application, imageLoader, appManager);
    }

    public static JetLagSchemePresenter provide(Provider<JetLagContract2.Model> modelProvider, Provider<JetLagContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Model and view go in through the constructor. The other four values are set afterwards,
        // so the constructor must not use those fields.
        JetLagSchemePresenter jetLagSchemePresenter = new JetLagSchemePresenter(modelProvider.get(), viewProvider.get());
        // This uses the same static setters as JetLagSchemePresenterMembersInjector.injectMembers,
        // so both paths fill the same four fields in the same order.
        JetLagSchemePresenterMembersInjector.injectErrorHandler(jetLagSchemePresenter, errorHandlerProvider.get());
        JetLagSchemePresenterMembersInjector.injectApplication(jetLagSchemePresenter, applicationProvider.get());
        JetLagSchemePresenterMembersInjector.injectImageLoader(jetLagSchemePresenter, imageLoaderProvider.get());
        JetLagSchemePresenterMembersInjector.injectAppManager(jetLagSchemePresenter, appManagerProvider.get());
        return jetLagSchemePresenter;
    }

    public static JetLagSchemePresenterFactory create(Provider<JetLagContract2.Model> model, Provider<JetLagContract2.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        // No provider is called here. Values are fetched only when get() runs.
        return new JetLagSchemePresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
    }

    public static JetLagSchemePresenter newJetLagSchemePresenter(JetLagContract2.Model model, JetLagContract2.View2 view) {
        // This presenter has only model and view. Its error handler, application, image loader and
        // app manager stay unset until injected separately.
        return new JetLagSchemePresenter(model, view);
    }
}
