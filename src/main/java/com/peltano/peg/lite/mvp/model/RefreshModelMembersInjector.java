/*
 * Writes the gson and application fields of an already constructed RefreshModel. injectMembers
 * draws one value from each provider per call and sets gson, then application. The static methods
 * perform the single assignments and are shared with RefreshModelFactory.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RefreshModelMembersInjector implements MembersInjector<RefreshModel> {
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RefreshModelMembersInjector(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RefreshModel> create(Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RefreshModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RefreshModel instance) {
    // Both providers are read on every call, so a second call can replace the fields with new
    // values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(RefreshModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RefreshModel instance, Application application) {
    instance.application = application;
  }
}
