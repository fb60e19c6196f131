/*
 * Builds DeviceOtaMiddlePresenter objects from six providers. get hands them to the static
 * provideInstance. provideInstance constructs the presenter with a DfuUpgradeContract model and
 * View2 view, then sets four more fields through the static setters of
 * DeviceOtaMiddlePresenterMembersInjector. The factory holds providers, not their values, so every
 * get call draws fresh values and returns a new presenter. create and the constructor only store
 * providers, and newInstance builds a presenter without the field assignments.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.DfuUpgradeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceOtaMiddlePresenterFactory implements Factory<DeviceOtaMiddlePresenter> {
  private final Provider<DfuUpgradeContract.Model> modelProvider;

  private final Provider<DfuUpgradeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public DeviceOtaMiddlePresenter get() {
    // No instance is kept between calls; any sharing of one presenter has to happen outside this
    // class.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public DeviceOtaMiddlePresenterFactory(
      Provider<DfuUpgradeContract.Model> modelProvider,
      Provider<DfuUpgradeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static DeviceOtaMiddlePresenter provideInstance(
      Provider<DfuUpgradeContract.Model> modelProvider,
      Provider<DfuUpgradeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Model and view are constructor arguments and available at once. The four injected fields are
    // assigned only after the constructor returns, so constructor code cannot rely on them.
    DeviceOtaMiddlePresenter instance =
        new DeviceOtaMiddlePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once, in the order error handler, application, image loader, app
    // manager.
    DeviceOtaMiddlePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeviceOtaMiddlePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceOtaMiddlePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeviceOtaMiddlePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DeviceOtaMiddlePresenterFactory create(
      Provider<DfuUpgradeContract.Model> modelProvider,
      Provider<DfuUpgradeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Just wraps the constructor; provider values are not requested until get runs.
    return new DeviceOtaMiddlePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The presenter comes back with errorHandler, application, imageLoader and appManager unassigned
   * unless something like DeviceOtaMiddlePresenterMembersInjector.injectMembers fills them
   * afterwards.
   */
  public static DeviceOtaMiddlePresenter newInstance(DfuUpgradeContract.Model model, DfuUpgradeContract.View2 rootView) {
    return new DeviceOtaMiddlePresenter(model, rootView);
  }
}
