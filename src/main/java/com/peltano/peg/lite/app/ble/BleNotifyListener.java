package com.peltano.peg.lite.app.ble;

import com.vise.baseble.core.BluetoothGattChannel;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

import org.greenrobot.eventbus.EventBus;

/**
 * A notification from the glasses: the manager's DeviceEvent is filled with its channel and bytes
 * and posted.
 */
class BleNotifyListener implements com.vise.baseble.a.a_2 {
    final BleManager manager;

    BleNotifyListener(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(byte[] data, BluetoothGattChannel channel, BluetoothLeDevice device) {
        EventBus.getDefault().post(manager.deviceEvent.setChannel(channel).setData(data));
    }

    @Override
    public void onFailure(BleException exception) {
    }
}
