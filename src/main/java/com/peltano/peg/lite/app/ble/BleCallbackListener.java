package com.peltano.peg.lite.app.ble;

import com.peltano.peg.lite.app.event.BleEvent;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.core.BluetoothGattChannel;
import com.vise.baseble.core.c;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of each read, write or notify switch: posted as a BleEvent. Once a notify switch
 * succeeds, the device's notifications are routed to the manager's notify callback.
 */
class BleCallbackListener implements com.vise.baseble.a.a_2 {
    final BleManager manager;

    BleCallbackListener(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(byte[] data, BluetoothGattChannel channel, BluetoothLeDevice device) {
        if (channel != null && channel.getPropertyType() == PropertyType.PROPERTY_NOTIFY) {
            c deviceMirror = manager.bleCore.e(device);
            if (deviceMirror != null) {
                deviceMirror.setNotifyListener(manager.notifyCallback);
            }
        }
        EventBus.getDefault().post(new BleEvent().setSuccess(true).setChannel(channel).setData(data));
    }

    @Override
    public void onFailure(BleException exception) {
        EventBus.getDefault().post(new BleEvent().setSuccess(false));
    }
}
