// Stand-in for the BLE library: a scanned device (Android device, rssi, advertisement, time).
package com.vise.baseble.model;

import android.bluetooth.BluetoothDevice;

import com.vise.baseble.core.LocalPeripheral;
import com.vise.baseble.core.LocalPeripherals;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the BLE library's scanned device: the Android device with its signal strength,
 * advertisement bytes and the time it was seen.
 */
public class BluetoothLeDevice {
    private final BluetoothDevice device;
    private final int firstRssi;
    private int rssi;
    private byte[] scanRecord;
    private long timestamp;

    public BluetoothLeDevice(final BluetoothDevice device, final int rssi, final byte[] scanRecord, final long timestamp) {
        this.device = device;
        this.firstRssi = rssi;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestamp = timestamp;
    }

    /** MAC address. */
    public String b() {
        return device == null ? null : device.getAddress();
    }

    /**
     * Advertised name: the local name in the advertisement, else the name Android knows, else the
     * name an in-process peripheral at this address advertises.
     */
    public String j() {
        String name = nameIn(scanRecord);
        if (name == null && device != null) {
            try {
                name = device.getName();
            } catch (RuntimeException e) {
                name = null;
            }
        }
        if (name == null) {
            final LocalPeripheral local = LocalPeripherals.find(b());
            if (local != null) {
                name = nameIn(local.getAdvertisement());
            }
        }
        return name;
    }

    /** Latest signal strength. */
    public int k() {
        return rssi;
    }

    public BluetoothDevice g() {
        return device;
    }

    /** Signal strength when first seen. */
    public int h() {
        return firstRssi;
    }

    /** Latest advertisement bytes. */
    public byte[] p() {
        return scanRecord;
    }

    /** Time (ms) it was last seen. */
    public long q() {
        return timestamp;
    }

    /** A later sighting of the same device. */
    public void update(final BluetoothLeDevice seen) {
        rssi = seen.rssi;
        scanRecord = seen.scanRecord;
        timestamp = seen.timestamp;
    }

    /** The complete (0x09) or shortened (0x08) local name of an advertisement, or null. */
    static String nameIn(final byte[] record) {
        if (record == null) {
            return null;
        }
        int i = 0;
        while (i + 1 < record.length) {
            final int length = record[i] & 0xFF;
            if (length == 0 || i + 1 + length > record.length) {
                break;
            }
            final int type = record[i + 1] & 0xFF;
            if (type == 0x09 || type == 0x08) {
                return new String(record, i + 2, length - 1, StandardCharsets.UTF_8);
            }
            i += 1 + length;
        }
        return null;
    }
}
