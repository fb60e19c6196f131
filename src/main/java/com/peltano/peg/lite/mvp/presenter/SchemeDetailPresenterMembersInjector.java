/*
 * Sets the four field dependencies of an already constructed SchemeDetailPresenter. injectMembers
 * reads each provider once and writes the fields through static setters. The factory calls the
 * same setters, so both construction paths set the fields in the same way.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter reference, so the same injector can be used on any number of instances.
 */
public final class SchemeDetailPresenterMembersInjector implements dagger.MembersInjector<SchemeDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchemeDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<SchemeDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SchemeDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SchemeDetailPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SchemeDetailPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the field directly with no null check. A null provider value is stored as is.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SchemeDetailPresenter instance, Application application) {
    // SchemeDetailErrorConsumer reads this field, so it must be set before a request can fail.
    instance.application = application;
  }

  public static void injectImageLoader(SchemeDetailPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SchemeDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
