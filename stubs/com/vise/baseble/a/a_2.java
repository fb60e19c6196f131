// Stand-in for the BLE library: operation and notification callback.
package com.vise.baseble.a;

import com.vise.baseble.core.BluetoothGattChannel;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.model.BluetoothLeDevice;

/**
 * Stand-in for the BLE library's operation callback, called on the main thread. As the callback
 * bound with a channel it gets the result of a read (the value), a write (the bytes written) or a
 * notify switch (the descriptor value, 01 00 for notifications on). As a device mirror's notify
 * listener it gets each value the device notifies.
 */
public interface a_2 {
    void onSuccess(byte[] data, BluetoothGattChannel channel, BluetoothLeDevice device);

    void onFailure(BleException exception);
}
