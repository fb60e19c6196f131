/*
 * Sets a DeviceConnectFailModel's gson and application fields. injectMembers pulls one value from
 * each stored provider and passes it to the matching static setter. The factory also calls these
 * setters directly after construction. Each call to injectMembers overwrites both fields with
 * fresh provider results.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectFailModelMembersInjector implements MembersInjector<DeviceConnectFailModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceConnectFailModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DeviceConnectFailModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
      return new DeviceConnectFailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DeviceConnectFailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; a null Gson is
   * stored as given.
   */
  public static void injectGson(DeviceConnectFailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DeviceConnectFailModel instance, Application application) {
    instance.application = application;
  }
}
