// Stand-in for the BLE library: connection state of a device mirror.
package com.vise.baseble.common;

/**
 * Stand-in for the BLE library's connection state of a device mirror.
 */
public enum ConnectState {
    CONNECT_INIT,
    CONNECT_PROCESS,
    CONNECT_SUCCESS,
    CONNECT_FAILURE,
    CONNECT_DISCONNECT
}
