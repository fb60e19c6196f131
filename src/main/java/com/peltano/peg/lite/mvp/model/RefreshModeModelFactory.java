/*
 * Produces RefreshModeModel objects for Dagger. Each get goes through createModel to provideModel,
 * which takes the repository manager from its provider for the constructor and then sets gson and
 * application via RefreshModeModelMembersInjector. create bundles the three providers into a
 * factory; newInstance builds a model from a bare repository manager.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefreshModeModelFactory implements Factory<RefreshModeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RefreshModeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefreshModeModel get() {
    return createModel();
  }

  /**
   * Reads all three providers on every call and keeps no model, so two calls yield two objects.
   */
  public RefreshModeModel createModel() {
    RefreshModeModel instance = provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  public static RefreshModeModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The constructor runs first, so gson and application are assigned only after it returns.
    RefreshModeModel instance = new RefreshModeModel(repositoryManagerProvider.get());
    RefreshModeModelMembersInjector.injectGson(instance, gsonProvider.get());
    RefreshModeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RefreshModeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RefreshModeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the constructor runs here; the gson and application fields need a later injectMembers
   * call.
   */
  public static RefreshModeModel newInstance(IRepositoryManager repositoryManager) {
    return new RefreshModeModel(repositoryManager);
  }
}
