/*
 * Builds DeviceMessagePresenter objects from six providers. get delegates to the static
 * provideInstance. provideInstance constructs the presenter with a MessageListContract model and
 * View2 view. It then assigns the error handler, application, image loader and app manager through
 * the static setters in DeviceMessagePresenterMembersInjector. The factory keeps the providers
 * rather than the objects they supply, so each call to get asks every provider again. create and
 * the constructor only store providers, and newInstance skips the four field assignments.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.MessageListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceMessagePresenterFactory implements Factory<DeviceMessagePresenter> {
  private final Provider<MessageListContract.Model> modelProvider;

  private final Provider<MessageListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  @Override
  public DeviceMessagePresenter get() {
    // Nothing is cached in this class, so two calls to get return two distinct presenters.
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public DeviceMessagePresenterFactory(
      Provider<MessageListContract.Model> modelProvider,
      Provider<MessageListContract.View2> viewProvider,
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

  public static DeviceMessagePresenter provideInstance(
      Provider<MessageListContract.Model> modelProvider,
      Provider<MessageListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The model and view go in through the constructor, so they exist from the start. The four
    // fields are set only after the constructor returns, so code running inside the constructor
    // sees them unset.
    DeviceMessagePresenter instance =
        new DeviceMessagePresenter(modelProvider.get(), viewProvider.get());
    // Fields are filled in this order: error handler, application, image loader, app manager. Each
    // provider's get is called once per presenter.
    DeviceMessagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeviceMessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceMessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeviceMessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DeviceMessagePresenterFactory create(
      Provider<MessageListContract.Model> modelProvider,
      Provider<MessageListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only stores the providers; none of them is invoked until get is called.
    return new DeviceMessagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs here. errorHandler, mApplication, imageLoader and appManager stay
   * unassigned unless the caller injects them, for example with
   * DeviceMessagePresenterMembersInjector.injectMembers.
   */
  public static DeviceMessagePresenter newInstance(MessageListContract.Model model, MessageListContract.View2 rootView) {
    return new DeviceMessagePresenter(model, rootView);
  }
}
