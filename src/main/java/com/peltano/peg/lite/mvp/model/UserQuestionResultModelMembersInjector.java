/*
 * Sets the gson and application fields of a UserQuestionResultModel that already exists.
 * injectMembers pulls a value from each provider on every call. The static injectGson and
 * injectApplication assign a value the caller already has, and UserQuestionResultModelFactory
 * fills new models this way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserQuestionResultModelMembersInjector
    implements MembersInjector<UserQuestionResultModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserQuestionResultModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserQuestionResultModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserQuestionResultModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Replaces any values already in the two fields; each call reads both providers again.
   */
  @Override
  public void injectMembers(UserQuestionResultModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(UserQuestionResultModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      UserQuestionResultModel instance, Application application) {
    instance.application = application;
  }
}
