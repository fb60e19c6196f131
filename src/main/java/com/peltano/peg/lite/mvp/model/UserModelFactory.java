/*
 * Supplies UserModel objects for Dagger by constructing each one from the repository manager
 * provider. There is no field injection step, so each get() is just a new UserModel.
 */
package com.peltano.peg.lite.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModelFactory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return provideModel(repositoryManagerProvider);
  }

  public static UserModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserModelFactory(repositoryManagerProvider);
  }

  public static UserModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserModel(repositoryManagerProvider.get());
  }

  /**
   * Takes the manager directly, for callers that already hold one rather than a provider.
   */
  public static UserModel newInstance(IRepositoryManager repositoryManager) {
    return new UserModel(repositoryManager);
  }
}
