/*
 * Produces BindPegasiContract.Model on demand: get asks the injected provider for a
 * DeviceConnectingModel, runs it through the module's provideModel, and returns it. A null result
 * is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BindPegasiContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConnectingModule_ProvideModelFactory implements Factory<BindPegasiContract.Model> {
  private final DeviceConnectingModule module;

  /**
   * Consulted on every get, so whether one model is shared is up to this provider; the factory
   * itself holds no instance.
   */
  private final Provider<DeviceConnectingModel> modelProvider;

  public DeviceConnectingModule_ProvideModelFactory(
      DeviceConnectingModule module, Provider<DeviceConnectingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindPegasiContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static BindPegasiContract.Model provideModel(
      DeviceConnectingModule module, Provider<DeviceConnectingModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static DeviceConnectingModule_ProvideModelFactory create(
      DeviceConnectingModule module, Provider<DeviceConnectingModel> modelProvider) {
    return new DeviceConnectingModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * The other provideModel paths end here, which keeps the null check on the module method's
   * result in one place.
   */
  public static BindPegasiContract.Model provideModel(
      DeviceConnectingModule instance, DeviceConnectingModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
