package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.c;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four non-constructor fields of RegisterPresenter. The factory calls these same static
 * setters directly instead of going through an instance.
 */
public final class RegisterPresenterMembersInjector implements dagger.g<RegisterPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c> imageLoaderProvider;

  private final Provider<d> appManagerProvider;

  public RegisterPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c> imageLoaderProvider, Provider<d> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector on each call, and the providers are not resolved yet.
   */
  public static dagger.g<RegisterPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c> imageLoaderProvider, Provider<d> appManagerProvider) {
    return new RegisterPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves every provider on each call and overwrites the current values, so injecting twice
   * replaces all four fields.
   */
  @Override
  public void a(RegisterPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.b());
    injectApplication(instance, applicationProvider.b());
    injectImageLoader(instance, imageLoaderProvider.b());
    injectAppManager(instance, appManagerProvider.b());
  }

  /**
   * These are plain field writes with no null check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterPresenter instance, c imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterPresenter instance, d appManager) {
    instance.appManager = appManager;
  }
}
