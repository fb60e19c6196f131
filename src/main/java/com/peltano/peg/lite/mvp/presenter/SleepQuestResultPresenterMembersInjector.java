/*
 * Writes errorHandler, application, imageLoader and appManager into a SleepQuestResultPresenter
 * after it has been constructed. injectMembers reads each stored provider once per call and
 * forwards the value to a static setter that assigns the field directly.
 * SleepQuestResultPresenterFactory reuses those static setters after construction instead of
 * calling injectMembers. The setters assume the fields are accessible within this package.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SleepQuestResultPresenterMembersInjector implements MembersInjector<SleepQuestResultPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the four providers without resolving them, so each injection gets whatever the providers
   * return at that moment.
   */
  public SleepQuestResultPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SleepQuestResultPresenter> createMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SleepQuestResultPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SleepQuestResultPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * This is a direct field write with no null check, so a null argument leaves the field null.
   */
  public static void injectErrorHandler(SleepQuestResultPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SleepQuestResultPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SleepQuestResultPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SleepQuestResultPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
