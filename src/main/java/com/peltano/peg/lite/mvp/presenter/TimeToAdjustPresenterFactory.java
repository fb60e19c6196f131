/*
 * Builds TimeToAdjustPresenter objects on demand: get and provide both lead to createInjected.
 * createInjected takes a model and a view from their Providers and runs the two-argument
 * constructor through newInstance. It then sets the error handler, application, image loader and
 * app manager through the static methods of TimeToAdjustPresenterMembersInjector. All six
 * Providers are kept from construction and queried again on each call, so each get returns a newly
 * constructed presenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.OpaqueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimeToAdjustPresenterFactory implements Factory<TimeToAdjustPresenter> {
  private final Provider<OpaqueContract.Model> modelProvider;

  private final Provider<OpaqueContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only Provider references are stored here; none is asked for a value until get runs.
   */
  public TimeToAdjustPresenterFactory(
      Provider<OpaqueContract.Model> modelProvider,
      Provider<OpaqueContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TimeToAdjustPresenter get() {
    return provide();
  }

  public TimeToAdjustPresenter provide() {
    return createInjected(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static entry point that wraps the same six Providers in the constructor's parameter order.
   */
  public static TimeToAdjustPresenterFactory create(
      Provider<OpaqueContract.Model> modelProvider,
      Provider<OpaqueContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new TimeToAdjustPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor step only: the returned presenter has no error handler, application, image loader
   * or app manager set until the inject methods run.
   */
  public static TimeToAdjustPresenter newInstance(OpaqueContract.Model model, OpaqueContract.View2 rootView) {
    return new TimeToAdjustPresenter(model, rootView);
  }

  public static TimeToAdjustPresenter createInjected(
      Provider<OpaqueContract.Model> modelProvider,
      Provider<OpaqueContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Model and view are fetched before any field is set, so nothing running inside the
    // constructor can see the four injected fields.
    TimeToAdjustPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The four assignments follow the same order as
    // TimeToAdjustPresenterMembersInjector.injectMembers.
    TimeToAdjustPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    TimeToAdjustPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimeToAdjustPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TimeToAdjustPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
