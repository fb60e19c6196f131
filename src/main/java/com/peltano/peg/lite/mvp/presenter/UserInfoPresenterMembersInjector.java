/*
 * Sets five fields on an already constructed UserInfoPresenter: error handler, application, image
 * loader, app manager and RxPermissions. A Provider for each is captured at construction.
 * injectMembers resolves all five in turn and writes them through the public static setters.
 * UserInfoPresenterFactory also calls those setters directly after building the presenter. Among
 * the injectors here, only this one has the RxPermissions step.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Holding Providers rather than values lets one injector serve many presenters, each getting
   * whatever the Providers return at its injection time.
   */
  public UserInfoPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Static counterpart of the constructor; the argument order rxErrorHandler, application,
   * imageLoader, appManager, rxPermissions must match it.
   */
  public static MembersInjector<UserInfoPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UserInfoPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        rxPermissionsProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Fixed order: the four framework fields first, rxPermissions last. Each Provider.get happens
    // right before its assignment, so a Provider that throws leaves the later fields unset.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRxErrorHandler(
      UserInfoPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(UserInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UserInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UserInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxPermissions(UserInfoPresenter instance, RxPermissions rxPermissions) {
    // Plain field write with no check, so calling it again replaces the previous RxPermissions
    // instance.
    instance.rxPermissions = rxPermissions;
  }
}
