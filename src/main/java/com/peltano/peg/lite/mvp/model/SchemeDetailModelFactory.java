/*
 * Creates SchemeDetailModel objects for Dagger from providers of the repository manager, Gson and
 * Application. get delegates to createModel, which calls the static provideModel. That method
 * builds the model with the repository manager and then assigns gson and application through
 * SchemeDetailModelMembersInjector. newInstance runs only the constructor.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SchemeDetailModelFactory implements Factory<SchemeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchemeDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SchemeDetailModel get() {
    return createModel();
  }

  /**
   * All three providers are read anew on each call and no model is held, so each call returns a
   * separate object.
   */
  public SchemeDetailModel createModel() {
    SchemeDetailModel instance = provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  public static SchemeDetailModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    // gson and application are set after this constructor returns, so the constructor cannot use
    // them.
    SchemeDetailModel instance = new SchemeDetailModel(repositoryManagerProvider.get());
    SchemeDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    SchemeDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SchemeDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SchemeDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * gson and application are left for the members injector to set.
   */
  public static SchemeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SchemeDetailModel(repositoryManager);
  }
}
