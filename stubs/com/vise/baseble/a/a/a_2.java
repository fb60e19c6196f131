// Stand-in for the BLE library: scan callback.
package com.vise.baseble.a.a;

import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.b;

/**
 * Stand-in for the BLE library's scan callback, called on the main thread.
 */
public interface a_2 {
    /** A device that passed the scan's filter. */
    void a(BluetoothLeDevice device);

    /** The scan ended with devices found. */
    void a(b store);

    /** The scan time ran out with nothing found. */
    void a();
}
