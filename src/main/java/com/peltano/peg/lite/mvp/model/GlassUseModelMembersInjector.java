/*
 * Injects gson and application into a GlassUseModel after construction. injectMembers reads each
 * provider a single time and routes the values through the static setters, which
 * GlassUseModelFactory calls as well.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlassUseModelMembersInjector implements MembersInjector<GlassUseModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GlassUseModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GlassUseModel> create(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GlassUseModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GlassUseModel instance) {
    // gson is set before application, each provider being read once for every call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The field is written directly, so it has to stay visible to this package for this class and
   * GlassUseModelFactory to compile.
   */
  public static void injectGson(GlassUseModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GlassUseModel instance, Application application) {
    instance.application = application;
  }
}
