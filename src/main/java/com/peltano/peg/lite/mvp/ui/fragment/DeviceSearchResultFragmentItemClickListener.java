/*
 * Handles a tap on a search result row. If Bluetooth is off it asks the fragment to enable it;
 * otherwise it passes the adapter's device at that row to the presenter.
 */
package com.peltano.peg.lite.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltano.peg.lite.app.ble.BleManager;

class DeviceSearchResultFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final DeviceSearchResultFragment fragment;

  DeviceSearchResultFragmentItemClickListener(final DeviceSearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
    // Stored before the Bluetooth check, so the tapped row is remembered even when Bluetooth must
    // be enabled first.
    fragment.selectedPosition = position;
    if (!BleManager.getInstance().isBluetoothEnabled(fragment.getContext())) {
      fragment.enableBluetooth();
    } else if (fragment.mPresenter != null) {
      fragment.mPresenter.onDeviceFound(fragment.adapter.getData().get(position));
    }
  }
}
