/*
 * Hands out the view stored in a DeviceBindedModule by routing each get() through provide and
 * provideInstance to the module's provideView. Because the module returns its stored field,
 * repeated calls yield the same view; a module built with a null view fails at checkNotNull.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PermissionFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceViewFactory implements Factory<PermissionFragmentContract.View2> {
  private final DeviceBindedModule module;

  public DeviceViewFactory(DeviceBindedModule module) {
    this.module = module;
  }

  @Override
  public PermissionFragmentContract.View2 get() {
    return provide();
  }

  public PermissionFragmentContract.View2 provide() {
    return provideInstance(module);
  }

  public static PermissionFragmentContract.View2 provideInstance(DeviceBindedModule module) {
    return proxyProvide(module);
  }

  public static DeviceViewFactory create(DeviceBindedModule module) {
    return new DeviceViewFactory(module);
  }

  public static PermissionFragmentContract.View2 proxyProvide(DeviceBindedModule instance) {
    // Throws NullPointerException here rather than letting a null view reach dependents.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
