/*
 * Builds QuestionSubmitPresenter for the sleep questionnaire analysis. The
 * SleepQuestAnalyseContract model and View2 go into the constructor, then the error handler,
 * Application, ImageLoader and AppManager are set through QuestionSubmitPresenterMembersInjector,
 * whose name and setter for the error handler differ in form from those of the other two
 * presenters. get resolves all six providers on each call; create only stores them.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.app.Application;

import com.peltano.peg.lite.mvp.contract.SleepQuestAnalyseContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionSubmitPresenter_Factory implements Factory<QuestionSubmitPresenter> {
  private final Provider<SleepQuestAnalyseContract.Model> modelProvider;

  /**
   * Supplies the view that AnalyseConclusionConsumer, AnalyseErrorConsumer, SubmitStartConsumer
   * and SubmitTickConsumer drive through mRootView.
   */
  private final Provider<SleepQuestAnalyseContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public QuestionSubmitPresenter_Factory(Provider<SleepQuestAnalyseContract.Model> modelProvider,
      Provider<SleepQuestAnalyseContract.View2> viewProvider,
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
  public QuestionSubmitPresenter get() {
    // Shares the static builder so that get and direct callers construct the presenter the same
    // way.
    return newQuestionSubmitPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static QuestionSubmitPresenter_Factory create(
      Provider<SleepQuestAnalyseContract.Model> modelProvider,
      Provider<SleepQuestAnalyseContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new QuestionSubmitPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static QuestionSubmitPresenter newQuestionSubmitPresenter(
      Provider<SleepQuestAnalyseContract.Model> modelProvider,
      Provider<SleepQuestAnalyseContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Constructor first, since field injection needs an existing object.
    QuestionSubmitPresenter instance = new QuestionSubmitPresenter(modelProvider.get(), viewProvider.get());
    // The setter here is injectErrorHandler, not injectRxErrorHandler, because it lives on
    // QuestionSubmitPresenterMembersInjector.
    QuestionSubmitPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuestionSubmitPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionSubmitPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionSubmitPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Runs the constructor alone; the four injected fields are left for the caller.
   */
  public static QuestionSubmitPresenter newInstance(SleepQuestAnalyseContract.Model model,
      SleepQuestAnalyseContract.View2 view) {
    return new QuestionSubmitPresenter(model, view);
  }
}
