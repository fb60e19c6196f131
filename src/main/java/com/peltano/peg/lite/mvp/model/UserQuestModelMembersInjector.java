/*
 * Assigns the gson and application fields of a UserQuestModel that already exists. injectMembers
 * fetches a value from each provider on every call. The static injectGson and injectApplication
 * take a ready value, and UserQuestModelFactory fills new models this way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserQuestModelMembersInjector implements MembersInjector<UserQuestModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserQuestModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserQuestModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserQuestModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Replaces any values already in the fields; each call reads the providers again.
   */
  @Override
  public void injectMembers(UserQuestModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(UserQuestModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      UserQuestModel instance, Application application) {
    instance.application = application;
  }
}
