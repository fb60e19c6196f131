/*
 * Sets four fields on an already built DeviceAuthorPresenter by direct assignment, so those fields
 * must remain visible to this package. injectMembers resolves each provider once per call and
 * passes the value to the matching static setter. DeviceAuthorPresenter_Factory.createInjected
 * calls the same static setters right after construction, keeping field injection in a single
 * place.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceAuthorPresenter_MembersInjector implements dagger.MembersInjector<DeviceAuthorPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeviceAuthorPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only wraps the providers; none is resolved until injectMembers runs.
   */
  public static dagger.MembersInjector<DeviceAuthorPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeviceAuthorPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * All four providers are queried again on every call, so injecting the same presenter twice
   * overwrites each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(DeviceAuthorPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment without a check: a null argument is stored as given and replaces any earlier
   * value.
   */
  public static void injectErrorHandler(
      DeviceAuthorPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      DeviceAuthorPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      DeviceAuthorPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      DeviceAuthorPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
