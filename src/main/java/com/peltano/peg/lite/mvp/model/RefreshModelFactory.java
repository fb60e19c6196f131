/*
 * Supplies RefreshModel objects to Dagger. The factory keeps three providers, and each get
 * constructs a model from the repository manager and then assigns gson and application using
 * RefreshModelMembersInjector's static setters. create is the static way to obtain the factory,
 * and newInstance constructs a model without field injection.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefreshModelFactory implements Factory<RefreshModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RefreshModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefreshModel get() {
    // No caching: every call builds and returns a new RefreshModel.
    return createModel();
  }

  public RefreshModel createModel() {
    RefreshModel instance = provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  /**
   * gson and application are assigned only after the constructor returns, so the constructor
   * cannot read them.
   */
  public static RefreshModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    RefreshModel instance = new RefreshModel(repositoryManagerProvider.get());
    RefreshModelMembersInjector.injectGson(instance, gsonProvider.get());
    RefreshModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RefreshModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RefreshModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * gson and application stay unassigned until injectMembers runs on the result.
   */
  public static RefreshModel newInstance(IRepositoryManager repositoryManager) {
    return new RefreshModel(repositoryManager);
  }
}
