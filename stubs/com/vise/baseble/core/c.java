// Stand-in for the BLE library: device mirror, the GATT connection to one device.
package com.vise.baseble.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.vise.baseble.common.BleConfig;
import com.vise.baseble.common.ConnectState;
import com.vise.baseble.common.PropertyType;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.exception.ConnectException;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the BLE library's device mirror: the GATT connection to one device. It connects
 * (with timeout and retries), keeps the last channel bound per kind, runs reads, writes and
 * notify switches one at a time (with timeout and retries) and hands results and notifications
 * to the app's callbacks on the main thread. For an address registered in LocalPeripherals it
 * talks to that in-process peripheral instead of a BluetoothGatt.
 */
public class c {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int GATT_ERROR = 133;
    /** Time an in-process peripheral's link takes to come up. */
    private static final long LINK_SETUP_MS = 100;

    private final BluetoothLeDevice device;
    private final Context context;
    private final BleConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<PropertyType, Binding> bound = new EnumMap<>(PropertyType.class);
    private final Map<UUID, BluetoothGattChannel> notifying = new HashMap<>();
    private final Deque<Op> ops = new ArrayDeque<>();

    private com.vise.baseble.a.b connectCallback;
    private com.vise.baseble.a.a_2 notifyListener;
    private volatile ConnectState state = ConnectState.CONNECT_INIT;
    private BluetoothGatt gatt;
    private LocalPeripheral local;
    private LocalPeripheral.Link link;
    private Op current;
    private boolean retryEnabled = true;
    private int connectRetries;
    private volatile boolean closed;

    private final Runnable connectTimeout = () -> connectFailed(new BleException("connect timeout"));
    private final Runnable retry = this::attempt;
    private final Runnable operateTimeout = () -> finish(current, false, null);

    public c(final BluetoothLeDevice device, final Context context, final BleConfig config) {
        this.device = device;
        this.context = context;
        this.config = config;
    }

    /** Connected, services discovered. */
    public boolean l() {
        return state == ConnectState.CONNECT_SUCCESS;
    }

    /** Whether a failed connection attempt is tried again (on by default). */
    public void c(final boolean enable) {
        retryEnabled = enable;
    }

    /** The Android GATT client, null before connecting and for an in-process peripheral. */
    public BluetoothGatt g() {
        return gatt;
    }

    public BluetoothLeDevice getDevice() {
        return device;
    }

    /** Binds a channel with the callback for its results; it replaces the channel of its kind. */
    public void a(final com.vise.baseble.a.a_2 callback, final BluetoothGattChannel channel) {
        if (channel != null && channel.getPropertyType() != null) {
            synchronized (bound) {
                bound.put(channel.getPropertyType(), new Binding(channel, callback));
            }
        }
    }

    /** Unbinds all channels; notifications already on stay on. */
    public void s() {
        synchronized (bound) {
            bound.clear();
        }
    }

    /** Writes to the bound write channel. */
    public void a(final byte[] data) {
        enqueue(PropertyType.PROPERTY_WRITE, data == null ? new byte[0] : data.clone(), true);
    }

    /** Reads the bound read channel. */
    public void a() {
        enqueue(PropertyType.PROPERTY_READ, null, true);
    }

    /** Turns on notifications (false) or indications (true) of the bound notify channel. */
    public void a(final boolean isIndication) {
        enqueue(PropertyType.PROPERTY_NOTIFY, isIndication ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, true);
    }

    /** Turns off notifications or indications of the bound notify channel. */
    public void b(final boolean isIndication) {
        enqueue(PropertyType.PROPERTY_NOTIFY, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, false);
    }

    /** Receives every value the device notifies on a channel whose notifications are on. */
    public void setNotifyListener(final com.vise.baseble.a.a_2 listener) {
        notifyListener = listener;
    }

