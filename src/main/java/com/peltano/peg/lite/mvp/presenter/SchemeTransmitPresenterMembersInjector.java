/*
 * Fills the injected fields of a SchemeTransmitPresenter that already exists: error handler,
 * application, image loader and app manager. The four Providers are kept from construction.
 * injectMembers asks each Provider for a value and hands it to the static setter for the matching
 * field. The static setters assign the presenter's fields directly, so they can be called without
 * an injector instance. Each injectMembers call asks every Provider again, so whether objects are
 * reused depends on the Providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchemeTransmitPresenterMembersInjector implements MembersInjector<SchemeTransmitPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager that injectAppConfig writes into the presenter's appManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> configProvider;

  public SchemeTransmitPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SchemeTransmitPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    return new SchemeTransmitPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, configProvider);
  }

  @Override
  public void injectMembers(SchemeTransmitPresenter instance) {
    // Fields are set in the order error handler, application, image loader, app manager. Nothing
    // reads them here, and a null from any Provider is stored unchanged because the setters do no
    // checks.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, configProvider.get());
  }

  public static void injectRxErrorHandler(
      SchemeTransmitPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SchemeTransmitPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SchemeTransmitPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(SchemeTransmitPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
