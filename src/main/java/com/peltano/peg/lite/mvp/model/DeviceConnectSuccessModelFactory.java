/*
 * Creates DeviceConnectSuccessModel instances for Dagger. It first calls the constructor with the
 * repository manager from armsProvider, then fills gson and application through the members
 * injector's static setters. get() and provideInstance share this path. Each call fetches from all
 * three providers once and returns a fresh model, so no instance is cached here.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConnectSuccessModelFactory implements Factory<DeviceConnectSuccessModel> {
  private final Provider<IRepositoryManager> armsProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceConnectSuccessModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceConnectSuccessModel get() {
    return provideInstance(armsProvider, gsonProvider, applicationProvider);
  }

  public static DeviceConnectSuccessModel provideInstance(
      Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The field setters need a live object, so the constructor runs first; with the order swapped
    // there would be nothing to inject into.
    DeviceConnectSuccessModel instance = new DeviceConnectSuccessModel(armsProvider.get());
    DeviceConnectSuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    DeviceConnectSuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DeviceConnectSuccessModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DeviceConnectSuccessModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * Gives a model holding only the repository manager; gson and application stay unset until they
   * are injected separately.
   */
  public static DeviceConnectSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceConnectSuccessModel(repositoryManager);
  }
}
