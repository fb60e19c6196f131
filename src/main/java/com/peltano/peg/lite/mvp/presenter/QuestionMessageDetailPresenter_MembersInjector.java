/*
 * Fills four fields of an already constructed QuestionMessageDetailPresenter: the RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers resolves each provider once per call and
 * hands the value to a static setter, and QuestionMessageDetailPresenter_Factory calls the same
 * setters directly. Because the setters assign the fields directly, those fields cannot be
 * private.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionMessageDetailPresenter_MembersInjector implements MembersInjector<QuestionMessageDetailPresenter> {
  /**
   * Resolved in injectMembers rather than at construction, so one injector can fill many
   * presenters.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public QuestionMessageDetailPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<QuestionMessageDetailPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new QuestionMessageDetailPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(QuestionMessageDetailPresenter instance) {
    // Each call overwrites what the fields held, so injecting twice replaces the earlier values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(QuestionMessageDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Direct field write with no null check; a null from the provider is stored as is.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(QuestionMessageDetailPresenter instance,
      Application application) {
    // This is the application that AnswerHtmlBuilder and HtmlFileBuilder use to read the template
    // and find the downloads directory.
    instance.application = application;
  }

  public static void injectImageLoader(QuestionMessageDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(QuestionMessageDetailPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
