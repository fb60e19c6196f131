/*
 * Builds DeviceBindedPresenter for Dagger. The PermissionFragmentContract model and View2 view are
 * given to the constructor, and then the error handler, application, image loader and app manager
 * are assigned through the static setters of DeviceBindedPresenterMembersInjector. get() passes
 * through createPresenter() to the static createInjected(), forwarding the stored providers
 * unchanged. No instance is cached, so every get() call constructs a new presenter and calls get()
 * once on each of the six providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.PermissionFragmentContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceBindedPresenter_Factory implements dagger.internal.Factory<DeviceBindedPresenter> {
  /**
   * The six providers are only held; the constructor stores them without resolving any, so
   * creating the factory looks up nothing.
   */
  private final Provider<PermissionFragmentContract.Model> modelProvider;

  private final Provider<PermissionFragmentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeviceBindedPresenter_Factory(Provider<PermissionFragmentContract.Model> modelProvider,
                                       Provider<PermissionFragmentContract.View2> viewProvider,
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
  public DeviceBindedPresenter get() {
    return createPresenter();
  }

  /**
   * Instance route into createInjected; the static form lets code that holds only providers build
   * a presenter without making a factory object first.
   */
  public DeviceBindedPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static wrapper that just calls the constructor; no provider is queried here.
   */
  public static DeviceBindedPresenter_Factory create(Provider<PermissionFragmentContract.Model> modelProvider,
                                          Provider<PermissionFragmentContract.View2> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider,
                                          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeviceBindedPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor call with values already resolved; a presenter built this way alone has none of
   * its four injected fields set.
   */
  public static DeviceBindedPresenter newPresenterInstance(
      PermissionFragmentContract.Model model, PermissionFragmentContract.View2 view) {
    return new DeviceBindedPresenter(model, view);
  }

  /**
   * The constructor runs before any field is assigned, so the DeviceBindedPresenter constructor
   * cannot use errorHandler, application, imageLoader or appManager; each is set only after it
   * returns.
   */
  public static DeviceBindedPresenter createInjected(
      Provider<PermissionFragmentContract.Model> modelProvider,
      Provider<PermissionFragmentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    DeviceBindedPresenter instance =
        newPresenterInstance(modelProvider.get(), viewProvider.get());
    // Each static setter receives a value resolved at this moment, in the order error handler,
    // application, image loader, app manager, so a provider that fails here leaves the remaining
    // fields unset.
    DeviceBindedPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DeviceBindedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceBindedPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeviceBindedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
