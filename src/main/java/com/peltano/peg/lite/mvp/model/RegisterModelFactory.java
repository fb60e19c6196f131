/*
 * Gives Dagger RegisterModel instances. create stores three providers. get, through createModel
 * and the static provideModel, constructs a model with the repository manager and then sets gson
 * and application, in that order, via RegisterModelMembersInjector. newInstance is the bare
 * constructor path without those two fields.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // Each get yields a new RegisterModel; nothing is reused between calls.
    return createModel();
  }

  public RegisterModel createModel() {
    RegisterModel instance = provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  /**
   * The fields are written after construction, so the RegisterModel constructor runs before gson
   * and application are available.
   */
  public static RegisterModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    RegisterModel instance = new RegisterModel(repositoryManagerProvider.get());
    RegisterModelMembersInjector.injectGson(instance, gsonProvider.get());
    RegisterModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The returned model still needs injectMembers to receive gson and application.
   */
  public static RegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterModel(repositoryManager);
  }
}
