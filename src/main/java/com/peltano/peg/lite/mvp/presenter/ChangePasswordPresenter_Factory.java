/*
 * Builds ChangePasswordPresenter for Dagger in two phases. The TokenContract model and View2 view
 * go into the constructor, and then the error handler, application, image loader and app manager
 * are assigned through the static setters of ChangePasswordPresenter_MembersInjector. get()
 * delegates to createPresenter(), which forwards the stored providers unchanged to the static
 * createInjected(). Nothing is cached, so every get() call constructs a new presenter and calls
 * get() once on each of the six providers.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.TokenContract;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePasswordPresenter_Factory implements dagger.internal.Factory<ChangePasswordPresenter> {
  /**
   * Providers are only stored here; none is resolved until get() runs, so creating the factory
   * resolves no dependency.
   */
  private final Provider<TokenContract.Model> modelProvider;

  private final Provider<TokenContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<TokenContract.Model> modelProvider,
                                         Provider<TokenContract.View2> viewProvider,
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
  public ChangePasswordPresenter get() {
    return createPresenter();
  }

  /**
   * Instance route into createInjected; the static form exists alongside it so that code holding
   * only providers can build a presenter without a factory object.
   */
  public ChangePasswordPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Static wrapper around the constructor; no provider is queried here.
   */
  public static ChangePasswordPresenter_Factory create(Provider<TokenContract.Model> modelProvider,
                                         Provider<TokenContract.View2> viewProvider,
                                         Provider<RxErrorHandler> errorHandlerProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<ImageLoader> imageLoaderProvider,
                                         Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ChangePasswordPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Bare constructor call with values that are already resolved; a presenter built only this way
   * keeps its four injected fields unset.
   */
  public static ChangePasswordPresenter newPresenterInstance(
      TokenContract.Model model, TokenContract.View2 view) {
    return new ChangePasswordPresenter(model, view);
  }

  /**
   * The constructor runs before any field is assigned, so the ChangePasswordPresenter constructor
   * cannot rely on errorHandler, application, imageLoader or appManager, which are still unset
   * while it runs.
   */
  public static ChangePasswordPresenter createInjected(
      Provider<TokenContract.Model> modelProvider,
      Provider<TokenContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    ChangePasswordPresenter instance =
        newPresenterInstance(modelProvider.get(), viewProvider.get());
    // The fields are set in the same order as injectMembers uses (error handler, application,
    // image loader, app manager), so both injection paths leave the presenter in the same state.
    ChangePasswordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePasswordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChangePasswordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
