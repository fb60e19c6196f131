/*
 * Assigns gson and application onto a JetLagSchemeModel after it has been built. injectMembers
 * reads each provider once and hands the values to the static setters, which
 * JetLagSchemeModelFactory also calls right after construction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JetLagSchemeModelMembersInjector implements MembersInjector<JetLagSchemeModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JetLagSchemeModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<JetLagSchemeModel> create(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new JetLagSchemeModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(JetLagSchemeModel instance) {
    // gson is set before application, with one read from each provider for every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible within this package for this class and
   * JetLagSchemeModelFactory to compile.
   */
  public static void injectGson(JetLagSchemeModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JetLagSchemeModel instance, Application application) {
    instance.application = application;
  }
}
