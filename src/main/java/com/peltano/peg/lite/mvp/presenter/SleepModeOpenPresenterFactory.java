/*
 * Creates SleepModeOpenPresenter objects for the injection graph from six Providers. A
 * TaskContract model and view go to the constructor. An error handler, application, image loader
 * and app manager are assigned afterwards through SleepModeOpenPresenterMembersInjector's static
 * setters. get() forwards the held Providers to the static provideInstance, which builds a fresh
 * presenter on every call. create() wraps the constructor, and newInstance constructs a presenter
 * from model and view alone, leaving the other four fields unset.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.TaskContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepModeOpenPresenterFactory implements Factory<SleepModeOpenPresenter> {
  /**
   * Only the model and view Providers feed the constructor. The other four feed field setters
   * after construction, so those fields are not yet set while the presenter's constructor runs.
   */
  private final Provider<TaskContract.Model> modelProvider;
  private final Provider<TaskContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> configProvider;

  public SleepModeOpenPresenterFactory(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SleepModeOpenPresenter get() {
    // Every call yields a new presenter, because provideInstance always constructs one.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        configProvider);
  }

  public static SleepModeOpenPresenter provideInstance(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    SleepModeOpenPresenter instance =
        new SleepModeOpenPresenter(modelProvider.get(), viewProvider.get());
    // These four calls make the same assignments as
    // SleepModeOpenPresenterMembersInjector.injectMembers, in the same order. Both paths therefore
    // leave the presenter in the same state.
    SleepModeOpenPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SleepModeOpenPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SleepModeOpenPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SleepModeOpenPresenterMembersInjector.injectAppConfig(instance, configProvider.get());
    return instance;
  }

  public static SleepModeOpenPresenterFactory create(
      Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    return new SleepModeOpenPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        configProvider);
  }

  /**
   * Returns a presenter without an error handler, application, image loader or app manager. A
   * caller must assign them, for instance through the injector's static setters, before code that
   * reads them runs.
   */
  public static SleepModeOpenPresenter newInstance(TaskContract.Model model, TaskContract.View2 rootView) {
    return new SleepModeOpenPresenter(model, rootView);
  }
}