    /** Disconnects (or stops connecting); the connection callback hears a(true). */
    public void p() {
        handler.post(() -> {
            handler.removeCallbacks(connectTimeout);
            handler.removeCallbacks(retry);
            if (closed || (state != ConnectState.CONNECT_SUCCESS && state != ConnectState.CONNECT_PROCESS)) {
                return;
            }
            state = ConnectState.CONNECT_DISCONNECT;
            dropLink(true);
            if (connectCallback != null) {
                connectCallback.a(true);
            }
        });
    }

    /** Closes the mirror: the link is dropped and no callback is called any more. */
    public void q() {
        closed = true;
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            dropLink(true);
            if (state == ConnectState.CONNECT_SUCCESS || state == ConnectState.CONNECT_PROCESS) {
                state = ConnectState.CONNECT_DISCONNECT;
            }
        });
    }

    public ConnectState state() {
        return state;
    }

    boolean isClosed() {
        return closed;
    }

    /** Starts connecting; called by the library on the main thread. */
    public void connect(final com.vise.baseble.a.b callback) {
        connectCallback = callback;
        connectRetries = 0;
        attempt();
    }

    private void attempt() {
        if (closed) {
            return;
        }
        state = ConnectState.CONNECT_PROCESS;
        handler.removeCallbacks(connectTimeout);
        handler.postDelayed(connectTimeout, config.getConnectTimeout());
        // In this stub, an address registered in LocalPeripherals never reaches the radio. The
        // mirror connects to the in-process peripheral after the fixed LINK_SETUP_MS delay, with
        // no BluetoothGatt and no service discovery. A refusal from connect(Link) counts as a
        // failed attempt and goes through the same retry path. The real library always opens a
        // GATT client through connectGatt.
        final LocalPeripheral peripheral = LocalPeripherals.find(device.b());
        if (peripheral != null) {
            final LocalLink newLink = new LocalLink();
            // A link takes a moment to come up (connection and service discovery).
            handler.postDelayed(() -> {
                if (closed || state != ConnectState.CONNECT_PROCESS) {
                    return;
                }
                if (peripheral.connect(newLink)) {
                    local = peripheral;
                    link = newLink;
                    connected();
                } else {
                    connectFailed(new ConnectException(GATT_ERROR, "refused by " + device.b()));
                }
            }, LINK_SETUP_MS);
            return;
        }
        try {
            final BluetoothDevice remote = device.g();
            if (Build.VERSION.SDK_INT >= 23) {
                gatt = remote.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = remote.connectGatt(context, false, gattCallback);
            }
            if (gatt == null) {
                handler.post(() -> connectFailed(new ConnectException(GATT_ERROR, "no GATT client")));
            }
        } catch (RuntimeException e) {
            handler.post(() -> connectFailed(new ConnectException(GATT_ERROR, String.valueOf(e))));
        }
    }

    private void connected() {
        if (closed || state != ConnectState.CONNECT_PROCESS) {
            return;
        }
        handler.removeCallbacks(connectTimeout);
        state = ConnectState.CONNECT_SUCCESS;
        connectRetries = 0;
        if (connectCallback != null) {
            connectCallback.a(this);
        }
    }

    private void connectFailed(final BleException exception) {
        if (closed || state != ConnectState.CONNECT_PROCESS) {
            return;
        }
        handler.removeCallbacks(connectTimeout);
        dropLink(false);
        if (retryEnabled && connectRetries < config.getConnectRetryCount()) {
            connectRetries++;
            handler.postDelayed(retry, config.getConnectRetryInterval());
            return;
        }
        state = ConnectState.CONNECT_FAILURE;
        if (connectCallback != null) {
            connectCallback.a(exception);
        }
    }

    /** An open connection ended without the app asking. */
    private void lost() {
        if (closed || state != ConnectState.CONNECT_SUCCESS) {
            return;
        }
        state = ConnectState.CONNECT_DISCONNECT;
        dropLink(false);
        if (connectCallback != null) {
            connectCallback.a(false);
        }
    }

    private void dropLink(final boolean tellPeripheral) {
        final LocalPeripheral peripheral = local;
        local = null;
        link = null;
        if (peripheral != null && tellPeripheral) {
            peripheral.disconnect();
        }
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (RuntimeException ignored) {
                // already gone
            }
            gatt = null;
        }
        handler.removeCallbacks(operateTimeout);
        ops.clear();
        current = null;
        notifying.clear();
    }

    private void enqueue(final PropertyType type, final byte[] data, final boolean enable) {
        final Binding binding;
        synchronized (bound) {
            binding = bound.get(type);
        }
        if (binding == null) {
            return;
        }
        handler.post(() -> {
            if (closed) {
                return;
            }
            if (state != ConnectState.CONNECT_SUCCESS) {
                if (binding.callback != null) {
                    binding.callback.onFailure(new BleException("not connected"));
                }
                return;
            }
            ops.add(new Op(binding, data, enable));
            if (current == null) {
                next();
            }
        });
    }

    private void next() {
        if (current != null || closed || state != ConnectState.CONNECT_SUCCESS) {
            return;
        }
        current = ops.poll();
        if (current == null) {
            return;
        }
        handler.postDelayed(operateTimeout, config.getOperateTimeout());
        final Op op = current;
        final BluetoothGattChannel channel = op.binding.channel;
        final PropertyType type = channel.getPropertyType();
        // For an in-process peripheral, this stub answers each operation on a later main-loop turn
        // from the result of read, write or setNotify, not from GATT callbacks as the real library
        // does. A null read or a false result fails the operation, so it is retried like a GATT
        // error. The notify branch passes only op.enable, so the peripheral never sees whether
        // notifications or indications were asked for.
        if (local != null) {
            final LocalPeripheral peripheral = local;
            handler.post(() -> {
                if (op != current) {
                    return;
                }
                if (type == PropertyType.PROPERTY_READ) {
                    final byte[] value = peripheral.read(channel.serviceUUID, channel.getCharacteristicUUID());
                    finish(op, value != null, value);
                } else if (type == PropertyType.PROPERTY_WRITE) {
                    finish(op, peripheral.write(channel.serviceUUID, channel.getCharacteristicUUID(), op.data.clone()), op.data);
                } else {
                    finish(op, peripheral.setNotify(channel.serviceUUID, channel.getCharacteristicUUID(), op.enable), op.data);
                }
            });
            return;
        }
        boolean started = false;
        try {
            final BluetoothGatt client = channel.gatt != null ? channel.gatt : gatt;
            final BluetoothGattService service = client == null ? null : client.getService(channel.serviceUUID);
            final BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(channel.getCharacteristicUUID());
            if (characteristic != null) {
                if (type == PropertyType.PROPERTY_READ) {
                    started = client.readCharacteristic(characteristic);
                } else if (type == PropertyType.PROPERTY_WRITE) {
                    characteristic.setValue(op.data);
                    started = client.writeCharacteristic(characteristic);
                } else {
                    final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                            channel.descriptorUUID != null ? channel.descriptorUUID : CLIENT_CONFIG);
                    if (descriptor != null && client.setCharacteristicNotification(characteristic, op.enable)) {
                        descriptor.setValue(op.data);
                        started = client.writeDescriptor(descriptor);
                    }
                }
            }
        } catch (RuntimeException e) {
            started = false;
        }
        if (!started) {
            handler.post(() -> finish(op, false, null));
        }
    }

    private void finish(final Op op, final boolean ok, final byte[] value) {
        if (op == null || op != current || closed) {
            return;
        }
        handler.removeCallbacks(operateTimeout);
        current = null;
        final BluetoothGattChannel channel = op.binding.channel;
        if (ok) {
            if (channel.getPropertyType() == PropertyType.PROPERTY_NOTIFY) {
                if (op.enable) {
                    notifying.put(channel.getCharacteristicUUID(), channel);
                } else {
                    notifying.remove(channel.getCharacteristicUUID());
                }
            }
            if (op.binding.callback != null) {
                op.binding.callback.onSuccess(value, channel, device);
            }
        } else if (op.tries < config.getOperateRetryCount()) {
            op.tries++;
            ops.addFirst(op);
            handler.postDelayed(this::next, config.getOperateRetryInterval());
            return;
        } else if (op.binding.callback != null) {
            op.binding.callback.onFailure(new BleException(channel.getPropertyType() + " failed on " + channel.getCharacteristicUUID()));
        }
        next();
    }

    private void notified(final UUID characteristic, final byte[] value) {
        if (closed || state != ConnectState.CONNECT_SUCCESS) {
            return;
        }
        final BluetoothGattChannel channel = notifying.get(characteristic);
        if (channel != null && notifyListener != null) {
            notifyListener.onSuccess(value, channel, device);
        }
    }

    /** The result of a GATT call, if it belongs to the running operation. */
    private void gattResult(final UUID characteristic, final boolean ok, final byte[] value) {
        final Op op = current;
        if (op != null && op.binding.channel.getCharacteristicUUID().equals(characteristic)) {
            finish(op, ok, value);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt client, final int status, final int newState) {
            handler.post(() -> {
                if (client != gatt) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    if (state == ConnectState.CONNECT_PROCESS && !client.discoverServices()) {
                        connectFailed(new ConnectException(status, "service discovery did not start"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                    if (state == ConnectState.CONNECT_PROCESS) {
                        connectFailed(new ConnectException(status, "connection failed"));
                    } else {
                        lost();
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt client, final int status) {
            handler.post(() -> {
                if (client != gatt) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected();
                } else {
                    connectFailed(new ConnectException(status, "service discovery failed"));
                }
            });
        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt client, final BluetoothGattCharacteristic characteristic, final byte[] value, final int status) {
            final byte[] copy = value == null ? null : value.clone();
            handler.post(() -> gattResult(characteristic.getUuid(), status == BluetoothGatt.GATT_SUCCESS && copy != null, copy));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(final BluetoothGatt client, final BluetoothGattCharacteristic characteristic, final int status) {
            onCharacteristicRead(client, characteristic, characteristic.getValue(), status);
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt client, final BluetoothGattCharacteristic characteristic, final int status) {
            handler.post(() -> {
                final Op op = current;
                gattResult(characteristic.getUuid(), status == BluetoothGatt.GATT_SUCCESS, op == null ? null : op.data);
            });
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt client, final BluetoothGattDescriptor descriptor, final int status) {
            handler.post(() -> {
                final Op op = current;
                gattResult(descriptor.getCharacteristic().getUuid(), status == BluetoothGatt.GATT_SUCCESS, op == null ? null : op.data);
            });
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt client, final BluetoothGattCharacteristic characteristic, final byte[] value) {
            final byte[] copy = value == null ? new byte[0] : value.clone();
            handler.post(() -> notified(characteristic.getUuid(), copy));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(final BluetoothGatt client, final BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(client, characteristic, characteristic.getValue());
        }
    };

    /**
     * The in-process peripheral's side of one connection; it goes dead when the link is dropped.
     */
    private final class LocalLink implements LocalPeripheral.Link {
        @Override
        public void notify(final UUID characteristic, final byte[] value) {
            final byte[] copy = value == null ? new byte[0] : Arrays.copyOf(value, value.length);
            handler.post(() -> {
                if (link == this) {
                    notified(characteristic, copy);
                }
            });
        }

        @Override
        public void drop() {
            // A drop from the in-process peripheral is handled here like a lost GATT connection.
            // Comparing with link makes a drop from a link that was already replaced or closed do
            // nothing.
            handler.post(() -> {
                if (link == this) {
                    local = null;
                    lost();
                }
            });
        }
    }

    private static final class Binding {
        final BluetoothGattChannel channel;
        final com.vise.baseble.a.a_2 callback;

        Binding(final BluetoothGattChannel channel, final com.vise.baseble.a.a_2 callback) {
            this.channel = channel;
            this.callback = callback;
        }
    }

    private static final class Op {
        final Binding binding;
        final byte[] data;
        final boolean enable;
        int tries;

        Op(final Binding binding, final byte[] data, final boolean enable) {
            this.binding = binding;
            this.data = data;
            this.enable = enable;
        }
    }
}
