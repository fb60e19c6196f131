/*
 * Builds ChangePasswordModel objects for the dependency graph. get forwards its three stored
 * providers to provideInstance, which calls the constructor with the repository manager and then
 * fills the gson and application fields using the static setters of
 * ChangePasswordModelMembersInjector. Every get call produces a fresh model and calls each
 * provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordModelFactory implements Factory<ChangePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ChangePasswordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePasswordModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ChangePasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields can only be written after the constructor returns the object, so this order
    // matters. A model leaving here has both fields set.
    ChangePasswordModel instance = new ChangePasswordModel(repositoryManagerProvider.get());
    ChangePasswordModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChangePasswordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChangePasswordModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChangePasswordModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This skips field injection entirely, so gson and application stay unset on the returned model
   * unless something injects them later.
   */
  public static ChangePasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePasswordModel(repositoryManager);
  }
}
