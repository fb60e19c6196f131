/*
 * Dagger factory for MainPresenter: it keeps one provider per dependency and, on each get, asks
 * each provider for its value, passing model and view to the constructor and assigning the other
 * four to the presenter's fields. The static create method only wraps the six providers, so no
 * value is fetched until get runs. Each get builds a new presenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.peltano.peg.lite.mvp.contract.DeviceBindContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MainPresenter from its model and view, then sets its four injected members.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed the fields set
   * after construction.
   */
  private final Provider<DeviceBindContract.Model> modelProvider;
  private final Provider<DeviceBindContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MainPresenter_Factory(Provider<DeviceBindContract.Model> modelProvider,
      Provider<DeviceBindContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Model and view are needed to build the presenter, so they come first; the four field
    // assignments follow, so those fields are still unset while the constructor runs.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    instance.rxErrorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static MainPresenter_Factory create(Provider<DeviceBindContract.Model> modelProvider,
      Provider<DeviceBindContract.View2> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
