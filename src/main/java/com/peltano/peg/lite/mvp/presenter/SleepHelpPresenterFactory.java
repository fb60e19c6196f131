/*
 * Builds SleepHelpPresenter objects for dependency injection from six Providers. get() passes the
 * held Providers to provideInstance, which constructs the presenter from a PlainContract model and
 * view. It then sets the error handler, application, image loader and app manager through
 * SleepHelpPresenterMembersInjector's static setters. Because those four are set after
 * construction, they are still unset while the presenter's constructor runs. create() wraps the
 * constructor, and newInstance builds a presenter from model and view alone.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.PlainContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepHelpPresenterFactory implements Factory<SleepHelpPresenter> {
  private final Provider<PlainContract.Model> modelProvider;
  private final Provider<PlainContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> configProvider;

  public SleepHelpPresenterFactory(
      Provider<PlainContract.Model> modelProvider,
      Provider<PlainContract.View2> viewProvider,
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
  public SleepHelpPresenter get() {
    // Passes the Providers rather than their values, so each get() asks every Provider afresh and
    // returns a new presenter.
    return provideInstance(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        configProvider);
  }

  public static SleepHelpPresenter provideInstance(
      Provider<PlainContract.Model> modelProvider,
      Provider<PlainContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    // The model Provider is asked before the view Provider, because Java evaluates arguments left
    // to right.
    SleepHelpPresenter instance =
        new SleepHelpPresenter(modelProvider.get(), viewProvider.get());
    // These setter calls mirror SleepHelpPresenterMembersInjector.injectMembers, in the same
    // order. Both routes therefore leave a presenter with the same four fields assigned.
    SleepHelpPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SleepHelpPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SleepHelpPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SleepHelpPresenterMembersInjector.injectAppConfig(instance, configProvider.get());
    return instance;
  }

  public static SleepHelpPresenterFactory create(
      Provider<PlainContract.Model> modelProvider,
      Provider<PlainContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> configProvider) {
    return new SleepHelpPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        configProvider);
  }

  /**
   * The error handler, application, image loader and app manager stay unassigned here. A caller
   * must set them, for example with the injector's static setters, before code that reads them
   * runs.
   */
  public static SleepHelpPresenter newInstance(PlainContract.Model model, PlainContract.View2 rootView) {
    return new SleepHelpPresenter(model, rootView);
  }
}
