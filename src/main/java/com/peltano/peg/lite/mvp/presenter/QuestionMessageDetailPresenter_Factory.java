/*
 * Builds QuestionMessageDetailPresenter. The model and View2 go into the constructor, then the
 * error handler, Application, ImageLoader and AppManager are set as fields through the members
 * injector's static setters. get pulls a value from each of the six providers on every call, so
 * whether instances share those values depends on how the providers are scoped. create only wraps
 * the providers, and newInstance runs the constructor alone.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.QuestionAnswerContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionMessageDetailPresenter_Factory implements Factory<QuestionMessageDetailPresenter> {
  /**
   * Providers are held unresolved here; get() is called on them only while a presenter is being
   * built.
   */
  private final Provider<QuestionAnswerContract.Model> modelProvider;

  private final Provider<QuestionAnswerContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public QuestionMessageDetailPresenter_Factory(Provider<QuestionAnswerContract.Model> modelProvider,
      Provider<QuestionAnswerContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuestionMessageDetailPresenter get() {
    // Delegates to the static builder so that both paths use one construction order.
    return newQuestionMessageDetailPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static QuestionMessageDetailPresenter_Factory create(
      Provider<QuestionAnswerContract.Model> modelProvider,
      Provider<QuestionAnswerContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Makes no presenter yet; nothing is resolved until get is called.
    return new QuestionMessageDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static QuestionMessageDetailPresenter newQuestionMessageDetailPresenter(
      Provider<QuestionAnswerContract.Model> modelProvider,
      Provider<QuestionAnswerContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The constructor comes first because the four field injections below need an existing
    // instance.
    QuestionMessageDetailPresenter instance = new QuestionMessageDetailPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set in the same order that the members injector's injectMembers uses: error
    // handler, application, image loader, app manager.
    QuestionMessageDetailPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    QuestionMessageDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionMessageDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionMessageDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Skips field injection. A caller using it must set errorHandler, application, imageLoader and
   * appManager itself, because AnswerHtmlBuilder, for example, reads presenter.application.
   */
  public static QuestionMessageDetailPresenter newInstance(QuestionAnswerContract.Model model,
      QuestionAnswerContract.View2 view) {
    return new QuestionMessageDetailPresenter(model, view);
  }
}
