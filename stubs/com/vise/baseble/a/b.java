// Stand-in for the BLE library: connection callback.
package com.vise.baseble.a;

import com.vise.baseble.core.c;
import com.vise.baseble.exception.BleException;

/**
 * Stand-in for the BLE library's connection callback, called on the main thread.
 */
public interface b {
    /** Connected, services discovered. */
    void a(c mirror);

    /** The connection could not be made (after the configured retries). */
    void a(BleException exception);

    /** An open connection ended; true when the app asked for it. */
    void a(boolean isActive);
}
