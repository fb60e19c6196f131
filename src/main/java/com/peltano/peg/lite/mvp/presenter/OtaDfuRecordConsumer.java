/*
 * Stream handler that asks the BleManager singleton, for each Long it receives, to connect by a
 * fixed rule string using the presenter's dfuController.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.BleManager;

import io.reactivex.functions.Consumer;

/**
 * 连接 DFU 设备
 */
class OtaDfuRecordConsumer implements Consumer<Long> {

    final DeviceOtaMiddlePresenter presenter;

    OtaDfuRecordConsumer(DeviceOtaMiddlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        saveDfuRecord(aLong);
    }

    public void saveDfuRecord(Long aLong) throws Exception {
        // The Long value is ignored. A repeating source would therefore issue this connect request
        // once per emission.
        BleManager.getInstance().connectWithRule("PEGASI_DFU", presenter.dfuController);
    }
}
