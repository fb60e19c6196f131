/*
 * Handles the callbacks that BleManager's constructor attaches to its scanner. A found device's
 * b() value goes only to k.c, while the result callback and the no-argument callback post the
 * shared scanEvent on EventBus with opposite true and false settings.
 */
package com.peltano.peg.lite.app.ble;

import com.b.a.k;
import com.vise.baseble.model.BluetoothLeDevice;

import org.greenrobot.eventbus.EventBus;

class ScanCallback implements com.vise.baseble.a.a.a_2 {
    final BleManager manager;

    ScanCallback(final BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(final BluetoothLeDevice device) {
        k.c("设备Mac = " + device.b(), new Object[0]);
    }

    @Override
    public void a(final com.vise.baseble.model.b result) {
        k.c("scan finish", new Object[0]);
        EventBus.getDefault().post(this.manager.scanEvent.a(result).b(true).a(false));
    }

    @Override
    public void a() {
        k.c("scan timeout", new Object[0]);
        EventBus.getDefault().post(this.manager.scanEvent.a(true).b(false));
    }
}
