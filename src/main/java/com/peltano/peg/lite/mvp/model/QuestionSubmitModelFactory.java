/*
 * Creates QuestionSubmitModel instances for Dagger from three providers. The repository manager
 * feeds the constructor, then gson and application are assigned, in that order, through
 * QuestionSubmitModelMembersInjector's static methods. create wraps the providers in a factory
 * object, get builds a model from them, and newInstance offers a constructor-only path.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuestionSubmitModelFactory implements Factory<QuestionSubmitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionSubmitModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionSubmitModel get() {
    // Nothing is cached, so every get returns a distinct model built from fresh provider reads.
    return createModel();
  }

  public QuestionSubmitModel createModel() {
    QuestionSubmitModel instance = provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  /**
   * Field injection happens after construction, so the QuestionSubmitModel constructor runs before
   * gson and application are assigned.
   */
  public static QuestionSubmitModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    QuestionSubmitModel instance = new QuestionSubmitModel(repositoryManagerProvider.get());
    QuestionSubmitModelMembersInjector.injectGson(instance, gsonProvider.get());
    QuestionSubmitModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static QuestionSubmitModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuestionSubmitModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves gson and application unassigned; run the members injector on the result before use.
   */
  public static QuestionSubmitModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionSubmitModel(repositoryManager);
  }
}
