/*
 * Reacts to the server's bind reply for DeviceConnectingPresenter. A code of 0 stores the glass
 * type and id under the keys glass_type and bind_glass_id, then shows success. Code -1003 drops
 * the Bluetooth device, clears the presenter's device and may call showAuthor with the returned
 * user id.
 */
package com.peltano.peg.lite.mvp.presenter;

import android.text.TextUtils;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.BindPegasiData;

import io.reactivex.functions.Consumer;

class DeviceConnectingResponseConsumer implements Consumer<BaseResponse<BindPegasiData>> {

    final DeviceConnectingPresenter presenter;

    DeviceConnectingResponseConsumer(DeviceConnectingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<BindPegasiData> bindPegasiDataBaseResponse) throws Exception {
        handleBindResponse(bindPegasiDataBaseResponse);
    }

    /**
     * Only codes 0 and -1003 are handled. Any other code changes nothing and does not call
     * showConnectSuccess.
     */
    public void handleBindResponse(BaseResponse<BindPegasiData> response) throws Exception {
        if (response.getCode() == 0) {
            // If the code is 0 but there is no data, nothing is stored, yet showConnectSuccess still
            // runs.
            if (response.getData() != null) {
                com.jess.arms.utils.DataHelper.setIntergerSF(presenter.application, "glass_type", response.getData().getType());
                com.jess.arms.utils.DataHelper.setStringSF(presenter.application, "bind_glass_id", response.getData().getId());
            }
            presenter.mRootView.showConnectSuccess();
        } else if (response.getCode() == -1003) {
            // disconnect is called even when bluetoothDevice is null, and both calls read the
            // device before clearDevice runs.
            BleManager.getInstance().disconnect(presenter.bluetoothDevice);
            if (presenter.bluetoothDevice != null) {
                BleManager.getInstance().removeDevice(presenter.bluetoothDevice);
            }
            presenter.clearDevice();
            // When data is missing or its user id is empty, the device is still dropped but no
            // view method is called.
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getUserId())) {
                presenter.mRootView.showAuthor(response.getData().getUserId());
            }
        }
    }
}
