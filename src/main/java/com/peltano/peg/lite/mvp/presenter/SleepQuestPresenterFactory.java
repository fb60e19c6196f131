/*
 * Builds a new SleepQuestPresenter each time the dependency graph asks for one. The six providers
 * are stored at construction, and get passes them through createPresenter to the static
 * provideSleepQuestPresenter. That method resolves the model and view first for the constructor,
 * then sets four framework fields through the static setters of
 * SleepQuestPresenterMembersInjector. Nothing is cached, so every get call returns a distinct
 * presenter and calls each provider exactly once.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.SubmitSleepQuestContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepQuestPresenterFactory implements dagger.internal.Factory<SleepQuestPresenter> {
  private final Provider<SubmitSleepQuestContract.Model> modelProvider;

  /**
   * Supplies the SubmitSleepQuestContract.View2 value that becomes the presenter's second
   * constructor argument.
   */
  private final Provider<SubmitSleepQuestContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves nothing
   * until get runs.
   */
  public SleepQuestPresenterFactory(Provider<SubmitSleepQuestContract.Model> modelProvider, Provider<SubmitSleepQuestContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SleepQuestPresenter get() {
    return createPresenter();
  }

  /**
   * Reuses the static recipe with this factory's own providers, so instance-based and static
   * creation always build the presenter the same way.
   */
  public SleepQuestPresenter createPresenter() {
    return provideSleepQuestPresenter(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SleepQuestPresenter provideSleepQuestPresenter(Provider<SubmitSleepQuestContract.Model> modelProvider, Provider<SubmitSleepQuestContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Both constructor arguments are resolved before any field is set, and the four setters below
    // run only after the constructor returns, so the constructor cannot rely on errorHandler,
    // application, imageLoader or appManager.
    SleepQuestPresenter result = new SleepQuestPresenter(modelProvider.get(), repositoryProvider.get());
    // Uses the members injector's static setters, the same ones injectMembers uses, so field
    // assignment is written in one place.
    SleepQuestPresenterMembersInjector.injectErrorHandler(result, errorHandlerProvider.get());
    SleepQuestPresenterMembersInjector.injectApplication(result, applicationProvider.get());
    SleepQuestPresenterMembersInjector.injectImageLoader(result, imageLoaderProvider.get());
    SleepQuestPresenterMembersInjector.injectAppManager(result, appManagerProvider.get());
    return result;
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same six providers.
   */
  public static SleepQuestPresenterFactory createFactory(Provider<SubmitSleepQuestContract.Model> modelProvider, Provider<SubmitSleepQuestContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SleepQuestPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from model and view values that are already resolved, and sets none of the
   * four framework fields, so the caller must set them separately.
   */
  public static SleepQuestPresenter newSleepQuestPresenter(SubmitSleepQuestContract.Model model, SubmitSleepQuestContract.View2 view) {
    return new SleepQuestPresenter(model, view);
  }
}
