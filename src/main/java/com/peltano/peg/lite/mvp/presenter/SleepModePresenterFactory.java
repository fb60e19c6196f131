/*
 * Produces SleepModePresenter objects from seven Providers. The SchemeSelectContract model and
 * view are constructor arguments. The error handler, application, image loader, app manager and
 * RxPermissions are set afterwards through SleepModePresenterMembersInjector's static setters.
 * get() passes the held Providers to provideInstance, which builds a new presenter and fills all
 * five fields every time. create() wraps the constructor, and newInstance takes ready model and
 * view values and leaves the five injected fields unset.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.SchemeSelectContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepModePresenterFactory implements Factory<SleepModePresenter> {
  private final Provider<SchemeSelectContract.Model> modelProvider;
  private final Provider<SchemeSelectContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> configProvider;
  /**
   * This Provider is extra compared with SleepHelpPresenterFactory and
   * SleepModeOpenPresenterFactory. Its RxPermissions instance ends up in the presenter's
   * rxPermissions field.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public SleepModePresenterFactory(
      Provider<SchemeSelectContract.Model> modelProvider,
      Provider<SchemeSelectContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public SleepModePresenter get() {
    // Each call builds a new presenter and asks every Provider once more.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        configProvider,
        rxPermissionsProvider);
  }

  public static SleepModePresenter provideInstance(
      Provider<SchemeSelectContract.Model> modelProvider,
      Provider<SchemeSelectContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // The model argument is evaluated first, then the view, and both before any field setter runs.
    // The constructor therefore cannot rely on the injected fields.
    SleepModePresenter instance =
        new SleepModePresenter(modelProvider.get(), viewProvider.get());
    SleepModePresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SleepModePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SleepModePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SleepModePresenterMembersInjector.injectAppConfig(instance, configProvider.get());
    // rxPermissions is assigned last, so until this line it holds its default value.
    SleepModePresenterMembersInjector.injectPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static SleepModePresenterFactory create(
      Provider<SchemeSelectContract.Model> modelProvider,
      Provider<SchemeSelectContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new SleepModePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        configProvider,
        rxPermissionsProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader, appManager and rxPermissions unassigned.
   * Callers must fill them, for example with the SleepModePresenterMembersInjector static setters,
   * before the presenter uses them.
   */
  public static SleepModePresenter newInstance(
      SchemeSelectContract.Model model, SchemeSelectContract.View2 rootView) {
    return new SleepModePresenter(model, rootView);
  }
}
