// Stand-in for the BLE library: seam for a peripheral living in this process (no radio).
package com.vise.baseble.core;

import java.util.UUID;

/**
 * Seam of the BLE library stand-in: a peripheral living in this process (registered with
 * LocalPeripherals). Scans report it while it advertises, and a device mirror for its address
 * talks to it through these calls instead of a BluetoothGatt. All calls come on the main thread.
 */
public interface LocalPeripheral {
    String getAddress();

    int getRssi();

    /** Advertisement bytes (AD structures, the local name among them). */
    byte[] getAdvertisement();

    boolean isAdvertising();

    /** A central connects; false refuses. The link carries notifications and drops back. */
    boolean connect(Link link);

    /** The central disconnects. */
    void disconnect();

    /** Value of a readable characteristic, or null for a failed read. */
    byte[] read(UUID service, UUID characteristic);

    /** False for a rejected write. */
    boolean write(UUID service, UUID characteristic, byte[] value);

    /** Turns notifications of a characteristic on or off; false when it has none. */
    boolean setNotify(UUID service, UUID characteristic, boolean enable);

    /**
     * The connected central, as seen from the peripheral.
     */
    interface Link {
        void notify(UUID characteristic, byte[] value);

        /** The peripheral ends the connection. */
        void drop();
    }
}
