// Stand-in for the BLE library: a filtering scan over BluetoothLeScanner and the in-process peripherals.
package com.vise.baseble.a.a;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.common.BleConfig;
import com.vise.baseble.core.LocalPeripheral;
import com.vise.baseble.core.LocalPeripherals;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.b;

/**
 * Stand-in for the BLE library's filtering scan (h and c refine the filter): it scans through
 * BluetoothLeScanner and listens to the in-process peripherals, passes each device through the
 * filter and reports to the app's scan callback on the main thread. When the scan time runs out
 * it reports the devices found, or, with none, a timeout, and starts again after the configured
 * pause.
 */
public abstract class FilteredScan {
    final a_2 callback;
    final b store = new b();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean scanning;
    private Context context;
    private BleConfig config;
    private BluetoothLeScanner scanner;

    private final ScanCallback radio = new ScanCallback() {
        @Override
        public void onScanResult(final int callbackType, final ScanResult result) {
            final BluetoothLeDevice device = new BluetoothLeDevice(result.getDevice(), result.getRssi(),
                    result.getScanRecord() == null ? null : result.getScanRecord().getBytes(), System.currentTimeMillis());
            handler.post(() -> found(device));
        }
    };

    private final LocalPeripherals.Listener locals = peripheral -> handler.post(() -> found(peripheral));

    private final Runnable timeout = this::timedOut;
    private final Runnable begin = this::begin;

    FilteredScan(final a_2 callback) {
        this.callback = callback;
    }

    /** Whether the scan runs (also during the pause before it starts again). */
    public boolean a() {
        return scanning;
    }

    abstract boolean matches(BluetoothLeDevice device);

    /** A device passed the filter. */
    void matched(final BluetoothLeDevice device) {
        callback.a(device);
    }

    public void start(final Context context, final BleConfig config) {
        stop();
        this.context = context;
        this.config = config;
        store.clear();
        scanning = true;
        handler.post(begin);
    }

    public void stop() {
        scanning = false;
        handler.removeCallbacks(begin);
        handler.removeCallbacks(timeout);
        LocalPeripherals.removeListener(locals);
        stopRadio();
    }

    private void begin() {
        if (!scanning) {
            return;
        }
        handler.postDelayed(timeout, config.getScanTimeout());
        startRadio();
        LocalPeripherals.addListener(locals);
        for (final LocalPeripheral peripheral : LocalPeripherals.advertising()) {
            found(peripheral);
        }
    }

    private void timedOut() {
        LocalPeripherals.removeListener(locals);
        stopRadio();
        if (!scanning) {
            return;
        }
        if (!store.getDevices().isEmpty()) {
            scanning = false;
            callback.a(store);
            return;
        }
        final int pause = config.getScanRepeatInterval();
        scanning = pause > 0;
        callback.a();
        if (scanning) {
            handler.postDelayed(begin, pause);
        }
    }

    private void found(final LocalPeripheral peripheral) {
        final BluetoothAdapter adapter = adapter();
        if (adapter != null && peripheral.isAdvertising()) {
            found(new BluetoothLeDevice(adapter.getRemoteDevice(peripheral.getAddress()), peripheral.getRssi(),
                    peripheral.getAdvertisement(), System.currentTimeMillis()));
        }
    }

    private void found(final BluetoothLeDevice device) {
        if (scanning && device.b() != null && matches(device)) {
            store.add(device);
            matched(device);
        }
    }

    private void startRadio() {
        try {
            final BluetoothAdapter adapter = adapter();
            if (adapter != null && adapter.isEnabled()) {
                scanner = adapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.startScan(radio);
                }
            }
        } catch (RuntimeException e) {
            scanner = null;
        }
    }

    private void stopRadio() {
        if (scanner != null) {
            try {
                scanner.stopScan(radio);
            } catch (RuntimeException ignored) {
                // adapter turned off meanwhile
            }
            scanner = null;
        }
    }

    private BluetoothAdapter adapter() {
        if (context != null) {
            final BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                return manager.getAdapter();
            }
        }
        return BluetoothAdapter.getDefaultAdapter();
    }
}
