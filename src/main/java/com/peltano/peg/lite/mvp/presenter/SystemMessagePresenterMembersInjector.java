/*
 * Assigns errorHandler, application, imageLoader and appManager on a SystemMessagePresenter after
 * it has been constructed. injectMembers pulls one value from each stored provider and forwards it
 * to a static setter that writes the field directly. SystemMessagePresenterFactory calls the same
 * static setters once the constructor has run. The fields must be reachable from this package, and
 * each new injection replaces the values set before it.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessagePresenterMembersInjector implements MembersInjector<SystemMessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers stay unresolved here, so each injectMembers call gets fresh values from them.
   */
  public SystemMessagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SystemMessagePresenter> createMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SystemMessagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SystemMessagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This is a plain assignment without a null check, so passing null clears the field.
   */
  public static void injectErrorHandler(SystemMessagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SystemMessagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SystemMessagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SystemMessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
