/*
 * Handles a failed bind for DeviceConnectingPresenter. It drops the Bluetooth device from
 * BleManager, clears the presenter's device, shows the connect-fail view and passes the error's
 * message to ArmsUtils.makeText.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.BleManager;

import io.reactivex.functions.Consumer;

class DeviceConnectingErrorConsumer implements Consumer<Throwable> {

    final DeviceConnectingPresenter presenter;

    DeviceConnectingErrorConsumer(DeviceConnectingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleBindError(throwable);
    }

    public void handleBindError(Throwable e) throws Exception {
        // disconnect runs even when bluetoothDevice is null, and only removal is guarded. Both
        // read the device before clearDevice runs.
        BleManager.getInstance().disconnect(presenter.bluetoothDevice);
        if (presenter.bluetoothDevice != null) {
            BleManager.getInstance().removeDevice(presenter.bluetoothDevice);
        }
        presenter.clearDevice();
        presenter.mRootView.showConnectFail();
        com.jess.arms.utils.ArmsUtils.makeText(presenter.application, e.getMessage());
    }
}
