/*
 * Dagger factory for JetLagModeOpenModel. get forwards to provideJetLagModeOpenModel, which builds
 * the model from the repository manager provider, then assigns gson and application using
 * JetLagModeOpenModelMembersInjector's static setters. Each call reads all providers afresh and
 * returns a new model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JetLagModeOpenModelFactory implements Factory<JetLagModeOpenModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JetLagModeOpenModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JetLagModeOpenModel get() {
    // No instance is cached, so successive get calls never hand back the same JetLagModeOpenModel.
    return provideJetLagModeOpenModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JetLagModeOpenModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JetLagModeOpenModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JetLagModeOpenModel provideJetLagModeOpenModel(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model has to exist before its fields can be assigned, so it is constructed first; gson
    // is set before application.
    JetLagModeOpenModel instance = new JetLagModeOpenModel(repositoryManagerProvider.get());
    JetLagModeOpenModelMembersInjector.injectGson(instance, gsonProvider.get());
    JetLagModeOpenModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor; gson and application are not assigned by this code. A caller must
   * inject them separately, for example through JetLagModeOpenModelMembersInjector.injectMembers.
   */
  public static JetLagModeOpenModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new JetLagModeOpenModel(repositoryManager);
  }
}
