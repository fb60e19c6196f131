/*
 * Produces PlainViewContract.Model on demand: get pulls a DeviceManagerModel from the injected
 * provider, passes it to the module's provideModel, and returns the result. A null result is
 * turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PlainViewContract;
import com.peltano.peg.lite.mvp.model.DeviceManagerModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceManagerModule_ProvideModelFactory implements Factory<PlainViewContract.Model> {
  private final DeviceManagerModule module;

  /**
   * Asked on every get, so whether one model is shared depends on this provider; the factory keeps
   * no model of its own.
   */
  private final Provider<DeviceManagerModel> modelProvider;

  public DeviceManagerModule_ProvideModelFactory(
      DeviceManagerModule module, Provider<DeviceManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlainViewContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static PlainViewContract.Model provideModel(
      DeviceManagerModule module, Provider<DeviceManagerModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static DeviceManagerModule_ProvideModelFactory create(
      DeviceManagerModule module, Provider<DeviceManagerModel> modelProvider) {
    return new DeviceManagerModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Both other provideModel paths finish here, so the null check on the module's result is written
   * once.
   */
  public static PlainViewContract.Model provideModel(
      DeviceManagerModule instance, DeviceManagerModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
