/*
 * Builds QuestionMessagePresenter for the message list. The MessageReadContract model and View2 go
 * into the constructor, then the RxErrorHandler, Application, ImageLoader and AppManager are set
 * through QuestionMessagePresenter_MembersInjector's static setters. get resolves all six
 * providers on every call, so each call makes a new presenter. create stores the providers and
 * nothing more, and newInstance runs the constructor without field injection.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.MessageReadContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionMessagePresenter_Factory implements Factory<QuestionMessagePresenter> {
  /**
   * Supplies the View2 that MessageListConsumer3 and MessageListErrorConsumer2 later reach through
   * mRootView.
   */
  private final Provider<MessageReadContract.Model> modelProvider;

  private final Provider<MessageReadContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public QuestionMessagePresenter_Factory(Provider<MessageReadContract.Model> modelProvider,
      Provider<MessageReadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuestionMessagePresenter get() {
    // One shared static path keeps the order of construction and injection identical.
    return newQuestionMessagePresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static QuestionMessagePresenter_Factory create(Provider<MessageReadContract.Model> modelProvider,
      Provider<MessageReadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new QuestionMessagePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static QuestionMessagePresenter newQuestionMessagePresenter(
      Provider<MessageReadContract.Model> modelProvider,
      Provider<MessageReadContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The instance must exist before the injector can assign fields to it.
    QuestionMessagePresenter instance = new QuestionMessagePresenter(modelProvider.get(), viewProvider.get());
    // The four setters run in the same order as injectMembers does.
    QuestionMessagePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    QuestionMessagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionMessagePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionMessagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Leaves errorHandler, application, imageLoader and appManager for the caller to set.
   */
  public static QuestionMessagePresenter newInstance(MessageReadContract.Model model,
      MessageReadContract.View2 view) {
    return new QuestionMessagePresenter(model, view);
  }
}
