/*
 * Creates UserQuestionModel objects for Dagger. get() passes the stored providers to provideModel,
 * which constructs the model from the repository manager and then sets gson and then application
 * through UserQuestionModelMembersInjector's static setters. Because provideModel calls new, every
 * get() returns a fresh model and reads each provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserQuestionModelFactory implements Factory<UserQuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserQuestionModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserQuestionModel get() {
    return provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserQuestionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserQuestionModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserQuestionModel provideModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Field assignment follows construction, so the constructor runs before gson and application
    // hold the injected values.
    UserQuestionModel instance = new UserQuestionModel(repositoryManagerProvider.get());
    UserQuestionModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserQuestionModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Constructor only: gson and application are not set, so a caller must fill them, for example
   * through UserQuestionModelMembersInjector.
   */
  public static UserQuestionModel newInstance(IRepositoryManager repositoryManager) {
    return new UserQuestionModel(repositoryManager);
  }
}
