/*
 * Assigns the error handler, application, image loader and app manager fields of an existing
 * TimeToAdjustPresenter. The constructor only stores four Providers. injectMembers pulls one value
 * from each and passes it to the static setter of the same name, which writes the field directly.
 * TimeToAdjustPresenterFactory calls these static setters itself after construction and does not
 * go through injectMembers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimeToAdjustPresenterMembersInjector implements MembersInjector<TimeToAdjustPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public TimeToAdjustPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as calling the constructor; the four Providers are kept, not resolved.
   */
  public static MembersInjector<TimeToAdjustPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TimeToAdjustPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TimeToAdjustPresenter instance) {
    // Values are fetched from the Providers at injection time; the injector caches nothing, so
    // each call can bring new objects.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(
      TimeToAdjustPresenter instance, RxErrorHandler rxErrorHandler) {
    // A null argument is stored as given, and a second call replaces the earlier value.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(TimeToAdjustPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TimeToAdjustPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TimeToAdjustPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
