/*
 * Creates WelcomeActivityModel objects for Dagger. get() passes the stored providers to
 * provideModel, which builds the model from the repository manager and then sets gson and then
 * application through WelcomeActivityModelMembersInjector's static methods. Because provideModel
 * calls new, every get() returns a fresh model and reads each provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeActivityModelFactory implements Factory<WelcomeActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WelcomeActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeActivityModel get() {
    return provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WelcomeActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WelcomeActivityModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WelcomeActivityModel provideModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Injection happens after construction, so the constructor runs before gson and application
    // hold the injected values.
    WelcomeActivityModel instance = new WelcomeActivityModel(repositoryManagerProvider.get());
    WelcomeActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    WelcomeActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson and application are not set; a caller must fill them, for
   * example through WelcomeActivityModelMembersInjector.
   */
  public static WelcomeActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new WelcomeActivityModel(repositoryManager);
  }
}
