/*
 * Sets four fields on a built QuestionMessagePresenter: the RxErrorHandler, Application,
 * ImageLoader and AppManager. injectMembers pulls one value from each provider and passes it to
 * the matching static setter, and QuestionMessagePresenter_Factory calls those setters directly.
 * The setters write the fields directly, so the fields must stay visible within this package.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionMessagePresenter_MembersInjector implements MembersInjector<QuestionMessagePresenter> {
  /**
   * Stored unresolved; get() is called on each provider only inside injectMembers.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public QuestionMessagePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<QuestionMessagePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new QuestionMessagePresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(QuestionMessagePresenter instance) {
    // Every call gets fresh values from the providers and overwrites the previous fields.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(QuestionMessagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain assignment, so a null from the provider is stored unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(QuestionMessagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(QuestionMessagePresenter instance, ImageLoader imageLoader) {
    // Stored for the presenter; nothing in this injector reads it back.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(QuestionMessagePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
