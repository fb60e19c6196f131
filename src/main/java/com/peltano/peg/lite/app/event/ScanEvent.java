package com.peltano.peg.lite.app.event;

import com.vise.baseble.model.b;

/**
 * Scan progress, posted by the BLE manager's scan callback. The manager keeps one instance:
 * {@code a(store)} the devices found, {@code a(scanning)} and {@code b(stopped)}.
 */
public class ScanEvent {
    private b scanResult;
    private boolean scanning;
    private boolean stopped;

    public ScanEvent a(b scanResult) {
        this.scanResult = scanResult;
        return this;
    }

    public ScanEvent a(boolean scanning) {
        this.scanning = scanning;
        return this;
    }

    public ScanEvent b(boolean stopped) {
        this.stopped = stopped;
        return this;
    }

    public b getScanResult() {
        return scanResult;
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isStopped() {
        return stopped;
    }
}
