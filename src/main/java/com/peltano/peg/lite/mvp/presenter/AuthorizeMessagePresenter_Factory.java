/*
 * Builds AuthorizeMessagePresenter instances for Dagger. The six providers are stored when the
 * factory is created. Each get() pulls the model and view to call the constructor, then pulls the
 * four member values and assigns them through the members injector's static setters. Because get()
 * builds a new presenter every time, any sharing or scoping has to come from whatever wraps this
 * factory. newInstance is the constructor-only path and leaves the member fields unset.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.MessageActionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorizeMessagePresenter_Factory implements Factory<AuthorizeMessagePresenter> {
  private final Provider<MessageActionContract.Model> modelProvider;

  private final Provider<MessageActionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AuthorizeMessagePresenter_Factory(Provider<MessageActionContract.Model> modelProvider,
      Provider<MessageActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AuthorizeMessagePresenter get() {
    // Delegates to provideInstance with the stored providers; nothing is cached, so two calls give
    // two separate presenters.
    return provideInstance(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AuthorizeMessagePresenter provideInstance(
      Provider<MessageActionContract.Model> modelProvider,
      Provider<MessageActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Constructor injection must come first, because field injection needs an existing instance;
    // the four assignments follow, and each provider is queried exactly once per build.
    AuthorizeMessagePresenter instance = new AuthorizeMessagePresenter(modelProvider.get(), viewProvider.get());
    AuthorizeMessagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AuthorizeMessagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AuthorizeMessagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AuthorizeMessagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is queried until get() runs.
   */
  public static AuthorizeMessagePresenter_Factory create(
      Provider<MessageActionContract.Model> modelProvider,
      Provider<MessageActionContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AuthorizeMessagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the constructor only, so errorHandler, application, imageLoader and appManager are not
   * assigned here and need a members injector afterwards.
   */
  public static AuthorizeMessagePresenter newInstance(MessageActionContract.Model model, MessageActionContract.View2 view) {
    return new AuthorizeMessagePresenter(model, view);
  }
}
