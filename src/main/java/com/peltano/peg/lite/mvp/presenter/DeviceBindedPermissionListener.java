/*
 * Implements PermissionUtil.RequestPermission for DeviceBindedPresenter. The no-argument a()
 * checks whether Bluetooth is enabled for the view's fragment's activity, then asks the view
 * either to enable Bluetooth or to request permission. Both list callbacks show the permission
 * popup whatever the lists contain.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.BleManager;

import java.util.List;

class DeviceBindedPermissionListener implements com.jess.arms.utils.PermissionUtil.RequestPermission {
    final DeviceBindedPresenter presenter;

    DeviceBindedPermissionListener(DeviceBindedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a() {
        // Bluetooth is checked first, so the view is asked to request permission only when
        // Bluetooth is already enabled.
        if (!BleManager.getInstance().isBluetoothEnabled(
                presenter.mRootView.getFragment().getActivity())) {
            presenter.mRootView.requestEnableBluetooth();
        } else {
            presenter.mRootView.requestPermission();
        }
    }

    @Override
    public void a(List<String> deniedPermission) {
        presenter.mRootView.showPermissionPopup();
    }

    @Override
    public void b(List<String> permanentDeniedPermission) {
        presenter.mRootView.showPermissionPopup();
    }
}
