/*
 * Sets the gson and application fields on a QuestionSubmitModel that already exists. injectMembers
 * reads both providers on each call and assigns gson first, then application. The static inject
 * methods each do one assignment and are shared with QuestionSubmitModelFactory.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuestionSubmitModelMembersInjector implements MembersInjector<QuestionSubmitModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionSubmitModelMembersInjector(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<QuestionSubmitModel> create(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionSubmitModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(QuestionSubmitModel instance) {
    // Calling again overwrites both fields with whatever the providers return at that moment.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(QuestionSubmitModel instance, com.google.gson.Gson gson) {
    // Direct field write: a null instance throws NullPointerException.
    instance.gson = gson;
  }

  public static void injectApplication(QuestionSubmitModel instance, Application application) {
    instance.application = application;
  }
}
