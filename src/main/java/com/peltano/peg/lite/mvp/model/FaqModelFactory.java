/*
 * Dagger factory that builds a FaqModel. get hands its three providers to provideFaqModel. That
 * method constructs the model with a repository manager, then sets its gson and application fields
 * through the static setters of FaqModelMembersInjector.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqModelFactory implements Factory<FaqModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FaqModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaqModel get() {
    // Nothing is cached here: each get call reads every provider again and returns a distinct
    // FaqModel.
    return provideFaqModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FaqModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FaqModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FaqModel provideFaqModel(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first because the field setters need an existing instance; gson is
    // assigned before application.
    FaqModel instance = new FaqModel(repositoryManagerProvider.get());
    FaqModelMembersInjector.injectGson(instance, gsonProvider.get());
    FaqModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor, so this code never sets gson or application. A caller using this
   * path must inject them separately, for example with FaqModelMembersInjector.injectMembers.
   */
  public static FaqModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new FaqModel(repositoryManager);
  }
}
