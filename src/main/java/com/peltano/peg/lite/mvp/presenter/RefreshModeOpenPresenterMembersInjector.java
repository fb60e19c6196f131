/*
 * Injects the four framework fields of an existing RefreshModeOpenPresenter: the error handler,
 * the Application, the image loader and the AppManager. injectMembers pulls a value from each
 * stored provider and passes it to the matching static setter, which assigns the presenter field
 * directly. RefreshModeOpenPresenterFactory calls those same static setters after constructing a
 * presenter. The setters make no checks, so a null from a provider is written as is.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入dagger
 */
public final class RefreshModeOpenPresenterMembersInjector implements MembersInjector<RefreshModeOpenPresenter> {
  /**
   * Queried afresh on every injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RefreshModeOpenPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RefreshModeOpenPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RefreshModeOpenPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RefreshModeOpenPresenter instance) {
      // The order is error handler, application, image loader, then app manager. Each provider is
      // asked once per call, so repeated injection can replace earlier values.
      injectErrorHandler(instance, errorHandlerProvider.get());
      injectApplication(instance, applicationProvider.get());
      injectImageLoader(instance, imageLoaderProvider.get());
      injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static, so RefreshModeOpenPresenterFactory calls it without an injector instance.
   */
  public static void injectErrorHandler(
      RefreshModeOpenPresenter instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RefreshModeOpenPresenter instance, Application application) {
      instance.application = application;
  }

  public static void injectImageLoader(RefreshModeOpenPresenter instance, ImageLoader imageLoader) {
      instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RefreshModeOpenPresenter instance, AppManager appManager) {
      instance.appManager = appManager;
  }
}
