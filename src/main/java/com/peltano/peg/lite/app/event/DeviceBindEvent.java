package com.peltano.peg.lite.app.event;

/**
 * The glasses were bound to the user.
 */
public class DeviceBindEvent {
    private boolean success;

    public DeviceBindEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }
}
