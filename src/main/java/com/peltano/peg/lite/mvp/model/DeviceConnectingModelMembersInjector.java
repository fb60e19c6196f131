/*
 * Assigns gson and application on a DeviceConnectingModel. injectMembers pulls one value from each
 * stored provider and passes it to the matching static setter. DeviceConnectingModelFactory calls
 * the same setters directly after constructing a model.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectingModelMembersInjector implements MembersInjector<DeviceConnectingModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceConnectingModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DeviceConnectingModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
      return new DeviceConnectingModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gson is set before Application, but the two writes are independent; calling this again
   * overwrites both.
   */
  @Override
  public void injectMembers(DeviceConnectingModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Stores the value as given, null included.
   */
  public static void injectGson(DeviceConnectingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DeviceConnectingModel instance, Application application) {
    instance.application = application;
  }
}
