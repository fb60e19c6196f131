package com.peltano.peg.lite.app.event;

import com.vise.baseble.core.c;

/**
 * Result of a connection attempt, posted by the BLE manager's connect callback. The manager keeps
 * one instance and changes it before each post: {@code a(mirror)} the connected device,
 * {@code a(connected)}, {@code b(disconnected)} and {@code c(failed)}.
 */
public class ConnectEvent {
    private c deviceMirror;
    private boolean connected;
    private boolean disconnected;
    private boolean failed;

    public ConnectEvent a(c deviceMirror) {
        this.deviceMirror = deviceMirror;
        return this;
    }

    public ConnectEvent a(boolean connected) {
        this.connected = connected;
        return this;
    }

    public ConnectEvent b(boolean disconnected) {
        this.disconnected = disconnected;
        return this;
    }

    public ConnectEvent c(boolean failed) {
        this.failed = failed;
        return this;
    }

    // The device mirror, read under three names by its subscribers.

    public c getDeviceEvent() {
        return deviceMirror;
    }

    public c getResult() {
        return deviceMirror;
    }

    public c getDevice() {
        return deviceMirror;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isSuccess() {
        return connected;
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    /** A failed attempt; the binding screen answers it with a reconnect. */
    public boolean isFailed() {
        return failed;
    }

    public boolean shouldReconnect() {
        return failed;
    }
}
