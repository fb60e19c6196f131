/*
 * Builds DeviceAuthorPresenter for Dagger. The GlassBindContract model and View2 view go into the
 * constructor, and then the error handler, application, image loader and app manager are assigned
 * through the static setters of DeviceAuthorPresenter_MembersInjector. get() delegates to
 * createPresenter(), which forwards the stored providers to the static createInjected(). Nothing
 * is cached, so each get() call creates a new presenter and calls get() once on every one of the
 * six providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.GlassBindContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceAuthorPresenter_Factory implements dagger.internal.Factory<DeviceAuthorPresenter> {
  /**
   * Providers are stored unresolved; the constructor only keeps them, so building the factory
   * looks up no dependency.
   */
  private final Provider<GlassBindContract.Model> modelProvider;

  private final Provider<GlassBindContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DeviceAuthorPresenter_Factory(Provider<GlassBindContract.Model> modelProvider,
                                       Provider<GlassBindContract.View2> viewProvider,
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
  public DeviceAuthorPresenter get() {
    return createPresenter();
  }

  /**
   * Instance route into createInjected; the static version lets callers that hold only providers
   * build a presenter without a factory instance.
   */
  public DeviceAuthorPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static wrapper around the constructor; no provider is queried at this point.
   */
  public static DeviceAuthorPresenter_Factory create(Provider<GlassBindContract.Model> modelProvider,
                                          Provider<GlassBindContract.View2> viewProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> imageLoaderProvider,
                                          Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DeviceAuthorPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor call with resolved values only; a presenter made this way alone leaves its four
   * injected fields unset.
   */
  public static DeviceAuthorPresenter newPresenterInstance(
      GlassBindContract.Model model, GlassBindContract.View2 view) {
    return new DeviceAuthorPresenter(model, view);
  }

  /**
   * Construction happens before field assignment, so the DeviceAuthorPresenter constructor cannot
   * rely on errorHandler, application, imageLoader or appManager, which are still unset while it
   * runs.
   */
  public static DeviceAuthorPresenter createInjected(
      Provider<GlassBindContract.Model> modelProvider,
      Provider<GlassBindContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    DeviceAuthorPresenter instance =
        newPresenterInstance(modelProvider.get(), viewProvider.get());
    // Fields are set in the same order as injectMembers in DeviceAuthorPresenter_MembersInjector,
    // so both paths leave the presenter in an identical state.
    DeviceAuthorPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeviceAuthorPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceAuthorPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeviceAuthorPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
