/*
 * Dagger factory for JetLagSchemeModel. get delegates to provideJetLagSchemeModel, which
 * constructs the model with a repository manager and then fills gson and application via
 * JetLagSchemeModelMembersInjector's static setters. Since nothing is retained, every call yields
 * a separate model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JetLagSchemeModelFactory implements Factory<JetLagSchemeModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JetLagSchemeModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JetLagSchemeModel get() {
    // Each call reads all three providers again and returns a new JetLagSchemeModel.
    return provideJetLagSchemeModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JetLagSchemeModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JetLagSchemeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JetLagSchemeModel provideJetLagSchemeModel(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor must run before the setters, which assign onto the created object; gson is
    // injected before application.
    JetLagSchemeModel instance = new JetLagSchemeModel(repositoryManagerProvider.get());
    JetLagSchemeModelMembersInjector.injectGson(instance, gsonProvider.get());
    JetLagSchemeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only constructs the model, so this code sets neither gson nor application. Callers on this
   * path must inject those fields afterwards, for example with
   * JetLagSchemeModelMembersInjector.injectMembers.
   */
  public static JetLagSchemeModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new JetLagSchemeModel(repositoryManager);
  }
}
