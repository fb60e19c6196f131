/*
 * Request body that the caller fills through setters, pairing the glasses' identity and version
 * strings with the user's userId and token; no getters exist, so the class itself never reads
 * them.
 */
package com.peltano.peg.lite.mvp.model.entity;

/**
 * Body of bindPegasi: the glasses' device information read over BLE.
 */
public class BindPegasiInfo {
    private String macAddr;
    private String firmwareVersion;
    private String hardwareVersion;
    private String manufacturerName;
    private String modelNumber;
    private String serialNumber;
    private String softwareVersion;
    /**
     * type is a primitive int, so an unset value stays 0; the string fields stay null until set.
     */
    private int type;
    /**
     * userId and token identify the caller and are set separately from the device fields.
     */
    private String userId;
    private String token;

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
