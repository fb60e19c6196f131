/*
 * Supplies PermissionFragmentContract.Model by fetching a DeviceBindedModel from its provider and
 * passing it through the module's provideModel, which returns that same object. Each get() runs
 * provide, provideInstance and proxyProvide in turn; the provider is called afresh each time and
 * this class keeps no result.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PermissionFragmentContract;
import com.peltano.peg.lite.mvp.model.DeviceBindedModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceBindedModelFactory implements Factory<PermissionFragmentContract.Model> {
  private final DeviceBindedModule module;

  private final Provider<DeviceBindedModel> modelProvider;

  public DeviceBindedModelFactory(DeviceBindedModule module,
      Provider<DeviceBindedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PermissionFragmentContract.Model get() {
    return provide();
  }

  public PermissionFragmentContract.Model provide() {
    return provideInstance(module, modelProvider);
  }

  public static PermissionFragmentContract.Model provideInstance(DeviceBindedModule module,
      Provider<DeviceBindedModel> modelProvider) {
    // The model is resolved before the module is invoked, so any failure building
    // DeviceBindedModel surfaces here.
    return proxyProvide(module, modelProvider.get());
  }

  public static DeviceBindedModelFactory create(DeviceBindedModule module,
      Provider<DeviceBindedModel> modelProvider) {
    return new DeviceBindedModelFactory(module, modelProvider);
  }

  public static PermissionFragmentContract.Model proxyProvide(DeviceBindedModule instance,
      DeviceBindedModel model) {
    // checkNotNull throws NullPointerException with this message if provideModel yields null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
