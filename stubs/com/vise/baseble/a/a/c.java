// Stand-in for the BLE library: scan for devices whose name starts with one of a list.
package com.vise.baseble.a.a;

import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the BLE library's name-list scan: it reports every device whose name starts with
 * one of the names given.
 */
public class c extends FilteredScan {
    private final List<String> names = new ArrayList<>();

    public c(final a_2 callback) {
        super(callback);
    }

    public c a(final List<String> names) {
        this.names.clear();
        if (names != null) {
            this.names.addAll(names);
        }
        return this;
    }

    @Override
    boolean matches(final BluetoothLeDevice device) {
        final String name = device.j();
        if (name != null) {
            for (final String prefix : names) {
                if (prefix != null && name.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }
}
