/*
 * Builds UserQuestModel objects for Dagger. get() delegates to provideModel, which constructs the
 * model from the repository manager and then sets gson and application through the static methods
 * of UserQuestModelMembersInjector. provideModel uses new, so each get() returns a distinct model
 * and reads each provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserQuestModelFactory implements Factory<UserQuestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserQuestModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserQuestModel get() {
    return provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserQuestModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserQuestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserQuestModel provideModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Injection happens after construction, so the constructor runs before gson and application
    // hold the injected values.
    UserQuestModel instance = new UserQuestModel(repositoryManagerProvider.get());
    UserQuestModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserQuestModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so gson and application are not set; a caller must fill them, for
   * example through UserQuestModelMembersInjector.
   */
  public static UserQuestModel newInstance(IRepositoryManager repositoryManager) {
    return new UserQuestModel(repositoryManager);
  }
}
