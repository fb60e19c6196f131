/*
 * Fills gson and application on a HelpCenterModel that is already constructed. injectMembers takes
 * one value from each provider and passes it to the static setter, which HelpCenterModelFactory
 * also uses right after construction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterModelMembersInjector implements MembersInjector<HelpCenterModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HelpCenterModelMembersInjector(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<HelpCenterModel> create(
      Provider<com.google.gson.Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HelpCenterModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(HelpCenterModel instance) {
    // gson is injected first, then application; each provider is read once for every injectMembers
    // call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to stay visible within this package for this
   * class and HelpCenterModelFactory.
   */
  public static void injectGson(HelpCenterModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HelpCenterModel instance, Application application) {
    instance.application = application;
  }
}
