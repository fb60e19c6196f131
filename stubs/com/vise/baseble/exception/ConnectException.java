// Stand-in for the BLE library: connection error with its GATT status.
package com.vise.baseble.exception;

/**
 * Stand-in for the BLE library's connection error; c() is the GATT status that ended the attempt.
 */
public class ConnectException extends BleException {
    private final int status;

    public ConnectException(final int status, final String message) {
        super(message + " (status " + status + ")");
        this.status = status;
    }

    public int c() {
        return status;
    }
}
