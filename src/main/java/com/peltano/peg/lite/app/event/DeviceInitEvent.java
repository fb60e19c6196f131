package com.peltano.peg.lite.app.event;

/**
 * The chain of reads and notify-enables after a connection has finished.
 */
public class DeviceInitEvent {
    private boolean success;

    public DeviceInitEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isComplete() {
        return success;
    }
}
