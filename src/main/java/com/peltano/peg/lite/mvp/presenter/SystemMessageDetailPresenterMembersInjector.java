/*
 * Supplies errorHandler, application, imageLoader and appManager to a SystemMessageDetailPresenter
 * that already exists. injectMembers asks each stored provider for a value and hands it to the
 * matching static setter, which assigns the presenter's field directly.
 * SystemMessageDetailPresenterFactory calls the same static setters after the constructor, so both
 * paths set the fields in the same way. The fields must be accessible from this package for these
 * assignments to compile.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessageDetailPresenterMembersInjector implements MembersInjector<SystemMessageDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved, so values are fetched only when injectMembers runs.
   */
  public SystemMessageDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SystemMessageDetailPresenter> createMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SystemMessageDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SystemMessageDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so null is stored as is.
   */
  public static void injectErrorHandler(SystemMessageDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SystemMessageDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SystemMessageDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SystemMessageDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
