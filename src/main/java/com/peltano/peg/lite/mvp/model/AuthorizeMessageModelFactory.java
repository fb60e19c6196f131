/*
 * Builds AuthorizeMessageModel objects for the dependency graph. get passes the three stored
 * providers to provideInstance, which constructs the model with the repository manager and then
 * sets its gson and application fields through the static setters of
 * AuthorizeMessageModelMembersInjector. Each get call returns a new model and asks each provider
 * once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeMessageModelFactory implements Factory<AuthorizeMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AuthorizeMessageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthorizeMessageModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AuthorizeMessageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor has to run first, because both setters write into the instance it returns.
    // Until both setters have run, gson and application are not set.
    AuthorizeMessageModel instance = new AuthorizeMessageModel(repositoryManagerProvider.get());
    AuthorizeMessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    AuthorizeMessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AuthorizeMessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuthorizeMessageModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This only runs the constructor, so the gson and application fields are left unset unless a
   * caller injects them afterwards.
   */
  public static AuthorizeMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new AuthorizeMessageModel(repositoryManager);
  }
}
