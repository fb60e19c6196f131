/*
 * Sets the five framework fields of an existing RefreshModePresenter: the error handler, the
 * Application, the image loader, the AppManager and the RxPermissions object. injectMembers pulls
 * one value from each stored provider and passes it to the matching static setter, which assigns
 * the field directly. RefreshModePresenterFactory uses the same static setters after construction,
 * so both paths write the fields in the same order.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefreshModePresenterMembersInjector implements MembersInjector<RefreshModePresenter> {
  /**
   * Read on every injectMembers call, first in order.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provides the one field this injector sets beyond the four common to the other presenter
   * injectors.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;


  public RefreshModePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<RefreshModePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new RefreshModePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,rxPermissionsProvider);
  }

  @Override
  public void injectMembers(RefreshModePresenter instance) {
      // Each call queries every provider once, so injecting the same presenter twice can overwrite
      // its fields with new instances from unscoped providers.
      injectErrorHandler(instance, errorHandlerProvider.get());
      injectApplication(instance, applicationProvider.get());
      injectImageLoader(instance, imageLoaderProvider.get());
      injectAppManager(instance, appManagerProvider.get());
    injectRxPermissions(instance,rxPermissionsProvider.get());
  }

  public static void injectErrorHandler(
      RefreshModePresenter instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
  }

  /**
   * RefreshModeMacConsumer and RefreshModePermissionListener both read this application field, so
   * it must be set before they run.
   */
  public static void injectApplication(RefreshModePresenter instance, Application application) {
      instance.application = application;
  }

  public static void injectImageLoader(RefreshModePresenter instance, ImageLoader imageLoader) {
      instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RefreshModePresenter instance, AppManager appManager) {
      instance.appManager = appManager;
  }

  /**
   * Assigns the value without a check, null included.
   */
  public static void injectRxPermissions(RefreshModePresenter instance, RxPermissions rxPermissions) {
     instance.rxPermissions = rxPermissions;
  }

}
