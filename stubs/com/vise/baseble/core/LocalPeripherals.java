// Stand-in for the BLE library: registry of in-process peripherals and of the scans listening to them.
package com.vise.baseble.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Seam of the BLE library stand-in: the in-process peripherals by MAC address, and the scans
 * listening for their advertisements. Real radio results are reported alongside.
 */
public final class LocalPeripherals {
    /**
     * A running scan.
     */
    public interface Listener {
        void onAdvertise(LocalPeripheral peripheral);
    }

    private static final Map<String, LocalPeripheral> PERIPHERALS = new LinkedHashMap<>();
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private LocalPeripherals() {
    }

    public static void register(final LocalPeripheral peripheral) {
        synchronized (PERIPHERALS) {
            PERIPHERALS.put(key(peripheral.getAddress()), peripheral);
        }
        advertise(peripheral);
    }

    public static void unregister(final LocalPeripheral peripheral) {
        synchronized (PERIPHERALS) {
            PERIPHERALS.remove(key(peripheral.getAddress()));
        }
    }

    public static LocalPeripheral find(final String address) {
        if (address == null) {
            return null;
        }
        synchronized (PERIPHERALS) {
            return PERIPHERALS.get(key(address));
        }
    }

    /** The registered peripherals now advertising. */
    public static List<LocalPeripheral> advertising() {
        final List<LocalPeripheral> out = new ArrayList<>();
        synchronized (PERIPHERALS) {
            for (final LocalPeripheral peripheral : PERIPHERALS.values()) {
                if (peripheral.isAdvertising()) {
                    out.add(peripheral);
                }
            }
        }
        return out;
    }

    /** Called by a registered peripheral when it (again) advertises: running scans see it. */
    public static void advertise(final LocalPeripheral peripheral) {
        if (find(peripheral.getAddress()) != peripheral || !peripheral.isAdvertising()) {
            return;
        }
        for (final Listener listener : LISTENERS) {
            listener.onAdvertise(peripheral);
        }
    }

    public static void addListener(final Listener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(final Listener listener) {
        LISTENERS.remove(listener);
    }

    private static String key(final String address) {
        return address.toUpperCase(Locale.ROOT);
    }
}
