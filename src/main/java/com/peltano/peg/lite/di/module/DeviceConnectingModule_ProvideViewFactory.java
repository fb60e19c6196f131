/*
 * Returns the BindPegasiContract view held by a DeviceConnectingModule: get calls provideView,
 * which calls provideViewNonNull, which reads the module's getView. A null view ends in a
 * NullPointerException.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.BindPegasiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConnectingModule_ProvideViewFactory implements Factory<BindPegasiContract.View2> {
  private final DeviceConnectingModule module;

  public DeviceConnectingModule_ProvideViewFactory(DeviceConnectingModule module) {
    this.module = module;
  }

  @Override
  public BindPegasiContract.View2 get() {
    return provideView(module);
  }

  public static BindPegasiContract.View2 provideView(DeviceConnectingModule module) {
    return provideViewNonNull(module);
  }

  public static DeviceConnectingModule_ProvideViewFactory create(DeviceConnectingModule module) {
    return new DeviceConnectingModule_ProvideViewFactory(module);
  }

  /**
   * This check is needed because the module constructor stores any view it receives, null
   * included.
   */
  public static BindPegasiContract.View2 provideViewNonNull(DeviceConnectingModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
