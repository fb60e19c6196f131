/*
 * Supplies the Bluetooth device list adapter by delegating to
 * DeviceSearchResultModule.provideAdapter and turning a null result into a NullPointerException.
 * It needs no inputs, so one shared instance serves every caller. The calls get(), providesAdapter
 * and providesAdapterNonNull all end in the same static call.
 */
package com.peltano.peg.lite.di.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothDeviceAdapterFactory implements Factory<BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder>> {
  /**
   * Built eagerly and handed out by create(); reuse is possible because the factory holds no
   * state.
   */
  private static final BluetoothDeviceAdapterFactory INSTANCE = new BluetoothDeviceAdapterFactory();

  @Override
  public BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder> get() {
    return providesAdapter();
  }

  public static BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder> providesAdapter() {
    return providesAdapterNonNull();
  }

  public static BluetoothDeviceAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter<MyBluetoothDevice, BaseViewHolder> providesAdapterNonNull() {
    return Preconditions.checkNotNull(DeviceSearchResultModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
