/*
 * Holds a firmware update's outcome in three fields filled through chainable setters, each
 * returning this so a poster can build the event in one expression; fields never set read as false
 * or null.
 */
package com.peltano.peg.lite.app.event;

/**
 * A firmware update has finished: whether it succeeded, and the updated device's name and address.
 */
public class UpgradeResultEvent {
    private boolean success;
    private String deviceName;
    private String deviceAddress;

    public UpgradeResultEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public UpgradeResultEvent setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public UpgradeResultEvent setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        return this;
    }

    public boolean isUpgradeSuccess() {
        return success;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
