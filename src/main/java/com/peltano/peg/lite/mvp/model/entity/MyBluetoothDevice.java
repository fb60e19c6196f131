/*
 * Mutable bean with a getter and setter per field, holding a scan result's address, name, signal
 * strength, platform BluetoothDevice, raw scanRecord and timeStamp.
 */
package com.peltano.peg.lite.mvp.model.entity;

import android.bluetooth.BluetoothDevice;

/**
 * A scanned device as the device list shows it.
 */
public class MyBluetoothDevice {
    private String address;
    private String name;
    /**
     * rssi and firstRssi are separate fields; setRssi does not touch firstRssi, so keeping the
     * first reading is up to the caller.
     */
    private int rssi;
    private BluetoothDevice device;
    private int firstRssi;
    /**
     * setScanRecord keeps the caller's array and getScanRecord returns that same array, so changes
     * made to it by either side are visible to the other.
     */
    private byte[] scanRecord;
    private long timeStamp;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public int getFirstRssi() {
        return firstRssi;
    }

    public void setFirstRssi(int firstRssi) {
        this.firstRssi = firstRssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
