/*
 * Sets the four injected fields of an existing SleepHelpPresenter: error handler, application,
 * image loader and app manager. injectMembers pulls one value from each stored Provider and passes
 * it to a static setter. SleepHelpPresenterFactory calls the same static setters directly after
 * constructing the presenter. The setters write package-visible presenter fields without checks,
 * so a null from a Provider is stored as null.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepHelpPresenterMembersInjector implements MembersInjector<SleepHelpPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> configProvider;

  public SleepHelpPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
  }

  /**
   * Gives the same result as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<SleepHelpPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    return new SleepHelpPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, configProvider);
  }

  @Override
  public void injectMembers(SleepHelpPresenter instance) {
    // Each injectMembers call fetches new values from the Providers. Injecting the same presenter
    // twice may therefore replace its fields with different objects, unless a Provider returns a
    // shared one.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, configProvider.get());
  }

  public static void injectRxErrorHandler(
      SleepHelpPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SleepHelpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SleepHelpPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppConfig(SleepHelpPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
