/*
 * Builds TimeToAdjustModel objects for Dagger. get() hands the stored providers to provideModel,
 * which constructs the model from the repository manager and then sets gson and then application
 * through TimeToAdjustModelMembersInjector's static methods. Since provideModel uses new, every
 * get() returns a separate model and reads each provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeToAdjustModelFactory implements Factory<TimeToAdjustModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TimeToAdjustModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TimeToAdjustModel get() {
    return provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TimeToAdjustModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TimeToAdjustModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static TimeToAdjustModel provideModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Field injection follows construction, so the constructor runs before gson and application
    // hold the injected values.
    TimeToAdjustModel instance = new TimeToAdjustModel(repositoryManagerProvider.get());
    TimeToAdjustModelMembersInjector.injectGson(instance, gsonProvider.get());
    TimeToAdjustModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs, so gson and application are not set; a caller must fill them, for
   * example through TimeToAdjustModelMembersInjector.
   */
  public static TimeToAdjustModel newInstance(IRepositoryManager repositoryManager) {
    return new TimeToAdjustModel(repositoryManager);
  }
}
