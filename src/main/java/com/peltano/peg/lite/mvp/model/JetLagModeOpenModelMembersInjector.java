/*
 * Injects gson and application into a JetLagModeOpenModel that already exists. injectMembers reads
 * each provider once and routes the values through the static setters, which
 * JetLagModeOpenModelFactory uses too after construction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JetLagModeOpenModelMembersInjector implements MembersInjector<JetLagModeOpenModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JetLagModeOpenModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<JetLagModeOpenModel> create(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new JetLagModeOpenModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(JetLagModeOpenModel instance) {
    // Sets gson first, then application, reading each provider once for every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field assignment: the field has to remain visible to this package for this class and
   * JetLagModeOpenModelFactory to compile.
   */
  public static void injectGson(JetLagModeOpenModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JetLagModeOpenModel instance, Application application) {
    instance.application = application;
  }
}
