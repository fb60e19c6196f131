/*
 * Produces BareContract.Model on demand: get asks the injected provider for a
 * DeviceConnectFailModel, passes it through the module's provideModel, and returns the result. A
 * null result is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BareContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectFailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConnectFailModule_ProvideModelFactory implements Factory<BareContract.Model> {
  private final DeviceConnectFailModule module;

  /**
   * Queried on every get call, so whether callers share one model is decided by this provider; the
   * factory itself keeps no instance.
   */
  private final Provider<DeviceConnectFailModel> modelProvider;

  public DeviceConnectFailModule_ProvideModelFactory(
      DeviceConnectFailModule module, Provider<DeviceConnectFailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BareContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static BareContract.Model provideModel(
      DeviceConnectFailModule module, Provider<DeviceConnectFailModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static DeviceConnectFailModule_ProvideModelFactory create(
      DeviceConnectFailModule module, Provider<DeviceConnectFailModel> modelProvider) {
    return new DeviceConnectFailModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * The other two provideModel paths end here, so the null check on the module method's result
   * sits in one place.
   */
  public static BareContract.Model provideModel(
      DeviceConnectFailModule instance, DeviceConnectFailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
