/*
 * Builds RefreshPresenter objects for Dagger from a BlankContract model and View2. get passes all
 * six providers to provideInstance, which constructs the presenter from the first two. It then
 * sets the presenter's error handler, Application, image loader and AppManager through
 * RefreshPresenterMembersInjector's static setters. Every get call asks each provider once and
 * returns a new presenter. newInstance returns a presenter with those four fields left unset.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.BlankContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefreshPresenterFactory implements Factory<RefreshPresenter> {
  /**
   * Supplies the BlankContract.Model given as the first constructor argument; viewProvider
   * supplies the second.
   */
  private final Provider<BlankContract.Model> providerAssistant;
  private final Provider<BlankContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RefreshPresenterFactory(
          Provider<BlankContract.Model> providerAssistant,
          Provider<BlankContract.View2> viewProvider,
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
   * No instance is cached, so two calls give two distinct presenters.
   */
  @Override public RefreshPresenter get() {
    return provideInstance(
            providerAssistant,viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RefreshPresenter provideInstance(
          Provider<BlankContract.Model> providerAssistant,
          Provider<BlankContract.View2> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    // Construction comes before field injection, so these four fields are unset while the
    // constructor body runs.
    RefreshPresenter instance =new RefreshPresenter(providerAssistant.get(),viewProvider.get());
    RefreshPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RefreshPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RefreshPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // A provider failure propagates from whichever call throws, and the partly injected presenter
    // is not returned.
    RefreshPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without querying them; values are fetched only when get runs.
   */
  public static RefreshPresenterFactory create(
          Provider<BlankContract.Model> providerAssistant,
          Provider<BlankContract.View2> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider) {
    return new RefreshPresenterFactory(
            providerAssistant,viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs; a caller must inject the four fields itself, for example through
   * RefreshPresenterMembersInjector.
   */
  public static RefreshPresenter newInstance(BlankContract.Model model, BlankContract.View2 rootView) {
    return new RefreshPresenter(model, rootView);
  }
}
