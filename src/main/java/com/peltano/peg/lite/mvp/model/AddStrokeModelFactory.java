/*
 * Builds AddStrokeModel objects for Dagger. get() passes the three stored providers to
 * provideModel, which constructs the model from the repository manager and then fills its gson and
 * application fields through the static setters of AddStrokeModelMembersInjector. provideModel
 * calls new, so each get() returns a fresh model and reads each provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStrokeModelFactory implements Factory<AddStrokeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AddStrokeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddStrokeModel get() {
    return provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AddStrokeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddStrokeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AddStrokeModel provideModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are set only after the constructor returns, so gson and application do not yet
    // hold the injected values while the constructor runs.
    AddStrokeModel instance = new AddStrokeModel(repositoryManagerProvider.get());
    AddStrokeModelMembersInjector.injectGson(instance, gsonProvider.get());
    AddStrokeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so gson and application are not set here; a caller using this must
   * fill them, for example through AddStrokeModelMembersInjector.
   */
  public static AddStrokeModel newInstance(IRepositoryManager repositoryManager) {
    return new AddStrokeModel(repositoryManager);
  }
}
