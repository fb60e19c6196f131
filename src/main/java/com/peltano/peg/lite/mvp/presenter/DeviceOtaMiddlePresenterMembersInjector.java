/*
 * Assigns the four field-injected members of a DeviceOtaMiddlePresenter that is already built.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * That setter stores it straight into the presenter's field.
 * DeviceOtaMiddlePresenterFactory.provideInstance reuses these same setters, so a change to a
 * presenter field name only needs updating here.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceOtaMiddlePresenterMembersInjector implements MembersInjector<DeviceOtaMiddlePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeviceOtaMiddlePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DeviceOtaMiddlePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Exposed as MembersInjector so callers don't depend on this concrete class.
    return new DeviceOtaMiddlePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DeviceOtaMiddlePresenter instance) {
    // Follows the same order as provideInstance. A second call replaces all four fields with new
    // provider values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(DeviceOtaMiddlePresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field write with no null check: a null from the provider ends up stored on the
    // presenter.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DeviceOtaMiddlePresenter instance, Application application) {
    // Here the field is application, whereas DeviceMessagePresenter uses mApplication, even though
    // the setter names match.
    instance.application = application;
  }

  public static void injectImageLoader(DeviceOtaMiddlePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DeviceOtaMiddlePresenter instance, com.jess.arms.integration.AppManager appManager) {
    // After this write all four injected fields are set.
    instance.appManager = appManager;
  }
}
