/*
 * Builds LoginActivityPresenter instances from seven providers. provide() constructs the presenter
 * from model and view, then passes the remaining five resolved values to the matching static
 * inject methods of LoginActivityPresenter_MembersInjector. Those five are the error handler,
 * application, image loader, app manager and RxPermissions. get() and createPresenter() feed the
 * held providers into provide(). newLoginActivityPresenter builds the presenter without those five
 * values.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.LoginContract2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 登录presenter工厂类
 */
public final class LoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {

    /**
     * Providers are stored unresolved. No dependency is created until get() is called.
     */
    private final Provider<LoginContract2.Model> model;
    private final Provider<LoginContract2.View2> view;
    private final Provider<RxErrorHandler> errorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;
    private final Provider<RxPermissions> rxPermissions;

    @Override
    public LoginActivityPresenter get() {
        // Every call resolves all seven providers and returns a new presenter. Whether values are
        // shared depends on the providers' own scoping.
        return createPresenter();
    }

    public LoginActivityPresenterFactory(Provider<LoginContract2.Model> model, Provider<LoginContract2.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<RxPermissions> rxPermissions) {
        this.model = model;
        this.view = view;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.rxPermissions = rxPermissions;
    }

    public LoginActivityPresenter createPresenter() {
        return provide(model, view, errorHandler, application, imageLoader, appManager, rxPermissions);
    }

    public static LoginActivityPresenter provide(Provider<LoginContract2.Model> modelProvider, Provider<LoginContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        // Only model and view are needed at construction. Everything else is handed over
        // afterwards, so the constructor cannot rely on those five values.
        LoginActivityPresenter loginActivityPresenter = new LoginActivityPresenter(modelProvider.get(), viewProvider.get());
        LoginActivityPresenter_MembersInjector.injectErrorHandler(loginActivityPresenter, errorHandlerProvider.get());
        LoginActivityPresenter_MembersInjector.injectApplication(loginActivityPresenter, applicationProvider.get());
        LoginActivityPresenter_MembersInjector.injectImageLoader(loginActivityPresenter, imageLoaderProvider.get());
        LoginActivityPresenter_MembersInjector.injectAppManager(loginActivityPresenter, appManagerProvider.get());
        // RxPermissions is the one dependency this factory has beyond the four that
        // JetLagSchemePresenterFactory handles. It is passed last.
        LoginActivityPresenter_MembersInjector.injectRxPermissions(loginActivityPresenter, rxPermissionsProvider.get());
        return loginActivityPresenter;
    }

    public static LoginActivityPresenterFactory create(Provider<LoginContract2.Model> model, Provider<LoginContract2.View2> view, Provider<RxErrorHandler> errorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader, Provider<AppManager> appManager, Provider<RxPermissions> rxPermissions) {
        // This only wraps the providers. It calls none of them.
        return new LoginActivityPresenterFactory(model, view, errorHandler, application, imageLoader, appManager, rxPermissions);
    }

    public static LoginActivityPresenter newLoginActivityPresenter(LoginContract2.Model model, LoginContract2.View2 view) {
        // The result has model and view only. Code that needs the application or the error handler
        // must inject them first.
        return new LoginActivityPresenter(model, view);
    }
}
