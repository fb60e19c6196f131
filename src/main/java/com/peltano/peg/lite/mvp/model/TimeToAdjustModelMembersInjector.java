/*
 * Fills the gson and application fields of a TimeToAdjustModel that already exists. injectMembers
 * pulls a value from each provider on every call. The static injectGson and injectApplication
 * assign values the caller already has, and TimeToAdjustModelFactory fills new models this way.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeToAdjustModelMembersInjector implements MembersInjector<TimeToAdjustModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TimeToAdjustModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TimeToAdjustModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TimeToAdjustModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Replaces any values already in the two fields; each call reads the providers again.
   */
  @Override
  public void injectMembers(TimeToAdjustModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectGson(TimeToAdjustModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      TimeToAdjustModel instance, Application application) {
    instance.application = application;
  }
}
