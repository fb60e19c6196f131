/*
 * Dagger factory for JetLagAdjustModel. get hands the three providers to provideJetLagAdjustModel,
 * which constructs the model from a repository manager and then sets gson and application through
 * JetLagAdjustModelMembersInjector's static setters. Because nothing is stored, every call returns
 * a newly built model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JetLagAdjustModelFactory implements Factory<JetLagAdjustModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JetLagAdjustModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JetLagAdjustModel get() {
    // Every get reads the repository manager, gson and application providers again and yields a
    // new JetLagAdjustModel.
    return provideJetLagAdjustModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JetLagAdjustModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JetLagAdjustModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static JetLagAdjustModel provideJetLagAdjustModel(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes the two assignments since they write onto this instance; gson is
    // injected before application.
    JetLagAdjustModel instance = new JetLagAdjustModel(repositoryManagerProvider.get());
    JetLagAdjustModelMembersInjector.injectGson(instance, gsonProvider.get());
    JetLagAdjustModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Calls the constructor alone, so gson and application stay unset by this code. Users of this
   * method must inject them afterwards, for instance via
   * JetLagAdjustModelMembersInjector.injectMembers.
   */
  public static JetLagAdjustModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new JetLagAdjustModel(repositoryManager);
  }
}
