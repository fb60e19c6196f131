/*
 * Builds DeviceBindedModel objects for the dependency graph. get forwards the three stored
 * providers to provideInstance, which calls the constructor with the repository manager and then
 * fills gson and application through the static setters of DeviceBindedModelMembersInjector. Each
 * get call creates a new model and calls every provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceBindedModelFactory implements Factory<DeviceBindedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceBindedModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceBindedModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DeviceBindedModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields can only be assigned after the constructor returns the object. A model returned
    // from here has both gson and application set.
    DeviceBindedModel instance = new DeviceBindedModel(repositoryManagerProvider.get());
    DeviceBindedModelMembersInjector.injectGson(instance, gsonProvider.get());
    DeviceBindedModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DeviceBindedModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DeviceBindedModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This only runs the constructor, leaving gson and application unset unless something injects
   * them later.
   */
  public static DeviceBindedModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceBindedModel(repositoryManager);
  }
}
