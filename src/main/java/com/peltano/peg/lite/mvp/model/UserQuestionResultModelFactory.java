/*
 * Builds UserQuestionResultModel objects for Dagger. get() hands the providers to provideModel,
 * which constructs the model from the repository manager and then assigns gson and application
 * through the static setters of UserQuestionResultModelMembersInjector. provideModel uses new, so
 * each get() returns a separate model and reads each provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserQuestionResultModelFactory implements Factory<UserQuestionResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserQuestionResultModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserQuestionResultModel get() {
    return provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserQuestionResultModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserQuestionResultModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserQuestionResultModel provideModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are set after the constructor returns, so the constructor runs before gson and
    // application hold the injected values.
    UserQuestionResultModel instance = new UserQuestionResultModel(repositoryManagerProvider.get());
    UserQuestionResultModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserQuestionResultModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so gson and application are not set; a caller using this must fill
   * them, for example through UserQuestionResultModelMembersInjector.
   */
  public static UserQuestionResultModel newInstance(IRepositoryManager repositoryManager) {
    return new UserQuestionResultModel(repositoryManager);
  }
}
