// Stand-in for the BLE library: its settings (timeouts, retries, pool size, scan repeat).
package com.vise.baseble.common;

/**
 * Stand-in for the BLE library's settings, filled through the chain the app calls once at start
 * (times in milliseconds). The getters are read by the library stand-in itself.
 */
public class BleConfig {
    private int operateTimeout = 5000;
    private int connectTimeout = 10000;
    private int scanTimeout = 10000;
    private int connectRetryCount = 0;
    private int connectRetryInterval = 1000;
    private int maxConnectCount = 5;
    private int operateRetryCount = 0;
    private int operateRetryInterval = 1000;
    private int scanRepeatInterval = -1;

    /** Time a read, write or notify switch may take before it fails. */
    public BleConfig a(final int ms) {
        operateTimeout = ms;
        return this;
    }

    /** Time a connection may take, services discovered included. */
    public BleConfig b(final int ms) {
        connectTimeout = ms;
        return this;
    }

    /** Time one scan runs. */
    public BleConfig c(final int ms) {
        scanTimeout = ms;
        return this;
    }

    /** Further attempts after a failed connection. */
    public BleConfig d(final int count) {
        connectRetryCount = count;
        return this;
    }

    /** Pause before each further connection attempt. */
    public BleConfig e(final int ms) {
        connectRetryInterval = ms;
        return this;
    }

    /** Device mirrors kept at once; the oldest is closed to make room. */
    public BleConfig f(final int count) {
        maxConnectCount = count;
        return this;
    }

    /** Further attempts after a failed read, write or notify switch. */
    public BleConfig g(final int count) {
        operateRetryCount = count;
        return this;
    }

    /** Pause before each further operation attempt. */
    public BleConfig h(final int ms) {
        operateRetryInterval = ms;
        return this;
    }

    /** Pause before a scan that found nothing starts again; zero or less stops it for good. */
    public BleConfig i(final int ms) {
        scanRepeatInterval = ms;
        return this;
    }

    public int getOperateTimeout() {
        return operateTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getScanTimeout() {
        return scanTimeout;
    }

    public int getConnectRetryCount() {
        return connectRetryCount;
    }

    public int getConnectRetryInterval() {
        return connectRetryInterval;
    }

    public int getMaxConnectCount() {
        return maxConnectCount;
    }

    public int getOperateRetryCount() {
        return operateRetryCount;
    }

    public int getOperateRetryInterval() {
        return operateRetryInterval;
    }

    public int getScanRepeatInterval() {
        return scanRepeatInterval;
    }
}
