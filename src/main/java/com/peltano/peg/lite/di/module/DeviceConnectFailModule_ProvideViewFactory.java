/*
 * Hands out the BareContract view held by a DeviceConnectFailModule: get calls provideView, which
 * calls provideViewNonNull, which reads the module's getView. A null view ends in a
 * NullPointerException.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConnectFailModule_ProvideViewFactory implements Factory<BareContract.View2> {
  private final DeviceConnectFailModule module;

  public DeviceConnectFailModule_ProvideViewFactory(DeviceConnectFailModule module) {
    this.module = module;
  }

  @Override
  public BareContract.View2 get() {
    return provideView(module);
  }

  public static BareContract.View2 provideView(DeviceConnectFailModule module) {
    return provideViewNonNull(module);
  }

  public static DeviceConnectFailModule_ProvideViewFactory create(DeviceConnectFailModule module) {
    return new DeviceConnectFailModule_ProvideViewFactory(module);
  }

  /**
   * This check is needed because the module constructor stores any view it is given, null
   * included.
   */
  public static BareContract.View2 provideViewNonNull(DeviceConnectFailModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
