/*
 * Scan callback for DeviceOtaMiddlePresenter. When a device is reported, it releases dfuController
 * through b_2 if dfuController.a() is true and copies the device's b() and j() values onto the
 * presenter. It then starts a repeating DelayTimer that counts ticks in retryCount up to
 * MAX_RETRY, and shows state 23. Reaching the limit, or the no-argument callback, shows state 22.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.DelayTimer;
import com.vise.baseble.b_2;
import com.vise.baseble.model.BluetoothLeDevice;

/**
 * 处理OTA扫描回调
 */
class OtaScanCallback implements com.vise.baseble.a.a.a_2 {

    final DeviceOtaMiddlePresenter presenter;

    OtaScanCallback(DeviceOtaMiddlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(BluetoothLeDevice bluetoothLeDevice) {
        if (presenter.dfuController.a()) {
            b_2.a().b(presenter.dfuController);
        }

        presenter.dfuDeviceAddress = bluetoothLeDevice.b();
        presenter.dfuDeviceName = bluetoothLeDevice.j();

        // The timer is created once and then reused by every later device report on this
        // presenter.
        if (presenter.dfuHelper == null) {
            presenter.dfuHelper = new DelayTimer();
        }

        // Starts a new interval on each reported device; each tick runs onTimerTick.
        presenter.dfuHelper.startInterval(1000, aLong -> {
            onTimerTick(aLong);
        });

        presenter.mRootView.showState(23);
    }

    private void onTimerTick(long count) {
        // retryCount is held on the presenter, so counting begins from whatever value it has.
        // Example: starting at 0, the tick that brings it to MAX_RETRY cancels the timer.
        presenter.retryCount++;
        //80s
        if (presenter.retryCount >= DeviceOtaMiddlePresenter.MAX_RETRY) {
            presenter.dfuHelper.cancel();
            presenter.mRootView.showState(22);
        }
    }

    @Override
    public void a(com.vise.baseble.model.b b) {
    }

    @Override
    public void a() {
        // Shows the same state 22 that the retry limit produces.
        presenter.mRootView.showState(22);
    }
}
