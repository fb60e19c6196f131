/*
 * Fills four fields of an already built JetLagSchemePresenter. injectMembers resolves each
 * provider and passes the value to a static setter. Those setters are public, so
 * JetLagSchemePresenterFactory.provide calls them directly with values it has already resolved.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: JetLagSchemePresenter成员注入类
 */
public final class JetLagSchemePresenterMembersInjector implements MembersInjector<JetLagSchemePresenter> {

    /**
     * The providers are kept unresolved, so each injectMembers call fetches fresh values.
     */
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public JetLagSchemePresenterMembersInjector(Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static MembersInjector<JetLagSchemePresenter> create(Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
        return new JetLagSchemePresenterMembersInjector(errorHandler, application, imageLoader, appManager);
    }

    @Override
    public void injectMembers(JetLagSchemePresenter instance) {
        // The assignments follow the same order as JetLagSchemePresenterFactory.provide. Each
        // field is written again on every call, so a second injection replaces the earlier values.
        injectErrorHandler(instance, errorHandler.get());
        injectApplication(instance, application.get());
        injectImageLoader(instance, imageLoader.get());
        injectAppManager(instance, appManager.get());
    }

    public static void injectErrorHandler(JetLagSchemePresenter instance, RxErrorHandler errorHandler) {
        // This is a plain field assignment, with no null check and no copy.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(JetLagSchemePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(JetLagSchemePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(JetLagSchemePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
