/*
 * Builds SchemeDetailPresenter instances from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then set as fields
 * through SchemeDetailPresenterMembersInjector's static setters. get and provideInstance return a
 * fully wired presenter. newInstance only runs the constructor and leaves those fields unset.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.SchemeDetailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores only the providers, so every call to get builds a separate presenter.
 */
public final class SchemeDetailPresenterFactory implements dagger.internal.Factory {
  private final Provider<SchemeDetailContract.Model> modelProvider;

  private final Provider<SchemeDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchemeDetailPresenterFactory(Provider<SchemeDetailContract.Model> modelProvider, Provider<SchemeDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Passes the stored providers to provideInstance, which calls get on each of them once.
   */
  public SchemeDetailPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The constructor runs before any field injection, so the presenter's constructor cannot use
   * errorHandler, application, imageLoader or appManager. They are set here, in order, before the
   * instance is returned.
   */
  public static SchemeDetailPresenter provideInstance(Provider<SchemeDetailContract.Model> modelProvider, Provider<SchemeDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    SchemeDetailPresenter instance = new SchemeDetailPresenter(modelProvider.get(), viewProvider.get());
    SchemeDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SchemeDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SchemeDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SchemeDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SchemeDetailPresenterFactory create(Provider<SchemeDetailContract.Model> modelProvider, Provider<SchemeDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SchemeDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection. A presenter made here needs injectMembers before anything reads
   * application, for example the error consumer's toast.
   */
  public static SchemeDetailPresenter newInstance(SchemeDetailContract.Model model, SchemeDetailContract.View2 view) {
    return new SchemeDetailPresenter(model, view);
  }
}
