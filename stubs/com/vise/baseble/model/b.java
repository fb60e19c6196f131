// Stand-in for the BLE library: store of the devices a scan found.
package com.vise.baseble.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BLE library's scan result store: each device found by a scan, once per
 * address, in the order first seen.
 */
public class b {
    private final List<BluetoothLeDevice> devices = new ArrayList<>();

    public synchronized List<BluetoothLeDevice> getDevices() {
        return new ArrayList<>(devices);
    }

    public synchronized void add(final BluetoothLeDevice device) {
        for (final BluetoothLeDevice known : devices) {
            if (known.b() != null && known.b().equalsIgnoreCase(device.b())) {
                known.update(device);
                return;
            }
        }
        devices.add(device);
    }

    public synchronized void clear() {
        devices.clear();
    }
}
