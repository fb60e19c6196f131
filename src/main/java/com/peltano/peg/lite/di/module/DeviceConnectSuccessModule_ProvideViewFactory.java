/*
 * Returns the RefreshContract view held by a DeviceConnectSuccessModule: get calls provideView,
 * provideView calls provideViewNonNull, and that method reads getView. A null view becomes a
 * NullPointerException.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.RefreshContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConnectSuccessModule_ProvideViewFactory implements Factory<RefreshContract.View2> {
  private final DeviceConnectSuccessModule module;

  public DeviceConnectSuccessModule_ProvideViewFactory(DeviceConnectSuccessModule module) {
    this.module = module;
  }

  @Override
  public RefreshContract.View2 get() {
    return provideView(module);
  }

  public static RefreshContract.View2 provideView(DeviceConnectSuccessModule module) {
    return provideViewNonNull(module);
  }

  public static DeviceConnectSuccessModule_ProvideViewFactory create(
      DeviceConnectSuccessModule module) {
    return new DeviceConnectSuccessModule_ProvideViewFactory(module);
  }

  /**
   * The check matters because the module constructor accepts whatever view it is handed, including
   * null, without checking it.
   */
  public static RefreshContract.View2 provideViewNonNull(DeviceConnectSuccessModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
