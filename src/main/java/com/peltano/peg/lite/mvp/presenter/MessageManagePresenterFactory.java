/*
 * Builds MessageManagePresenter instances for a Dagger Factory from six stored Providers. Each
 * get() asks every provider for a value and passes model and view to the constructor. It then sets
 * the error handler, application, image loader and app manager through the static setters of
 * MessageManagePresenterMembersInjector. The static create builds the factory and provideInstance
 * builds a presenter without a factory object. newMessageManagePresenter constructs one from model
 * and view alone and sets none of the other four fields.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.MessageListContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageManagePresenterFactory implements Factory<MessageManagePresenter> {
  /**
   * Providers are kept rather than resolved, so no dependency is looked up until get() runs.
   */
  private final Provider<MessageListContract2.Model> modelProvider;

  private final Provider<MessageListContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageManagePresenterFactory(
      Provider<MessageListContract2.Model> modelProvider,
      Provider<MessageListContract2.View2> viewProvider,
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

  /**
   * Delegates to provideInstance with the stored providers, so each call constructs a new
   * presenter object.
   */
  @Override
  public MessageManagePresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static MessageManagePresenter provideInstance(
      Provider<MessageListContract2.Model> modelProvider,
      Provider<MessageListContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view reach the constructor, so the four injected fields are still unset while
    // the constructor body runs.
    MessageManagePresenter instance =
        new MessageManagePresenter(modelProvider.get(), viewProvider.get());
    // These are the same static setters that the members injector uses, so both paths assign the
    // fields the same way.
    MessageManagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageManagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MessageManagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessageManagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The four setters write separate fields and none reads another, so their order does not
    // change the result.
    return instance;
  }

  /**
   * Only stores the providers, and nothing is resolved until get() is called on the result.
   */
  public static MessageManagePresenterFactory create(
      Provider<MessageListContract2.Model> modelProvider,
      Provider<MessageListContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageManagePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The returned presenter has errorHandler, application, imageLoader and appManager left unset,
   * so it must be given them before any code reads those fields.
   */
  public static MessageManagePresenter newMessageManagePresenter(
      MessageListContract2.Model model, MessageListContract2.View2 view) {
    return new MessageManagePresenter(model, view);
  }
}
