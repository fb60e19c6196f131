/*
 * Writes the error handler, application, image loader and app manager fields of a
 * WelcomeActivityPresenter. The values come either from the four providers held by an injector
 * instance or directly through the static setters. WelcomeActivityPresenterFactory calls these
 * static setters right after constructing the presenter, so renaming a setter or changing its
 * signature breaks that factory. injectMembers fetches every value itself and works on any
 * existing instance.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomeActivityPresenterMembersInjector implements MembersInjector<WelcomeActivityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them; values are fetched only when injectMembers is
   * called.
   */
  public WelcomeActivityPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<WelcomeActivityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new WelcomeActivityPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call fetches fresh values from all four providers in a fixed order. A provider that
   * throws leaves the fields set before it in place.
   */
  @Override
  public void injectMembers(WelcomeActivityPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct field writes with no null check. The target fields must be non-private, because this
   * class assigns them from outside the presenter.
   */
  public static void injectErrorHandler(WelcomeActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WelcomeActivityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WelcomeActivityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WelcomeActivityPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
