/*
 * Builds DeviceAdminPresenter for Dagger. The DeleteBindContract model and View2 view are passed
 * to the constructor, and then the error handler, application, image loader and app manager are
 * assigned through the static setters of DeviceAdminPresenter_MembersInjector. get() goes through
 * createPresenter() to the static createInjected(), passing the stored providers as they are. No
 * instance is kept, so every get() call makes a new presenter and calls get() once on each of the
 * six providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.DeleteBindContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceAdminPresenter_Factory implements dagger.internal.Factory<DeviceAdminPresenter> {
  /**
   * The six providers are held unresolved; the constructor only stores them, so no dependency is
   * looked up before get().
   */
  private final Provider<DeleteBindContract.Model> modelProvider;

  private final Provider<DeleteBindContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeviceAdminPresenter_Factory(Provider<DeleteBindContract.Model> modelProvider,
                                      Provider<DeleteBindContract.View2> viewProvider,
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
  public DeviceAdminPresenter get() {
    return createPresenter();
  }

  /**
   * Instance route into createInjected; the static form lets callers that hold only providers
   * build a presenter without creating a factory.
   */
  public DeviceAdminPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static wrapper that only calls the constructor; no provider is queried here.
   */
  public static DeviceAdminPresenter_Factory create(Provider<DeleteBindContract.Model> modelProvider,
                                         Provider<DeleteBindContract.View2> viewProvider,
                                         Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<ImageLoader> imageLoaderProvider,
                                         Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeviceAdminPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor call with resolved values only; a presenter created this way alone has none of its
   * four injected fields set.
   */
  public static DeviceAdminPresenter newPresenterInstance(
      DeleteBindContract.Model model, DeleteBindContract.View2 view) {
    return new DeviceAdminPresenter(model, view);
  }

  /**
   * The construction step comes first, so the DeviceAdminPresenter constructor cannot use
   * errorHandler, application, imageLoader or appManager; they are assigned only after it returns.
   */
  public static DeviceAdminPresenter createInjected(
      Provider<DeleteBindContract.Model> modelProvider,
      Provider<DeleteBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    DeviceAdminPresenter instance =
        newPresenterInstance(modelProvider.get(), viewProvider.get());
    // Same field order as injectMembers in DeviceAdminPresenter_MembersInjector, so both injection
    // paths produce the same presenter state.
    DeviceAdminPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeviceAdminPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceAdminPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeviceAdminPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
