// Stand-in for the BLE library: entry point (settings, scans, connections, device mirror pool).
package com.vise.baseble;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.a.a.FilteredScan;
import com.vise.baseble.common.BleConfig;
import com.vise.baseble.common.ConnectState;
import com.vise.baseble.core.c;
import com.vise.baseble.core.g;
import com.vise.baseble.model.BluetoothLeDevice;

/**
 * Stand-in for the BLE library's entry point: settings, scans, connections and the pool of
 * device mirrors. Work is done on the main thread; callbacks arrive there.
 */
public class b_2 {
    private static volatile b_2 instance;
    private static final BleConfig CONFIG = new BleConfig();

    private final g pool = new g();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private volatile c current;

    public static b_2 a() {
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    instance = new b_2();
                }
            }
        }
        return instance;
    }

    /** Settings, read when a scan or connection starts. */
    public static BleConfig b() {
        return CONFIG;
    }

    public void a(final Context context) {
        this.context = context;
    }

    public Context g() {
        return context;
    }

    public g j() {
        return pool;
    }

    /**
     * Connects to a device. An already connected device reports success again; one still
     * connecting is left to finish; any other mirror of it is replaced by a new one.
     */
    public void a(final BluetoothLeDevice device, final com.vise.baseble.a.b callback) {
        if (device == null || device.b() == null || callback == null) {
            return;
        }
        onMain(() -> {
            c mirror = pool.e(device);
            if (mirror != null) {
                if (mirror.l()) {
                    current = mirror;
                    callback.a(mirror);
                    return;
                }
                if (mirror.state() == ConnectState.CONNECT_PROCESS) {
                    return;
                }
                pool.b(device);
            }
            mirror = new c(device, context, CONFIG);
            pool.put(mirror, CONFIG.getMaxConnectCount());
            current = mirror;
            mirror.connect(callback);
        });
    }

    /** Starts a scan (a running one starts over). */
    public void a(final FilteredScan scan) {
        if (scan != null) {
            scan.start(context, CONFIG);
        }
    }

    public void b(final FilteredScan scan) {
        if (scan != null) {
            scan.stop();
        }
    }

    /** State of the latest connection, null when there is none. */
    public ConnectState c() {
        final c mirror = d();
        return mirror == null ? null : mirror.state();
    }

    /** Mirror of the latest connection, null when there is none or it was closed. */
    public c d() {
        final c mirror = current;
        return mirror == null || pool.e(mirror.getDevice()) != mirror ? null : mirror;
    }

    public void d(final BluetoothLeDevice device) {
        final c mirror = pool.e(device);
        if (mirror != null) {
            mirror.p();
        }
    }

    /** Closes every connection; no callback follows. */
    public void f() {
        current = null;
        pool.clear();
    }

    private void onMain(final Runnable work) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            handler.post(work);
        }
    }
}
