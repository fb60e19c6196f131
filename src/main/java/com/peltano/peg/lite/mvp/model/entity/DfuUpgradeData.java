/*
 * Carries two name-address pairs, the device and the DFU device, as a plain Serializable bean with
 * a getter and setter per field.
 */
package com.peltano.peg.lite.mvp.model.entity;

import java.io.Serializable;

/**
 * The glasses to update and their bootloader, passed to the OTA screen as an intent extra.
 */
public class DfuUpgradeData implements Serializable {
    /**
     * The class declares no serialVersionUID, so Java computes one from the class shape; adding or
     * changing fields alters it.
     */
    private String deviceName;
    private String deviceAddress;
    /**
     * The DFU pair is stored independently of the main pair; nothing here checks that either is
     * set.
     */
    private String dfuDeviceName;
    private String dfuDeviceAddress;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDfuDeviceName() {
        return dfuDeviceName;
    }

    public void setDfuDeviceName(String dfuDeviceName) {
        this.dfuDeviceName = dfuDeviceName;
    }

    public String getDfuDeviceAddress() {
        return dfuDeviceAddress;
    }

    public void setDfuDeviceAddress(String dfuDeviceAddress) {
        this.dfuDeviceAddress = dfuDeviceAddress;
    }
}
