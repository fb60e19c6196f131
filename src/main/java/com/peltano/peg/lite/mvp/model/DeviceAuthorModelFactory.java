/*
 * Builds DeviceAuthorModel objects for the dependency graph. get passes its three stored providers
 * to provideInstance, which constructs the model with the repository manager and then sets gson
 * and application via the static setters of DeviceAuthorModelMembersInjector. Every get call
 * returns a fresh model and asks each provider once.
 */
package com.peltano.peg.lite.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAuthorModelFactory implements Factory<DeviceAuthorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeviceAuthorModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceAuthorModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DeviceAuthorModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before the setters because they need the returned instance. Both fields
    // are set only once the two setter calls complete.
    DeviceAuthorModel instance = new DeviceAuthorModel(repositoryManagerProvider.get());
    DeviceAuthorModelMembersInjector.injectGson(instance, gsonProvider.get());
    DeviceAuthorModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DeviceAuthorModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DeviceAuthorModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Field injection is skipped here, so the model's gson and application stay unset unless they
   * are injected later.
   */
  public static DeviceAuthorModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceAuthorModel(repositoryManager);
  }
}
