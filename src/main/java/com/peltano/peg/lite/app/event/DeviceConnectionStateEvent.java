package com.peltano.peg.lite.app.event;

/**
 * A (re)connection to the glasses has started. It carries one flag, set and read under the
 * names its posters and subscribers use.
 */
public class DeviceConnectionStateEvent {
    private boolean connecting;

    public DeviceConnectionStateEvent setConnected(boolean connecting) {
        this.connecting = connecting;
        return this;
    }

    public DeviceConnectionStateEvent setConnecting(boolean connecting) {
        this.connecting = connecting;
        return this;
    }

    public boolean isConnected() {
        return connecting;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public boolean isReconnecting() {
        return connecting;
    }
}
