/*
 * Builds WelcomeActivityPresenter instances in two steps: the constructor takes the model and
 * View2 view, then the four framework fields are set through the static setters of
 * WelcomeActivityPresenterMembersInjector. get() hands the stored providers to provideInstance, so
 * every call constructs a new presenter and asks every provider again. create and the constructor
 * only store providers. newPresenter builds a presenter whose error handler, application, image
 * loader and app manager are left for the caller to fill.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.UserSettingContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomeActivityPresenterFactory implements Factory<WelcomeActivityPresenter> {
  private final Provider<UserSettingContract.Model> modelProvider;

  private final Provider<UserSettingContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps all six providers as given; none is called until get() or provideInstance runs.
   */
  public WelcomeActivityPresenterFactory(
      Provider<UserSettingContract.Model> modelProvider,
      Provider<UserSettingContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WelcomeActivityPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view providers are called first because they feed the constructor, and the field
   * setters need an existing instance. If a later provider throws, the partly filled presenter is
   * never returned.
   */
  public static WelcomeActivityPresenter provideInstance(
      Provider<UserSettingContract.Model> modelProvider,
      Provider<UserSettingContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    WelcomeActivityPresenter instance = new WelcomeActivityPresenter(modelProvider.get(), viewProvider.get());
    WelcomeActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WelcomeActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WelcomeActivityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WelcomeActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WelcomeActivityPresenterFactory create(
      Provider<UserSettingContract.Model> modelProvider,
      Provider<UserSettingContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new WelcomeActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Unlike provideInstance, this does not set errorHandler, application, imageLoader or
   * appManager.
   */
  public static WelcomeActivityPresenter newPresenter(UserSettingContract.Model model, UserSettingContract.View2 rootView) {
    return new WelcomeActivityPresenter(model, rootView);
  }
}
