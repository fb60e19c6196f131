/*
 * Produces RefreshContract.Model on demand: get pulls a DeviceConnectSuccessModel from the
 * injected provider, hands it to the module's provideModel, and returns the result. A null result
 * is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.RefreshContract;
import com.peltano.peg.lite.mvp.model.DeviceConnectSuccessModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConnectSuccessModule_ProvideModelFactory implements Factory<RefreshContract.Model> {
  private final DeviceConnectSuccessModule module;

  /**
   * Queried again on each get, so whether one model is shared depends on this provider; the
   * factory stores no model of its own.
   */
  private final Provider<DeviceConnectSuccessModel> modelProvider;

  public DeviceConnectSuccessModule_ProvideModelFactory(
      DeviceConnectSuccessModule module, Provider<DeviceConnectSuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefreshContract.Model get() {
    return provideModel(module, modelProvider);
  }

  public static RefreshContract.Model provideModel(
      DeviceConnectSuccessModule module, Provider<DeviceConnectSuccessModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static DeviceConnectSuccessModule_ProvideModelFactory create(
      DeviceConnectSuccessModule module, Provider<DeviceConnectSuccessModel> modelProvider) {
    return new DeviceConnectSuccessModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Both other provideModel entry points finish here, so the null check on the module method's
   * result lives in one spot.
   */
  public static RefreshContract.Model provideModel(
      DeviceConnectSuccessModule instance, DeviceConnectSuccessModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
