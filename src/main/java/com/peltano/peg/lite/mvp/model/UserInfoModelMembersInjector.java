/*
 * Sets the gson and application fields of an existing UserInfoModel. injectMembers reads both
 * providers on every call, while the static injectGson and injectApplication assign a value the
 * caller already holds. UserInfoModelFactory fills new models this way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoModelMembersInjector implements MembersInjector<UserInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserInfoModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserInfoModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Overwrites whatever the fields held; a second call fetches new values from the providers.
   */
  @Override
  public void injectMembers(UserInfoModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(UserInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      UserInfoModel instance, Application application) {
    instance.application = application;
  }
}
