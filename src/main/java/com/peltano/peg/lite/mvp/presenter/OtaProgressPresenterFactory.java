package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.ScreenContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for OtaProgressPresenter. Model and view go through the constructor, and the
 * other four dependencies are set as fields afterwards.
 */
public final class OtaProgressPresenterFactory implements Factory<OtaProgressPresenter> {
  private final Provider<ScreenContract.Model> modelProvider;

  private final Provider<ScreenContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OtaProgressPresenterFactory(
      Provider<ScreenContract.Model> modelProvider,
      Provider<ScreenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OtaProgressPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Field injection runs only after construction. The constructor therefore must not use
   * errorHandler, application, imageLoader or appManager, because they are still unset there.
   */
  public static OtaProgressPresenter provideInstance(
      Provider<ScreenContract.Model> modelProvider,
      Provider<ScreenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model is fetched before view, and each provider is called exactly once per instance.
    OtaProgressPresenter instance =
        new OtaProgressPresenter(modelProvider.get(), viewProvider.get());
    OtaProgressPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OtaProgressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OtaProgressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OtaProgressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers. Nothing is fetched until get() is called.
   */
  public static OtaProgressPresenterFactory create(
      Provider<ScreenContract.Model> modelProvider,
      Provider<ScreenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OtaProgressPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter without field injection. errorHandler, application, imageLoader and
   * appManager stay unset until they are injected separately.
   */
  public static OtaProgressPresenter newOtaProgressPresenter(
      ScreenContract.Model model, ScreenContract.View2 view) {
    return new OtaProgressPresenter(model, view);
  }
}
