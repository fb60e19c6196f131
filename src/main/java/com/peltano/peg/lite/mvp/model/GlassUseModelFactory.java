/*
 * Dagger factory for GlassUseModel. get forwards its providers to provideGlassUseModel, which
 * builds the model around a repository manager and then sets gson and application using
 * GlassUseModelMembersInjector's static methods. No result is kept, so each call produces a fresh
 * model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlassUseModelFactory implements Factory<GlassUseModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GlassUseModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GlassUseModel get() {
    // Each invocation reads all three providers again and returns a new GlassUseModel.
    return provideGlassUseModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GlassUseModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GlassUseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GlassUseModel provideGlassUseModel(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object must exist before its fields can be set, hence constructor first; gson is then
    // injected before application.
    GlassUseModel instance = new GlassUseModel(repositoryManagerProvider.get());
    GlassUseModelMembersInjector.injectGson(instance, gsonProvider.get());
    GlassUseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Performs construction only; gson and application are not assigned here. Callers taking this
   * route need a separate member injection, such as GlassUseModelMembersInjector.injectMembers.
   */
  public static GlassUseModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new GlassUseModel(repositoryManager);
  }
}
