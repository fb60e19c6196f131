/*
 * Assigns gson and application onto an already constructed ForgetPasswordModel. injectMembers
 * pulls one value from each provider and passes it to the matching static setter, and
 * ForgetPasswordModelFactory reuses those setters after construction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordModelMembersInjector implements MembersInjector<ForgetPasswordModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ForgetPasswordModel> create(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ForgetPasswordModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordModel instance) {
    // Order is gson, then application, with one provider read apiece for each call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field assignment: the target field must remain reachable from this package, or this
   * class and ForgetPasswordModelFactory stop compiling.
   */
  public static void injectGson(ForgetPasswordModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ForgetPasswordModel instance, Application application) {
    instance.application = application;
  }
}
