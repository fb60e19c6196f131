/*
 * Scan callback for DeviceSearchResultFragmentPresenter. On the first device report it hides the
 * searching view, and it does the same on the no-argument callback. It filters each device whose
 * b() value is new and passes matches to the view as MyBluetoothDevice objects. searchStarted
 * makes the hide happen at most once per search, and deviceList records every b() value so a
 * repeated report is skipped.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MyBluetoothDevice;
import com.vise.baseble.model.BluetoothLeDevice;

/**
 * 处理搜索扫描回调
 */
class SearchScanCallback implements com.vise.baseble.a.a.a_2 {

    final DeviceSearchResultFragmentPresenter presenter;

    SearchScanCallback(DeviceSearchResultFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(BluetoothLeDevice bluetoothLeDevice) {
        // deviceList is keyed by b(). The value is added below whether or not the filter passes,
        // so a device rejected once is not reconsidered while its value stays in the list.
        if (!presenter.deviceList.contains(bluetoothLeDevice.b())) {
            if (presenter.searchStarted) {
                // Cleared before the view call, so later results do not call setVisible again.
                presenter.searchStarted = false;
                if (presenter.mRootView != null) {
                    presenter.mRootView.setVisible(false);
                }
            }

            // 只接受信号强于 -70 且名称符合规则的设备
            if (bluetoothLeDevice.k() > -70 && bluetoothLeDevice.j() != null && bluetoothLeDevice.j().matches("^PEGASI([_|-]\\w+)?$")) {
                // Reached only when the value later passed to setRssi is above -70, so -70 itself
                // fails. The name must also be non-null and equal the fixed prefix, alone or
                // followed by one of _, | or - and word characters.
                MyBluetoothDevice addDevice = new MyBluetoothDevice();
                addDevice.setAddress(bluetoothLeDevice.b());
                addDevice.setName(bluetoothLeDevice.j());
                addDevice.setRssi(bluetoothLeDevice.k());
                addDevice.setDevice(bluetoothLeDevice.g());
                addDevice.setFirstRssi(bluetoothLeDevice.h());
                addDevice.setScanRecord(bluetoothLeDevice.p());
                addDevice.setTimeStamp(bluetoothLeDevice.q());

                // If the view is gone, the matching device is dropped but still recorded in
                // deviceList.
                if (presenter.mRootView != null) {
                    presenter.mRootView.connectDevice(addDevice);
                }
            }
        }
        // Runs for every report, including repeats and rejected devices; whether a repeat adds a
        // second entry depends on deviceList's own type.
        presenter.deviceList.add(bluetoothLeDevice.b());
    }

    @Override
    public void a(com.vise.baseble.model.b b) {
    }

    @Override
    public void a() {
        // Logs the flag's value before it is cleared.
        com.b.a.k.c("搜索超时 hideLoading = " + presenter.searchStarted, new Object[0]);
        // If a device report already cleared searchStarted, this callback leaves the view alone.
        if (presenter.searchStarted) {
            presenter.searchStarted = false;
            if (presenter.mRootView != null) {
                presenter.mRootView.setVisible(false);
            }
        }
    }
}
