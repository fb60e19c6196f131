/*
 * Returns the view stored in a MainModule and throws NullPointerException when it is null. A null
 * passed to the module's constructor therefore surfaces only here. No state beyond the module
 * reference is kept.
 */
package com.peltano.peg.lite.di.module;

import com.peltano.peg.lite.mvp.contract.DeviceBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<DeviceBindContract.View2> {
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public DeviceBindContract.View2 get() {
    return getView(module);
  }

  public static DeviceBindContract.View2 getView(MainModule module) {
    return provideView(module);
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  public static DeviceBindContract.View2 provideView(MainModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
