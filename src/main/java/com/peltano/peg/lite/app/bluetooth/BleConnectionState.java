package com.peltano.peg.lite.app.bluetooth;

import com.vise.baseble.model.BluetoothLeDevice;

/**
 * The glasses the app is linked to: the device, whether it is connected, whether its firmware
 * update may start, and the scheme time (seconds) it reported.
 */
public final class BleConnectionState {
    private static final BleConnectionState INSTANCE = new BleConnectionState();

    private BluetoothLeDevice device;
    private boolean connected;
    private boolean ready = true;
    private int state;

    private BleConnectionState() {
    }

    public static BleConnectionState getInstance() {
        return INSTANCE;
    }

    public BluetoothLeDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothLeDevice device) {
        this.device = device;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
