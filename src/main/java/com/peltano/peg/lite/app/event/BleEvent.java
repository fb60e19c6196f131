package com.peltano.peg.lite.app.event;

import com.vise.baseble.core.BluetoothGattChannel;

/**
 * Result of a read, write or notify-enable on the glasses: whether it succeeded, the channel it
 * ran on and the bytes read or written.
 */
public class BleEvent {
    private boolean success;
    private BluetoothGattChannel channel;
    private byte[] data;

    public BleEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public BleEvent setChannel(BluetoothGattChannel channel) {
        this.channel = channel;
        return this;
    }

    public BleEvent setData(byte[] data) {
        this.data = data;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public BluetoothGattChannel getChannel() {
        return channel;
    }

    public BluetoothGattChannel getOperation() {
        return channel;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getValue() {
        return data;
    }
}
