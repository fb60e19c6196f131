/*
 * Sets the gson and application fields on a FaqModel that already exists. injectMembers reads each
 * provider once and passes the values to the static setters, which FaqModelFactory also calls
 * directly after construction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqModelMembersInjector implements MembersInjector<FaqModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FaqModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FaqModel> create(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FaqModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FaqModel instance) {
    // gson is set first, then application; each provider's get is called once for every
    // injectMembers call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within this package for this class
   * and FaqModelFactory to compile.
   */
  public static void injectGson(FaqModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FaqModel instance, Application application) {
    instance.application = application;
  }
}
