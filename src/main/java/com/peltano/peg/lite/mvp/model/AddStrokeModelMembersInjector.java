/*
 * Sets the gson and application fields of an AddStrokeModel that already exists. injectMembers
 * reads both providers on each call, while the static injectGson and injectApplication assign a
 * value the caller already holds. AddStrokeModelFactory fills a new model this way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStrokeModelMembersInjector implements MembersInjector<AddStrokeModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddStrokeModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddStrokeModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddStrokeModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Overwrites whatever the two fields held; calling it again fetches new values from the
   * providers.
   */
  @Override
  public void injectMembers(AddStrokeModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(AddStrokeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      AddStrokeModel instance, Application application) {
    instance.application = application;
  }
}
