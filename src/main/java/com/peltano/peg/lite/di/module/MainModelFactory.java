/*
 * Supplies DeviceBindContract.Model. Each get() fetches a MainModel from its provider and passes
 * it through MainModule.provideModel, which returns it unchanged. A null result is rejected with
 * NullPointerException. The module and provider are fixed at construction, and every get() goes
 * back to the provider.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.DeviceBindContract;
import com.peltano.peg.lite.mvp.model.MainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModelFactory implements Factory<DeviceBindContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeviceBindContract.Model get() {
    return getProvided(module, modelProvider);
  }

  public static DeviceBindContract.Model getProvided(MainModule module,
      Provider<MainModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static MainModelFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModelFactory(module, modelProvider);
  }

  /**
   * Usable with a model already in hand; the provider is not consulted, but the null check
   * remains.
   */
  public static DeviceBindContract.Model provideModel(MainModule module, MainModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
