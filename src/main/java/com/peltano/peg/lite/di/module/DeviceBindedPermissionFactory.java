/*
 * Produces RxPermissions for the device-bound fragment by taking the view from its provider and
 * calling the static DeviceBindedModule.provideRxPermissions, so no module instance is needed.
 * Every get() resolves the view again and constructs a new RxPermissions from its fragment.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PermissionFragmentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceBindedPermissionFactory implements Factory<RxPermissions> {
  private final Provider<PermissionFragmentContract.View2> provider;

  public DeviceBindedPermissionFactory(Provider<PermissionFragmentContract.View2> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    return provide();
  }

  public RxPermissions provide() {
    return provideInstance(provider);
  }

  public static RxPermissions provideInstance(Provider<PermissionFragmentContract.View2> provider) {
    return proxyProvide(provider.get());
  }

  public static DeviceBindedPermissionFactory create(Provider<PermissionFragmentContract.View2> provider) {
    return new DeviceBindedPermissionFactory(provider);
  }

  public static RxPermissions proxyProvide(PermissionFragmentContract.View2 view) {
    // A null from the static provider method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(DeviceBindedModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
