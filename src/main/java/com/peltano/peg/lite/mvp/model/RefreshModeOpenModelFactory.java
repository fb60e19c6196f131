/*
 * Builds RefreshModeOpenModel instances for Dagger from a repository manager provider, a Gson
 * provider and an Application provider. get calls createModel, which hands the stored providers to
 * the static provideModel. That method constructs the model and then fills gson and application
 * through RefreshModeOpenModelMembersInjector. newInstance skips the field step.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefreshModeOpenModelFactory implements Factory<RefreshModeOpenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RefreshModeOpenModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefreshModeOpenModel get() {
    // Returns a fresh model on each call; this class holds no instance between calls.
    return createModel();
  }

  public RefreshModeOpenModel createModel() {
    RefreshModeOpenModel instance = provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  /**
   * Order matters to the model: the repository manager is available in its constructor, while gson
   * and application arrive afterwards, gson first.
   */
  public static RefreshModeOpenModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    RefreshModeOpenModel instance = new RefreshModeOpenModel(repositoryManagerProvider.get());
    RefreshModeOpenModelMembersInjector.injectGson(instance, gsonProvider.get());
    RefreshModeOpenModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RefreshModeOpenModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RefreshModeOpenModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model whose gson and application fields are still to be filled by the members
   * injector.
   */
  public static RefreshModeOpenModel newInstance(IRepositoryManager repositoryManager) {
    return new RefreshModeOpenModel(repositoryManager);
  }
}
