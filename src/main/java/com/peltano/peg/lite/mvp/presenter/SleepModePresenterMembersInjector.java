/*
 * Sets five injected fields on an existing SleepModePresenter: error handler, application, image
 * loader, app manager and RxPermissions. The Providers are kept from construction. injectMembers
 * takes one value from each and passes it to the static setter for the same field.
 * SleepModePresenterFactory calls those setters itself right after construction. The setters write
 * package-visible fields directly, with no null checks.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepModePresenterMembersInjector implements MembersInjector<SleepModePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> configProvider;
  /**
   * This is named permissionsProvider here but rxPermissionsProvider in the factory; both supply
   * the same RxPermissions type.
   */
  private final Provider<RxPermissions> permissionsProvider;

  public SleepModePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
    this.permissionsProvider = permissionsProvider;
  }

  /**
   * Gives the same result as calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SleepModePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new SleepModePresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        configProvider,
        permissionsProvider);
  }

  @Override
  public void injectMembers(SleepModePresenter instance) {
    // Runs the setters in the same order as SleepModePresenterFactory.provideInstance. Each
    // Provider is asked again on every call, so repeated injection can replace fields with new
    // objects.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, configProvider.get());
    injectPermissions(instance, permissionsProvider.get());
  }

  public static void injectRxErrorHandler(
      SleepModePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SleepModePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SleepModePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(SleepModePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the RxPermissions that SleepModePresenter uses; a null value is stored unchanged.
   */
  public static void injectPermissions(
      SleepModePresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
