/*
 * Builds DeviceConnectFailModel objects for Dagger. get() hands its stored providers to
 * provideInstance, which calls the constructor with a repository manager and then sets gson and
 * application through the members injector's static setters. Each get() asks every provider once
 * and returns a new model; the factory keeps no instance.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConnectFailModelFactory implements Factory<DeviceConnectFailModel> {
  private final Provider<IRepositoryManager> armsProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceConnectFailModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceConnectFailModel get() {
    return provideInstance(armsProvider, gsonProvider, applicationProvider);
  }

  public static DeviceConnectFailModel provideInstance(
      Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model must exist before its fields can be set, so construction comes first and field
    // injection follows on the same object.
    DeviceConnectFailModel instance = new DeviceConnectFailModel(armsProvider.get());
    DeviceConnectFailModelMembersInjector.injectGson(instance, gsonProvider.get());
    DeviceConnectFailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DeviceConnectFailModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DeviceConnectFailModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a model without touching gson or application; a caller has to set those itself, for
   * instance with the members injector.
   */
  public static DeviceConnectFailModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceConnectFailModel(repositoryManager);
  }
}
