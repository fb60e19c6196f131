/*
 * Creates QuestionMessageDetailModel instances for dependency injection. get defers to
 * createModel, which passes the three stored providers to the static provideModel. provideModel
 * constructs the model with the repository manager and then sets gson and application using
 * QuestionMessageDetailModelMembersInjector. create builds the factory from providers, and
 * newModel builds a model from the repository manager without injecting the other two fields.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuestionMessageDetailModelFactory implements Factory<QuestionMessageDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;


  public QuestionMessageDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionMessageDetailModel get() {
    return createModel();
  }

  public QuestionMessageDetailModel createModel() {
    return provideModel(
            this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider
    );
  }

  /**
   * Each provider is asked for its value once per call. Field writes come after construction, so
   * gson and application are unavailable inside the model's constructor.
   */
  public static QuestionMessageDetailModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson>gsonProvider,Provider<Application>applicationProvider) {
    QuestionMessageDetailModel questionMessageDetailModel= new QuestionMessageDetailModel(
            repositoryManagerProvider.get()
    );
    QuestionMessageDetailModelMembersInjector.injectGson(
            questionMessageDetailModel,gsonProvider.get()
    );
    QuestionMessageDetailModelMembersInjector.injectApplication(
            questionMessageDetailModel,applicationProvider.get()
    );
    return questionMessageDetailModel;
  }

  public static QuestionMessageDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,Provider<Application> applicationProvider) {
    return new QuestionMessageDetailModelFactory(
            repositoryManagerProvider,gsonProvider,applicationProvider
    );
  }

  /**
   * Because this path does no field injection, a model made here lacks gson and application until
   * an injector sets them.
   */
  public static QuestionMessageDetailModel newModel(IRepositoryManager repositoryManager) {
    return new QuestionMessageDetailModel(repositoryManager);
  }
}
