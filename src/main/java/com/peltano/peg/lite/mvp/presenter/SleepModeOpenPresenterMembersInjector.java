/*
 * Assigns the error handler, application, image loader and app manager fields of a
 * SleepModeOpenPresenter that already exists. The four Providers are captured at construction.
 * injectMembers reads one value from each and hands it to the matching static setter.
 * SleepModeOpenPresenterFactory calls those static setters directly after constructing the
 * presenter, so both routes write the same fields.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepModeOpenPresenterMembersInjector implements MembersInjector<SleepModeOpenPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  /**
   * Provides the AppManager that injectAppConfig stores in the presenter's appManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> configProvider;

  public SleepModeOpenPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SleepModeOpenPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    return new SleepModeOpenPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, configProvider);
  }

  @Override
  public void injectMembers(SleepModeOpenPresenter instance) {
    // The Providers are queried on each call, so repeated injection may swap in new objects. A
    // null from any Provider is written as is, because the setters do no checks.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, configProvider.get());
  }

  public static void injectRxErrorHandler(
      SleepModeOpenPresenter instance, RxErrorHandler rxErrorHandler) {
    // This is a plain field write, so the presenter field must be visible from this package.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SleepModeOpenPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SleepModeOpenPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(SleepModeOpenPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
