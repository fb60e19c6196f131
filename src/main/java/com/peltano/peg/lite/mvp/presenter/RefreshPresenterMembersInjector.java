/*
 * Injects the error handler, the Application, the image loader and the AppManager into an existing
 * RefreshPresenter. injectMembers takes one value from each stored provider and passes it to the
 * matching static setter, which writes the presenter field directly. RefreshPresenterFactory calls
 * the same static setters right after constructing a presenter, so both paths fill the same fields
 * in the same order.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefreshPresenterMembersInjector implements MembersInjector<RefreshPresenter> {
  /**
   * Queried on every injectMembers call, never at construction time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RefreshPresenterMembersInjector(
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RefreshPresenter> create(
          Provider<RxErrorHandler> errorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    // The providers are stored, not called; no values are fetched until injectMembers runs.
    return new RefreshPresenterMembersInjector(
            errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RefreshPresenter instance) {
      // A second call fetches all four values again and overwrites the fields.
      injectErrorHandler(instance, errorHandlerProvider.get());
      injectApplication(instance, applicationProvider.get());
      injectImageLoader(instance, imageLoaderProvider.get());
      injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static, and used that way by RefreshPresenterFactory; the value is written without a null
   * check.
   */
  public static void injectErrorHandler(
          RefreshPresenter instance, RxErrorHandler errorHandler) {
      instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RefreshPresenter instance, Application application) {
      instance.application = application;
  }

  public static void injectImageLoader(RefreshPresenter instance, ImageLoader imageLoader) {
      instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RefreshPresenter instance, AppManager appManager) {
      instance.appManager = appManager;
  }

}
