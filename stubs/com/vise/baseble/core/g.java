// Stand-in for the BLE library: pool of device mirrors by address.
package com.vise.baseble.core;

import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the BLE library's device mirror pool: one mirror per device address, oldest first.
 */
public class g {
    private final Map<String, c> mirrors = new LinkedHashMap<>();

    /** The mirror of a device, or null; a closed mirror is dropped. */
    public synchronized c e(final BluetoothLeDevice device) {
        if (device == null || device.b() == null) {
            return null;
        }
        final String key = device.b().toUpperCase(Locale.ROOT);
        final c mirror = mirrors.get(key);
        if (mirror != null && mirror.isClosed()) {
            mirrors.remove(key);
            return null;
        }
        return mirror;
    }

    /** Removes and closes the mirror of a device, unless a connection to it is still under way. */
    public void b(final BluetoothLeDevice device) {
        final c mirror;
        synchronized (this) {
            final String key = device == null || device.b() == null ? null : device.b().toUpperCase(Locale.ROOT);
            final c current = key == null ? null : mirrors.get(key);
            if (current != null && current.state() == com.vise.baseble.common.ConnectState.CONNECT_PROCESS) {
                // a connection under way (a reconnect) keeps its mirror
                return;
            }
            mirror = key == null ? null : mirrors.remove(key);
        }
        if (mirror != null) {
            mirror.q();
        }
    }

    /** Adds a mirror, closing the oldest ones beyond max. */
    public void put(final c mirror, final int max) {
        final List<c> evicted = new ArrayList<>();
        synchronized (this) {
            mirrors.put(mirror.getDevice().b().toUpperCase(Locale.ROOT), mirror);
            final Iterator<c> it = mirrors.values().iterator();
            while (mirrors.size() > Math.max(1, max) && it.hasNext()) {
                final c oldest = it.next();
                if (oldest != mirror) {
                    it.remove();
                    evicted.add(oldest);
                }
            }
        }
        for (final c oldest : evicted) {
            oldest.q();
        }
    }

    /** Closes and removes every mirror. */
    public void clear() {
        final List<c> all;
        synchronized (this) {
            all = new ArrayList<>(mirrors.values());
            mirrors.clear();
        }
        for (final c mirror : all) {
            mirror.q();
        }
    }
}
