package com.peltano.peg.lite.app.event;

/**
 * Whether the glasses are now connected (true) or the connection was lost or failed (false).
 */
public class DeviceConnectEvent {
    private boolean connected;

    public DeviceConnectEvent setConnected(boolean connected) {
        this.connected = connected;
        return this;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isSuccess() {
        return connected;
    }
}
