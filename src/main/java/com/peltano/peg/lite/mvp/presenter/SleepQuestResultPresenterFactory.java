/*
 * Produces SleepQuestResultPresenter instances for the dependency graph, and each get call creates
 * a new one. The stored providers flow from get into createPresenter and then into the static
 * provideSleepQuestResultPresenter. That method resolves the NullContract model and view to call
 * the constructor, then fills errorHandler, application, imageLoader and appManager through
 * SleepQuestResultPresenterMembersInjector. No instance is kept, so scoping, if any, must come
 * from whatever wraps this factory.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.NullContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepQuestResultPresenterFactory implements dagger.internal.Factory<SleepQuestResultPresenter> {
  private final Provider<NullContract.Model> modelProvider;

  /**
   * Supplies the NullContract.View2 instance that is passed as the presenter's second constructor
   * argument.
   */
  private final Provider<NullContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references to the providers. None is called here, so a provider that fails only
   * fails later, inside get.
   */
  public SleepQuestResultPresenterFactory(Provider<NullContract.Model> modelProvider, Provider<NullContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SleepQuestResultPresenter get() {
    // Every call goes through the full construct-then-inject sequence, so two calls never return
    // the same object.
    return createPresenter();
  }

  public SleepQuestResultPresenter createPresenter() {
    return provideSleepQuestResultPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SleepQuestResultPresenter provideSleepQuestResultPresenter(Provider<NullContract.Model> modelProvider, Provider<NullContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Construction comes first and field setting second. The constructor therefore runs before
    // errorHandler, application, imageLoader or appManager hold a value.
    SleepQuestResultPresenter result = new SleepQuestResultPresenter(modelProvider.get(), repositoryProvider.get());
    // The four setters run in a fixed order. An exception from a later provider leaves a
    // half-filled presenter that is never returned.
    SleepQuestResultPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    SleepQuestResultPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    SleepQuestResultPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    SleepQuestResultPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Static shortcut for wiring code that does the same thing as the public constructor.
   */
  public static SleepQuestResultPresenterFactory createFactory(Provider<NullContract.Model> modelProvider, Provider<NullContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SleepQuestResultPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Takes values instead of providers and skips field injection, so the returned presenter has
   * none of the four framework fields set by this path.
   */
  public static SleepQuestResultPresenter newSleepQuestResultPresenter(NullContract.Model model, NullContract.View2 view) {
    return new SleepQuestResultPresenter(model, view);
  }
}
