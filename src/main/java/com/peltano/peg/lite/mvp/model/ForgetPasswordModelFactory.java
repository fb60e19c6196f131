/*
 * Dagger factory for ForgetPasswordModel. get delegates to provideForgetPasswordModel, which
 * constructs the model from the repository manager provider and then fills the gson and
 * application fields through ForgetPasswordModelMembersInjector's static setters. Every call reads
 * all three providers again and yields a new model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordModelFactory implements Factory<ForgetPasswordModel> {
  private final Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordModelFactory(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPasswordModel get() {
    // Holds no instance of its own, so repeated get calls never return the same
    // ForgetPasswordModel.
    return provideForgetPasswordModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ForgetPasswordModelFactory create(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ForgetPasswordModel provideForgetPasswordModel(
      Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction has to come before the two field assignments, since the setters write onto the
    // finished instance; gson precedes application.
    ForgetPasswordModel instance = new ForgetPasswordModel(repositoryManagerProvider.get());
    ForgetPasswordModelMembersInjector.injectGson(instance, gsonProvider.get());
    ForgetPasswordModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor, leaving the gson and application fields untouched by this code.
   * Whoever uses it has to inject those fields afterwards, for instance with
   * ForgetPasswordModelMembersInjector.injectMembers.
   */
  public static ForgetPasswordModel newInstance(com.jess.arms.integration.IRepositoryManager repositoryManager) {
    return new ForgetPasswordModel(repositoryManager);
  }
}
