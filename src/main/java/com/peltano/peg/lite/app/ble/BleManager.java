/*
 * Drives one Bluetooth LE peripheral through a single shared BleManager. It sets up the b_2
 * library, scans or connects by MAC, and turns each read, write or notify call into a GATT request
 * on the device's mirror, which it gets from bleCore. Most commands follow one order:
 * clearRequests drops earlier registrations, sendRequest registers one service and characteristic
 * with operateCallback, then startReading, setNotifyEnabled or sendPackets acts on it. Writes made
 * through sendPackets are cut into packets of at most 20 bytes, held in pendingPackets and
 * released by delayed runnables on the main-thread handler. init must run before anything that
 * uses bleCore or mainHandler.
 */
package com.peltano.peg.lite.app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.b.a.k;
import com.peltano.peg.lite.app.event.ConnectEvent;
import com.peltano.peg.lite.app.event.DeviceEvent;
import com.peltano.peg.lite.app.event.ScanEvent;
import com.vise.baseble.b_2;
import com.vise.baseble.common.ConnectState;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleManager {
    /**
     * Created lazily by getInstance; the callbacks built in the constructor all hold this one
     * object.
     */
    private static BleManager instance = null;
    /**
     * Set only by init and null until then. isConnected, setReconnect, sendRequest and the other
     * bleCore lookups would throw a NullPointerException if called first.
     */
    com.vise.baseble.core.g bleCore;

    /**
     * ConnectCallback and ScanCallback change connectEvent and scanEvent in place and post them.
     * Subscribers therefore get the same object every time, not a fresh copy per event.
     */
    ConnectEvent connectEvent = new ConnectEvent();
    DeviceEvent deviceEvent = new DeviceEvent();
    ScanEvent scanEvent = new ScanEvent();

    private com.vise.baseble.a.a.h scanner;
    private com.vise.baseble.a.b connectCallback;
    com.vise.baseble.a.a_2 notifyCallback;
    private com.vise.baseble.a.a_2 operateCallback;

    /**
     * Main-looper handler created in init, so the packet runnables posted by sendPackets and
     * drainQueue run on the main thread.
     */
    private Handler mainHandler;
    /**
     * Packets still waiting to be written. Never null, because the constructor and splitPackets
     * both supply a non-null queue.
     */
    private Queue<byte[]> pendingPackets;

    /**
     * Last device resolved by getRemoteDevice, which returns it again when a later call finds no
     * adapter.
     */
    private BluetoothDevice remoteDevice;

    /**
     * Each callback receives this manager, so the shown callbacks can reach the shared
     * connectEvent and scanEvent.
     */
    private BleManager() {
        this.scanner = new com.vise.baseble.a.a.h(new ScanCallback(this));
        this.connectCallback = new ConnectCallback(this);
        this.notifyCallback = new BleNotifyListener(this);
        this.operateCallback = new BleCallbackListener(this);
        this.pendingPackets = new LinkedList();
    }

    /**
     * Double-checked lazy creation. The unlocked test skips locking once the instance exists, and
     * the second test inside the lock stops two first callers from building two managers.
     */
    public static BleManager getInstance() {
        if (BleManager.instance == null) {
            synchronized (BleManager.class) {
                if (BleManager.instance == null) {
                    BleManager.instance = new BleManager();
                }
            }
        }
        return BleManager.instance;
    }

    /**
     * A null context returns before anything is set, which leaves bleCore and mainHandler null.
     * The chained numeric settings go to b_2.b() before b_2.a() receives the application context
     * and bleCore is fetched.
     */
    public void init(final Context context) {
        if (context == null) {
            return;
        }
        b_2.b().c(25000).i(20000).b(25000).a(5000).d(3).e(20000).g(1).h(1000).f(3);
        b_2.a().a(context.getApplicationContext());
        this.bleCore = b_2.a().j();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Passes the shared connectCallback, whose methods post connectEvent on EventBus.
     */
    public void connect(final BluetoothLeDevice device) {
        b_2.a().a(device, this.connectCallback);
    }

    public void disconnect(final BluetoothLeDevice device) {
        // Reconnect is turned off on the mirror first. If bleCore has no mirror, setReconnect does
        // nothing and the disconnect call still runs.
        this.setReconnect(device, false);
        b_2.a().d(device);
    }

    public ConnectState getConnectState() {
        return b_2.a().c();
    }

    public void releaseConnection() {
        // Guards against b_2.a().d() returning null. d() is called again for each step, so p() and
        // q() each act on whatever it returns at that moment.
        if (b_2.a().d() != null) {
            b_2.a().d().p();
            b_2.a().d().q();
        }
    }

    public void connectByMac(final String deviceMac) {
        k.c("搜索Mac = " + deviceMac, new Object[0]);
        // Resets the shared scanner with a fresh AtomicBoolean set to false, then hands
        // scanner.b(deviceMac) to b_2.a().
        this.scanner.a(new AtomicBoolean(false));
        b_2.a().a(this.scanner.b(deviceMac));
    }

    /**
     * Uses the caller's scan object instead of the shared scanner. stopScan and isScanning only
     * check the shared scanner, not this one.
     */
    public void connectWithRule(final String deviceMac, final com.vise.baseble.a.a.h scanRule) {
        b_2.a().a(scanRule.a(deviceMac));
    }

    public void stopScan() {
        // Stops only when scanner.a() reports true; with no scan running, nothing happens.
        if (this.scanner.a()) {
            b_2.a().b(this.scanner);
        }
    }

    public boolean isScanning() {
        // Unlike stopScan, this checks scanner for null first, although the constructor always
        // sets it.
        return this.scanner != null && this.scanner.a();
    }

    public boolean isConnected(final BluetoothLeDevice device) {
        // Returns false when bleCore has no mirror for the device, and also when the mirror's l()
        // is false.
        final com.vise.baseble.core.c deviceMirror = this.bleCore.e(device);
        return deviceMirror != null && deviceMirror.l();
    }

    public boolean isConnecting() {
        // True only while the library reports CONNECT_PROCESS. destroy uses this to decide whether
        // releaseConnection is needed.
        return b_2.a().c() != null && b_2.a().c() == ConnectState.CONNECT_PROCESS;
    }

    public void enableDeviceNotify(final BluetoothLeDevice device) {
        if (device != null) {
            this.clearRequests(device);
            // Registers a notify channel on service 8eefc01d with characteristic 8eefc01f. The
            // same service holds the firmware, settings, switch, status, sensor, data, command and
            // timestamp characteristics used below.
            this.sendRequest(device, PropertyType.PROPERTY_NOTIFY, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc01f-b45d-0ccd-b111-dbdbd494fb6e"), null);
            // Passes false to setNotifyEnabled, as every notify method in this class does.
            this.setNotifyEnabled(device, false);
        }
    }

    public void destroy() {
        this.stopScan();
        // Order matters here. Reconnect is disabled for the connected device while
        // BleConnectionState still holds it, and only then is the shared state cleared; clearing
        // first would leave no device to disable reconnect on.
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            BleManager.getInstance().setReconnect(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), false);
        }
        com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().setDevice(null);
        com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().setConnected(false);
        if (this.isConnecting()) {
            this.releaseConnection();
        }
        b_2.a().f();
    }

    public void setReconnect(final BluetoothLeDevice device, final boolean enable) {
        final com.vise.baseble.core.c deviceMirror = this.bleCore.e(device);
        if (deviceMirror != null) {
            deviceMirror.c(enable);
        }
    }

    public void readBattery() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            // Clears earlier requests, registers a read channel for characteristic 2a19 of service
            // 180f, then calls startReading. The 0000xxxx-0000-1000-8000-00805f9b34fb pattern is
            // the Bluetooth base UUID carrying a 16-bit assigned number.
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void enableBatteryNotify() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            // Same service and characteristic as readBattery, but registered for notify instead of
            // read.
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_NOTIFY, UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"), null);
            this.setNotifyEnabled(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), false);
        }
    }

    /**
     * Unlike the other read methods, this one skips clearRequests before registering its channel
     * on characteristic 8eefc01e.
     */
    public void readFirmwareInfo() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc01e-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    /**
     * The methods from here to readSoftwareRevision differ only in the service 180a characteristic
     * they read: 2a26, 2a27, 2a29, 2a24, 2a25 and 2a28 in turn.
     */
    public void readFirmwareRevision() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void readHardwareRevision() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void readManufacturer() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void readModelNumber() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void readSerialNumber() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void readSoftwareRevision() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void readSettings() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            // Reads characteristic 8eefc028, which no other method in this class uses.
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc028-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    /**
     * Alarm, vibration and buzzer all write one byte to characteristic 8eefc024. Turning them on
     * sends -121, -120 or -119 respectively, while turning any of them off sends the same -128.
     */
    public void setAlarmEnabled(final boolean enabled) {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_WRITE, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e"), null);
            final byte[] b = new byte[1];
            if (enabled) {
                b[0] = -121;
            } else {
                b[0] = -128;
            }
            // The byte is not written here: sendPackets queues it and a delayed runnable takes it
            // from there.
            this.sendPackets(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), b);
        }
    }

    public void setVibrationEnabled(final boolean enabled) {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_WRITE, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e"), null);
            final byte[] b = new byte[1];
            if (enabled) {
                b[0] = -120;
            } else {
                b[0] = -128;
            }
            this.sendPackets(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), b);
        }
    }

    public void setBuzzerEnabled(final boolean enabled) {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_WRITE, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e"), null);
            final byte[] b = new byte[1];
            if (enabled) {
                b[0] = -119;
            } else {
                b[0] = -128;
            }
            this.sendPackets(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), b);
        }
    }

    /**
     * Reads back 8eefc024, the characteristic that the three switch setters write and
     * enableSwitchNotify subscribes to.
     */
    public void readSwitchState() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void sendResetCommand() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_WRITE, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc025-b45d-0ccd-b111-dbdbd494fb6e"), null);
            // One-byte write to 8eefc025, the characteristic that enableStatusNotify subscribes
            // to.
            final byte[] b = {0x52};
            this.sendPackets(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), b);
        }
    }

    public void sendUartStart(final BluetoothLeDevice device) {
        if (device != null) {
            this.sendRequest(device, PropertyType.PROPERTY_WRITE, UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"), UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"), null);
            this.sendPackets(device, "@DU".getBytes());
        }
    }

    public void enableStatusNotify() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_NOTIFY, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc025-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.setNotifyEnabled(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), false);
        }
    }

    public void enableSwitchNotify() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_NOTIFY, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc024-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.setNotifyEnabled(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), false);
        }
    }

    public void readSensorInfo() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_READ, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.startReading(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
        }
    }

    public void enableSensorNotify() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_NOTIFY, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc021-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.setNotifyEnabled(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), false);
        }
    }

    public void enableDataNotify() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_NOTIFY, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc022-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.setNotifyEnabled(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), false);
        }
    }

    public void enableCommandNotify() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_NOTIFY, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc027-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.setNotifyEnabled(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), false);
        }
    }

    /**
     * Writes the command straight to the mirror instead of through sendPackets, so it is neither
     * split into 20-byte packets nor delayed. The mirror from bleCore.e is used without a null
     * check, so one must exist for the current device. The target is 8eefc027, the same
     * characteristic enableCommandNotify subscribes to.
     */
    public void sendBytes(final byte[] command) {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            this.clearRequests(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice());
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_WRITE, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc027-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.bleCore.e(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice()).a(command);
        }
    }

    public void sendTimestamp() {
        if (com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice() != null) {
            // Current Unix time in seconds, little-endian, 4 bytes
            final long ts = System.currentTimeMillis() / 1000L;
            // Example: ts = 0x12345678 gives {0x78, 0x56, 0x34, 0x12}; any bits above the lowest
            // 32 are dropped.
            final byte[] timestamp = {(byte) (ts & 0xFFL), (byte) ((ts >> 8) & 0xFFL), (byte) ((ts >> 16) & 0xFFL), (byte) ((ts >> 24) & 0xFFL)};
            // No clearRequests here, so this write channel is registered without clearing earlier
            // ones first.
            this.sendRequest(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), PropertyType.PROPERTY_WRITE, UUID.fromString("8eefc01d-b45d-0ccd-b111-dbdbd494fb6e"), UUID.fromString("8eefc023-b45d-0ccd-b111-dbdbd494fb6e"), null);
            this.sendPackets(com.peltano.peg.lite.app.bluetooth.BleConnectionState.getInstance().getDevice(), timestamp);
        }
    }

    public void removeDevice(final BluetoothLeDevice device) {
        this.bleCore.b(device);
    }

    /**
     * Builds a BluetoothGattChannel from the mirror's g() value, the property type and the three
     * UUIDs, then registers it with operateCallback. Every caller in this class passes a null
     * descriptor. When bleCore has no mirror for the device, the request is dropped without
     * notice.
     */
    public void sendRequest(final BluetoothLeDevice device, final PropertyType propertyType, final UUID service, final UUID characteristic, final UUID descriptor) {
        final com.vise.baseble.core.c deviceMirror = this.bleCore.e(device);
        if (deviceMirror != null) {
            final com.vise.baseble.core.BluetoothGattChannel bleRequest = new com.vise.baseble.core.BluetoothGattChannel.a_3().a(deviceMirror.g()).a(propertyType).c(service).a(characteristic).b(descriptor).a();
            deviceMirror.a(this.operateCallback, bleRequest);
        }
    }

    /**
     * Does nothing when the device has no mirror.
     */
    public void clearRequests(final BluetoothLeDevice device) {
        final com.vise.baseble.core.c deviceMirror = this.bleCore.e(device);
        if (deviceMirror != null) {
            deviceMirror.s();
        }
    }

    /**
     * Any packets left from the previous call are cleared and the queue replaced, so a new write
     * discards an unfinished one. Nothing is written here; a DeviceConnectRunnable for this device
     * is posted to the main thread 50 ms later.
     */
    public void sendPackets(final BluetoothLeDevice device, final byte[] packets) {
        if (this.pendingPackets != null) {
            this.pendingPackets.clear();
            this.pendingPackets = this.splitPackets(packets);
            this.mainHandler.postDelayed(new DeviceConnectRunnable(this, device), 50L);
        }
    }

    public void startReading(final BluetoothLeDevice device) {
        final com.vise.baseble.core.c deviceMirror = this.bleCore.e(device);
        if (deviceMirror != null) {
            deviceMirror.a();
        }
    }

    public void setNotifyEnabled(final BluetoothLeDevice device, final boolean enable) {
        final com.vise.baseble.core.c deviceMirror = this.bleCore.e(device);
        if (deviceMirror != null) {
            deviceMirror.a(enable);
        }
    }

    public void setIndicateEnabled(final BluetoothLeDevice device, final boolean enable) {
        final com.vise.baseble.core.c deviceMirror = this.bleCore.e(device);
        if (deviceMirror != null) {
            deviceMirror.b(enable);
        }
    }

    /**
     * Writes at most one packet per call. The head is removed only when the device has a mirror,
     * so without one the queue stays as it is. While any packet remains, a DeviceReconnectRunnable
     * for the device is posted 100 ms later; once the queue is empty, the early return posts
     * nothing.
     */
    final void drainQueue(final BluetoothLeDevice device) {
        if (this.pendingPackets == null || this.pendingPackets.isEmpty()) {
            return;
        }
        final com.vise.baseble.core.c deviceMirror = this.bleCore.e(device);
        if (this.pendingPackets.peek() != null && deviceMirror != null) {
            deviceMirror.a(this.pendingPackets.poll());
        }
        if (this.pendingPackets.peek() != null) {
            this.mainHandler.postDelayed(new DeviceReconnectRunnable(this, device), 100L);
        }
    }

    // Splits the data into packets of at most 20 bytes
    private Queue<byte[]> splitPackets(final byte[] value) {
        // A null value yields this empty queue.
        final Queue<byte[]> packets = new LinkedList<>();
        if (value != null) {
            int nextIndex = 0;
            // The body runs once before the length test, so an empty array still yields one
            // zero-length packet. Example: 45 bytes give packets of 20, 20 and 5 bytes, and
            // exactly 20 bytes give one packet.
            do {
                final byte[] temp = new byte[value.length - nextIndex];
                System.arraycopy(value, nextIndex, temp, 0, value.length - nextIndex);
                byte[] buffer;
                // temp holds the whole remainder; when the remainder is longer than 20, the
                // 20-byte buffer is copied straight from value instead.
                if (temp.length <= 20) {
                    buffer = new byte[temp.length];
                    System.arraycopy(temp, 0, buffer, 0, temp.length);
                    nextIndex += temp.length;
                } else {
                    buffer = new byte[20];
                    System.arraycopy(value, nextIndex, buffer, 0, 20);
                    nextIndex += 20;
                }
                packets.offer(buffer);
            } while (nextIndex < value.length);
            return packets;
        }
        return packets;
    }

    public boolean isBluetoothEnabled(final Context context) {
        if (context != null) {
            // "bluetooth" is the value of Context.BLUETOOTH_SERVICE. A null context, a missing
            // manager or a missing adapter all give false.
            final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService("bluetooth");
            BluetoothAdapter mBluetoothAdapter = null;
            if (bluetoothManager != null) {
                mBluetoothAdapter = bluetoothManager.getAdapter();
            }
            return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
        }
        return false;
    }

    public BluetoothDevice getRemoteDevice(final String mac) {
        if (TextUtils.isEmpty(mac)) {
            return null;
        }
        // Calls getSystemService on the object returned by b_2.a().g(), not on a caller-supplied
        // context.
        final BluetoothManager bluetoothManager = (BluetoothManager) b_2.a().g().getSystemService("bluetooth");
        BluetoothAdapter mBluetoothAdapter = null;
        if (bluetoothManager != null) {
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        if (mBluetoothAdapter != null) {
            // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed
            // address; null and empty strings are already rejected above. Without an adapter, the
            // device from an earlier call is returned.
            this.remoteDevice = mBluetoothAdapter.getRemoteDevice(mac);
        }
        return this.remoteDevice;
    }

    public boolean isLocationEnabled(final Context context) {
        // Unlike isBluetoothEnabled, this does not null-check the context. Returns true when
        // either the GPS or the network provider is enabled, and false when there is no
        // LocationManager.
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGps = false;
        boolean isNetwork = false;
        if (locationManager != null) {
            isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        return isGps || isNetwork;
    }
}
