/*
 * Supplies DeviceConnectingModel objects to Dagger. provideInstance constructs the model with the
 * repository manager, then assigns gson and application through
 * DeviceConnectingModelMembersInjector's static setters. get() simply forwards its stored
 * providers there. Every get() creates a new model and asks each provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConnectingModelFactory implements Factory<DeviceConnectingModel> {
  private final Provider<IRepositoryManager> armsProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceConnectingModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceConnectingModel get() {
    return provideInstance(armsProvider, gsonProvider, applicationProvider);
  }

  public static DeviceConnectingModel provideInstance(
      Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes before field injection because the setters write onto this object.
    DeviceConnectingModel instance = new DeviceConnectingModel(armsProvider.get());
    DeviceConnectingModelMembersInjector.injectGson(instance, gsonProvider.get());
    DeviceConnectingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is fetched until get().
   */
  public static DeviceConnectingModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DeviceConnectingModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  /**
   * This method does not set gson or application on the model it returns.
   */
  public static DeviceConnectingModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceConnectingModel(repositoryManager);
  }
}
