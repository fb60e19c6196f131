/*
 * Supplies QuestionMessageModel objects to Dagger. Each get builds a new model: it takes the
 * repository manager for the constructor, then sets gson and then application through the static
 * methods of QuestionMessageModelMembersInjector. The static create wraps three providers in a
 * factory, and newInstance only runs the constructor.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuestionMessageModelFactory implements Factory<QuestionMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionMessageModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionMessageModel get() {
    return createModel();
  }

  public QuestionMessageModel createModel() {
    QuestionMessageModel instance = provideModel(repositoryManagerProvider, gsonProvider, applicationProvider);
    return instance;
  }

  /**
   * Usable without a factory object. The constructor runs before either field is set, so the
   * model's constructor cannot use gson or application.
   */
  public static QuestionMessageModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider, Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    QuestionMessageModel instance = new QuestionMessageModel(repositoryManagerProvider.get());
    QuestionMessageModelMembersInjector.injectGson(instance, gsonProvider.get());
    QuestionMessageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static QuestionMessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuestionMessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Sets neither gson nor application; a caller must follow up with the members injector for those
   * fields.
   */
  public static QuestionMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new QuestionMessageModel(repositoryManager);
  }
}
