/*
 * Returns the PlainViewContract view held by a DeviceManagerModule: get calls provideView, which
 * calls provideViewNonNull, which reads getView. A null view becomes a NullPointerException.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.PlainViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceManagerModule_ProvideViewFactory implements Factory<PlainViewContract.View2> {
  private final DeviceManagerModule module;

  public DeviceManagerModule_ProvideViewFactory(DeviceManagerModule module) {
    this.module = module;
  }

  @Override
  public PlainViewContract.View2 get() {
    return provideView(module);
  }

  public static PlainViewContract.View2 provideView(DeviceManagerModule module) {
    return provideViewNonNull(module);
  }

  public static DeviceManagerModule_ProvideViewFactory create(DeviceManagerModule module) {
    return new DeviceManagerModule_ProvideViewFactory(module);
  }

  /**
   * The check is needed because the module constructor accepts any view, including null.
   */
  public static PlainViewContract.View2 provideViewNonNull(DeviceManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
