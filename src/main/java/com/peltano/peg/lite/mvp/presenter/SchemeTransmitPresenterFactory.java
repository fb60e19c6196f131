/*
 * Builds SchemeTransmitPresenter instances from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then set through
 * SchemeTransmitPresenterMembersInjector's static setters. get and provideInstance return a fully
 * wired presenter. newInstance only runs the constructor.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.SchemeMarkContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores the providers only, so every call to get builds a new presenter.
 */
public final class SchemeTransmitPresenterFactory implements dagger.internal.Factory {
  private final Provider<SchemeMarkContract.Model> modelProvider;

  private final Provider<SchemeMarkContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchemeTransmitPresenterFactory(Provider<SchemeMarkContract.Model> modelProvider, Provider<SchemeMarkContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Passes the stored providers to provideInstance, which calls get on each of them once.
   */
  public SchemeTransmitPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The constructor runs before any field injection, so the constructor cannot rely on these
   * fields. The setters here are named injectRxErrorHandler and injectAppConfig, and the
   * AppManager value goes through injectAppConfig.
   */
  public static SchemeTransmitPresenter provideInstance(Provider<SchemeMarkContract.Model> modelProvider, Provider<SchemeMarkContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    SchemeTransmitPresenter instance = new SchemeTransmitPresenter(modelProvider.get(), viewProvider.get());
    SchemeTransmitPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SchemeTransmitPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SchemeTransmitPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SchemeTransmitPresenterMembersInjector.injectAppConfig(instance, appManagerProvider.get());
    return instance;
  }

  public static SchemeTransmitPresenterFactory create(Provider<SchemeMarkContract.Model> modelProvider, Provider<SchemeMarkContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SchemeTransmitPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the injected fields unset. The consumers read presenter.application, so that field must
   * be set before they run.
   */
  public static SchemeTransmitPresenter newInstance(SchemeMarkContract.Model model, SchemeMarkContract.View2 view) {
    return new SchemeTransmitPresenter(model, view);
  }
}
