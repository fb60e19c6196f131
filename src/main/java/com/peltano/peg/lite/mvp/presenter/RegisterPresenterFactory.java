/*
 * Builds RegisterPresenter instances from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then set as fields
 * through RegisterPresenterMembersInjector's static setters. get and provideInstance return a
 * fully wired presenter. newInstance only runs the constructor.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.LoginContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the providers and does not cache a presenter, so each call to get builds a new one.
 */
public final class RegisterPresenterFactory implements dagger.internal.Factory {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPresenterFactory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Passes the stored providers to provideInstance, which calls get on each provider once for this
   * presenter.
   */
  public RegisterPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order matters: the constructor runs first, so the injected fields are still unset while it
   * runs. They are filled here in a fixed order before the instance is returned.
   */
  public static RegisterPresenter provideInstance(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RegisterPresenterFactory create(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader and appManager unset. A presenter made this way
   * needs injectMembers, or the static setters, before any code that reads those fields.
   */
  public static RegisterPresenter newInstance(LoginContract.Model model, LoginContract.View2 view) {
    return new RegisterPresenter(model, view);
  }
}
