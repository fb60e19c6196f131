/*
 * Fills four framework fields of an already built QuestionSubmitPresenter from Dagger providers:
 * the error handler, the Application, the image loader and the AppManager. The instance method
 * injectMembers asks each provider for a value and hands it to a matching static setter, which
 * writes straight into the presenter's field. The static setters can also be called on their own
 * with ready values. Because the presenter exists before injection, none of these fields is set
 * while its constructor runs.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入
 */
public final class QuestionSubmitPresenterMembersInjector implements MembersInjector<QuestionSubmitPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Despite its name, this supplies the AppManager; injectMembers passes its value to
   * injectAppManager.
   */
  private final Provider<AppManager> dataProvider;

  public QuestionSubmitPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> dataProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<QuestionSubmitPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> dataProvider) {
    return new QuestionSubmitPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, dataProvider);
  }

  @Override
  public void injectMembers(QuestionSubmitPresenter instance) {
      // Each call queries every provider once, in this order, so a second injectMembers call can
      // overwrite the fields with new instances from unscoped providers.
      injectErrorHandler(instance, errorHandlerProvider.get());
      injectApplication(instance, applicationProvider.get());
      injectImageLoader(instance, imageLoaderProvider.get());
      injectAppManager(instance, dataProvider.get());
  }

  public static void injectErrorHandler(
      QuestionSubmitPresenter instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QuestionSubmitPresenter instance, Application application) {
      instance.application = application;
  }

  public static void injectImageLoader(QuestionSubmitPresenter instance, ImageLoader imageLoader) {
      instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(QuestionSubmitPresenter instance, AppManager appManager) {
      instance.appManager = appManager;
  }
}
