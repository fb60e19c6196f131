// Stand-in for the BLE library: scan for one device by MAC address and/or name.
package com.vise.baseble.a.a;

import com.vise.baseble.model.BluetoothLeDevice;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the BLE library's single-device scan: it looks for one device by MAC address
 * and/or exact name, stops at the first match and reports it, then the store.
 */
public class h extends FilteredScan {
    private AtomicBoolean found = new AtomicBoolean(false);
    private String mac;
    private String name;

    public h(final a_2 callback) {
        super(callback);
    }

    /** The flag set when the device is found. */
    public h a(final AtomicBoolean found) {
        this.found = found;
        return this;
    }

    public h b(final String mac) {
        this.mac = mac;
        return this;
    }

    public h a(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public void start(final android.content.Context context, final com.vise.baseble.common.BleConfig config) {
        found.set(false);
        super.start(context, config);
    }

    @Override
    boolean matches(final BluetoothLeDevice device) {
        return (mac != null || name != null)
                && (mac == null || mac.equalsIgnoreCase(device.b()))
                && (name == null || name.equals(device.j()));
    }

    @Override
    void matched(final BluetoothLeDevice device) {
        if (found.compareAndSet(false, true)) {
            stop();
            callback.a(device);
            callback.a(store);
        }
    }
}
