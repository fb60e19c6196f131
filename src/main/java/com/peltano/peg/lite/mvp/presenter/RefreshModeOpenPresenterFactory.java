/*
 * Builds RefreshModeOpenPresenter objects for Dagger. get delegates to provideInstance, which
 * constructs the presenter from the ActionContract model and View2 taken from the first two
 * providers. It then fills the error handler, Application, image loader and AppManager fields
 * through the static setters of RefreshModeOpenPresenterMembersInjector. Every get call runs this
 * full path, asking each provider once, and returns a new presenter. newInstance skips field
 * injection, so a presenter from it carries only the model and view.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.ActionContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 工厂
 */
public final class RefreshModeOpenPresenterFactory implements Factory<RefreshModeOpenPresenter> {
  /**
   * Supplies the ActionContract.Model passed as the presenter's first constructor argument;
   * viewProvider supplies the second.
   */
  private final Provider<ActionContract.Model> providerAssistant;
  private final Provider<ActionContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RefreshModeOpenPresenterFactory(
          Provider<ActionContract.Model> providerAssistant,
          Provider<ActionContract.View2> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
    this.providerAssistant = providerAssistant;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached here, so two calls yield two distinct presenters.
   */
  @Override public RefreshModeOpenPresenter get() {
    return provideInstance(
            providerAssistant,viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RefreshModeOpenPresenter provideInstance(
          Provider<ActionContract.Model> providerAssistant,
          Provider<ActionContract.View2> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    // The constructor runs first and field injection comes after it, so the four injected fields
    // are still unset while the constructor body executes.
    RefreshModeOpenPresenter instance =new RefreshModeOpenPresenter(providerAssistant.get(),viewProvider.get());
    // If any provider throws from here on, the exception propagates and the partly injected
    // instance is never returned.
    RefreshModeOpenPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RefreshModeOpenPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RefreshModeOpenPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RefreshModeOpenPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static RefreshModeOpenPresenterFactory create(
          Provider<ActionContract.Model> providerAssistant,
          Provider<ActionContract.View2> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new RefreshModeOpenPresenterFactory(
            providerAssistant,viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from its constructor arguments only; errorHandler, application, imageLoader
   * and appManager are left for a caller to inject.
   */
  public static RefreshModeOpenPresenter newInstance(ActionContract.Model model, ActionContract.View2 rootView) {
    return new RefreshModeOpenPresenter(model, rootView);
  }
}
