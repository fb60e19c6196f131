package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.SchemeDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for NewSchemeIntroducePresenter. Model and view go through the constructor, and
 * the other four dependencies are set as fields afterwards.
 */
public final class NewSchemeIntroducePresenterFactory
    implements Factory<NewSchemeIntroducePresenter> {
  private final Provider<SchemeDetailsContract.Model> modelProvider;

  private final Provider<SchemeDetailsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewSchemeIntroducePresenterFactory(
      Provider<SchemeDetailsContract.Model> modelProvider,
      Provider<SchemeDetailsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewSchemeIntroducePresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Field injection runs only after construction. The constructor therefore must not use
   * errorHandler, application, imageLoader or appManager, because they are still unset there.
   */
  public static NewSchemeIntroducePresenter provideInstance(
      Provider<SchemeDetailsContract.Model> modelProvider,
      Provider<SchemeDetailsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model is fetched before view, and each provider is called exactly once per instance.
    NewSchemeIntroducePresenter instance =
        new NewSchemeIntroducePresenter(modelProvider.get(), viewProvider.get());
    NewSchemeIntroducePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewSchemeIntroducePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewSchemeIntroducePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewSchemeIntroducePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers. Nothing is fetched until get() is called.
   */
  public static NewSchemeIntroducePresenterFactory create(
      Provider<SchemeDetailsContract.Model> modelProvider,
      Provider<SchemeDetailsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewSchemeIntroducePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter without field injection. errorHandler, application, imageLoader and
   * appManager stay unset until they are injected separately.
   */
  public static NewSchemeIntroducePresenter newNewSchemeIntroducePresenter(
      SchemeDetailsContract.Model model, SchemeDetailsContract.View2 view) {
    return new NewSchemeIntroducePresenter(model, view);
  }
}
