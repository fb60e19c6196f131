/*
 * Fills a DeviceConnectSuccessModel's gson and application fields. injectMembers reads each stored
 * provider once and hands the value to the matching static setter. The factory reuses those
 * setters right after construction.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectSuccessModelMembersInjector implements MembersInjector<DeviceConnectSuccessModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceConnectSuccessModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<DeviceConnectSuccessModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
      return new DeviceConnectSuccessModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Calling this again replaces both fields with new provider results; the setters keep whatever
   * they receive, null included.
   */
  @Override
  public void injectMembers(DeviceConnectSuccessModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(DeviceConnectSuccessModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DeviceConnectSuccessModel instance,
      Application application) {
    instance.application = application;
  }
}
