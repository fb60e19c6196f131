/*
 * Builds RefreshModePresenter objects for Dagger from a FragmentContract model and View2, plus
 * five injected fields. get hands all seven providers to provideInstance, which constructs the
 * presenter from the first two. Through RefreshModePresenterMembersInjector's static setters it
 * then sets the error handler, the Application, the image loader, the AppManager and finally the
 * RxPermissions object. Each get call asks every provider once and returns a new presenter.
 * newInstance stops after the constructor.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.FragmentContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 工厂模式
 */
public final class RefreshModePresenterFactory implements Factory<RefreshModePresenter> {
  private final Provider<FragmentContract.Model> providerAssistant;
  private final Provider<FragmentContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Unlike the other presenter factories here, this one also injects an RxPermissions, last of
   * all.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;


  public RefreshModePresenterFactory(
          Provider<FragmentContract.Model> providerAssistant,
          Provider<FragmentContract.View2> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider,
          Provider<RxPermissions> rxPermissionsProvider) {
    this.providerAssistant = providerAssistant;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Builds a fresh presenter on each call; nothing is kept between calls.
   */
  @Override public RefreshModePresenter get() {
    return provideInstance(
            providerAssistant,viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,rxPermissionsProvider);
  }

  public static RefreshModePresenter provideInstance(
          Provider<FragmentContract.Model> providerAssistant,
          Provider<FragmentContract.View2> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider,
          Provider<RxPermissions> rxPermissionsProvider ) {
    // The constructor receives only the model and view; the five fields below are assigned
    // afterwards, so they are unset while it runs.
    RefreshModePresenter instance =new RefreshModePresenter(providerAssistant.get(),viewProvider.get());
    RefreshModePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RefreshModePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RefreshModePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RefreshModePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // An exception from any provider propagates, and the partly built presenter is dropped.
    RefreshModePresenterMembersInjector.injectRxPermissions(instance,rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; no presenter is built until get runs.
   */
  public static RefreshModePresenterFactory create(
          Provider<FragmentContract.Model> providerAssistant,
          Provider<FragmentContract.View2> viewProvider,
          Provider<RxErrorHandler> rxErrorHandlerProvider,
          Provider<Application> applicationProvider,
          Provider<ImageLoader> imageLoaderProvider,
          Provider<AppManager> appManagerProvider,
          Provider<RxPermissions> rxPermissionsProvider) {
    return new RefreshModePresenterFactory(
            providerAssistant,viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,rxPermissionsProvider);
  }

  /**
   * Leaves errorHandler, application, imageLoader, appManager and rxPermissions unset.
   * RefreshModePermissionListener reads presenter.application, so a presenter built this way needs
   * injection before that listener is used.
   */
  public static RefreshModePresenter newInstance(FragmentContract.Model model, FragmentContract.View2 rootView) {
    return new RefreshModePresenter(model, rootView);
  }
}
