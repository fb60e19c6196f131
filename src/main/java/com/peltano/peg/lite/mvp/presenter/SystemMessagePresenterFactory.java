/*
 * Provides a new SystemMessagePresenter on each get call from the dependency graph. The stored
 * providers pass through createPresenter to the static provideSystemMessagePresenter. That method
 * builds the presenter from the MessageContract model and view, then sets errorHandler,
 * application, imageLoader and appManager with SystemMessagePresenterMembersInjector's static
 * setters. Because nothing is cached, each get resolves all six providers again.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.MessageContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMessagePresenterFactory implements dagger.internal.Factory<SystemMessagePresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  /**
   * Supplies the MessageContract.View2 value that becomes the presenter's second constructor
   * argument.
   */
  private final Provider<MessageContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only. No provider is called until a presenter is requested.
   */
  public SystemMessagePresenterFactory(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SystemMessagePresenter get() {
    return createPresenter();
  }

  /**
   * Sends this factory's providers into the shared static recipe, so the instance and static paths
   * build presenters identically.
   */
  public SystemMessagePresenter createPresenter() {
    return provideSystemMessagePresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SystemMessagePresenter provideSystemMessagePresenter(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Both constructor arguments are resolved before any field is set. As a result, the four
    // framework fields are not yet available while the constructor runs.
    SystemMessagePresenter result = new SystemMessagePresenter(modelProvider.get(), repositoryProvider.get());
    // The setters run in a fixed order. If a later provider throws, the partly filled presenter is
    // dropped and never returned.
    SystemMessagePresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    SystemMessagePresenterMembersInjector.injectApplication(result, applicationProvider.get());
    SystemMessagePresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    SystemMessagePresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Static shortcut that is equivalent to calling the public constructor.
   */
  public static SystemMessagePresenterFactory createFactory(Provider<MessageContract.Model> modelProvider, Provider<MessageContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SystemMessagePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from values that are already resolved and skips field injection, so the
   * four framework fields must be set some other way.
   */
  public static SystemMessagePresenter newSystemMessagePresenter(MessageContract.Model model, MessageContract.View2 view) {
    return new SystemMessagePresenter(model, view);
  }
}
