/*
 * Dagger factory for HelpCenterModel. get calls provideHelpCenterModel, which constructs the model
 * with the repository manager from its provider, then sets the gson and application fields via
 * HelpCenterModelMembersInjector's static setters. Each call reads the providers again and returns
 * a separate instance.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterModelFactory implements Factory<HelpCenterModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HelpCenterModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HelpCenterModel get() {
    // Keeps no reference to earlier results, so no two get calls share a HelpCenterModel.
    return provideHelpCenterModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HelpCenterModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HelpCenterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HelpCenterModel provideHelpCenterModel(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The instance is created before the setters run because they assign onto it; gson goes in
    // before application.
    HelpCenterModel instance = new HelpCenterModel(repositoryManagerProvider.get());
    HelpCenterModelMembersInjector.injectGson(instance, gsonProvider.get());
    HelpCenterModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only constructs the model; this code sets neither gson nor application. A caller relying on it
   * must inject those fields, for example through HelpCenterModelMembersInjector.injectMembers.
   */
  public static HelpCenterModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new HelpCenterModel(repositoryManager);
  }
}
