package com.peltano.peg.lite.app.ble;

import com.vise.baseble.model.BluetoothLeDevice;

/**
 * Sends the next queued packet to the device (each following one of a write).
 */
class DeviceReconnectRunnable implements Runnable {
    final BleManager manager;
    final BluetoothLeDevice device;

    DeviceReconnectRunnable(BleManager manager, BluetoothLeDevice device) {
        this.manager = manager;
        this.device = device;
    }

    @Override
    public void run() {
        manager.drainQueue(device);
    }
}
