// Stand-in for the BLE library: error handed to the app's callbacks.
package com.vise.baseble.exception;

/**
 * Stand-in for the BLE library's error type, handed to the app's callbacks when a connection or
 * an operation fails.
 */
public class BleException extends Exception {
    public BleException(final String message) {
        super(message);
    }
}
