/*
 * Fills the four field-injected members of a DeviceMessagePresenter that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. That setter writes the presenter's field directly.
 * DeviceMessagePresenterFactory.provideInstance calls the same static setters, so renaming a
 * presenter field means changing only these setters.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceMessagePresenterMembersInjector implements MembersInjector<DeviceMessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeviceMessagePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<DeviceMessagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Returns the interface type, so callers depend only on MembersInjector and not on this class.
    return new DeviceMessagePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(DeviceMessagePresenter instance) {
    // Same order as provideInstance. Calling injectMembers again overwrites all four fields with
    // fresh provider values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(DeviceMessagePresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the field with no null check, so a null from the provider is stored as it is. The
    // field must stay visible to this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DeviceMessagePresenter instance, Application application) {
    // The target field here is mApplication, while DeviceOtaMiddlePresenter's counterpart is named
    // application.
    instance.mApplication = application;
  }

  public static void injectImageLoader(DeviceMessagePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DeviceMessagePresenter instance, com.jess.arms.integration.AppManager appManager) {
    // Last of the four writes; the presenter is fully injected only after this runs.
    instance.appManager = appManager;
  }
}
