package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.d;
import com.jess.arms.http.imageloader.c;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four field dependencies of SchemeDetailPresenter. The factory reuses the static
 * setters below rather than creating an injector.
 */
public final class SchemeDetailPresenterMembersInjector implements dagger.g<SchemeDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c> imageLoaderProvider;

  private final Provider<d> appManagerProvider;

  public SchemeDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c> imageLoaderProvider, Provider<d> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call creates a separate injector, and no provider is resolved at this point.
   */
  public static dagger.g<SchemeDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c> imageLoaderProvider, Provider<d> appManagerProvider) {
    return new SchemeDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches from every provider each time and overwrites the fields, so a second call replaces any
   * earlier values.
   */
  @Override
  public void a(SchemeDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.b());
    injectApplication(instance, applicationProvider.b());
    injectImageLoader(instance, imageLoaderProvider.b());
    injectAppManager(instance, appManagerProvider.b());
  }

  /**
   * Direct field assignments without checks, so passing null stores null.
   */
  public static void injectErrorHandler(SchemeDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SchemeDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SchemeDetailPresenter instance, c imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SchemeDetailPresenter instance, d appManager) {
    instance.appManager = appManager;
  }
}
