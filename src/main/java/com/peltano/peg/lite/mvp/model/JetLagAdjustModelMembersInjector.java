/*
 * Sets the gson and application fields on an existing JetLagAdjustModel. injectMembers reads each
 * provider once and passes the values to the static setters, which JetLagAdjustModelFactory also
 * calls after building the model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JetLagAdjustModelMembersInjector implements MembersInjector<JetLagAdjustModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JetLagAdjustModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<JetLagAdjustModel> create(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new JetLagAdjustModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(JetLagAdjustModel instance) {
    // gson comes before application, and each provider is read exactly once for every
    // injectMembers call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay visible within this package or this class
   * and JetLagAdjustModelFactory no longer compile.
   */
  public static void injectGson(JetLagAdjustModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(JetLagAdjustModel instance, Application application) {
    instance.application = application;
  }
}
