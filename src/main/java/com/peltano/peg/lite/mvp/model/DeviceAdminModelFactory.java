/*
 * Builds DeviceAdminModel objects for the dependency graph. get hands the three stored providers
 * to provideInstance, which constructs the model with the repository manager and then assigns gson
 * and application through the static setters of DeviceAdminModelMembersInjector. Each get call
 * yields a new model and calls every provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAdminModelFactory implements Factory<DeviceAdminModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceAdminModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceAdminModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DeviceAdminModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first because both setters write into this instance. Only after both
    // have run are gson and application set.
    DeviceAdminModel instance = new DeviceAdminModel(repositoryManagerProvider.get());
    DeviceAdminModelMembersInjector.injectGson(instance, gsonProvider.get());
    DeviceAdminModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DeviceAdminModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DeviceAdminModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This only constructs the model. Its gson and application fields stay unset unless a caller
   * injects them afterwards.
   */
  public static DeviceAdminModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceAdminModel(repositoryManager);
  }
}
