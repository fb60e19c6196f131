/*
 * Sets gson and application on a RegisterModel after it has been built. injectMembers gets one
 * value from each stored provider and assigns them in order, gson then application. It uses the
 * static setters that RegisterModelFactory also calls.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisterModelMembersInjector implements MembersInjector<RegisterModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModelMembersInjector(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RegisterModel> create(Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RegisterModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(RegisterModel instance, com.google.gson.Gson gson) {
    // Plain field assignment: null values are stored as given, and a null instance throws
    // NullPointerException.
    instance.gson = gson;
  }

  public static void injectApplication(RegisterModel instance, Application application) {
    instance.application = application;
  }
}
