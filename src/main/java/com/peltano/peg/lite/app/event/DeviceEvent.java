package com.peltano.peg.lite.app.event;

import com.vise.baseble.core.BluetoothGattChannel;

/**
 * A notification from the glasses: the channel (characteristic) it came on and its bytes.
 */
public class DeviceEvent {
    private BluetoothGattChannel channel;
    private byte[] data;

    public DeviceEvent setChannel(BluetoothGattChannel channel) {
        this.channel = channel;
        return this;
    }

    public DeviceEvent setData(byte[] data) {
        this.data = data;
        return this;
    }

    // The channel, read under four names by its subscribers.

    public BluetoothGattChannel getChannel() {
        return channel;
    }

    public BluetoothGattChannel getDevice() {
        return channel;
    }

    public BluetoothGattChannel getConnectedDevice() {
        return channel;
    }

    public BluetoothGattChannel getOperation() {
        return channel;
    }

    public byte[] getData() {
        return data;
    }
}
