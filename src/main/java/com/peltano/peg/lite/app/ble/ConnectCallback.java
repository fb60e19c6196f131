/*
 * Turns each of its three a(...) callbacks into an EventBus post of the manager's single shared
 * connectEvent. Each case passes true to a different one of the a, b and c setters. Only the
 * callback that receives a device passes that device into the event; the other two leave whatever
 * was set earlier.
 */
package com.peltano.peg.lite.app.ble;

import com.b.a.k;
import com.vise.baseble.exception.BleException;
import com.vise.baseble.exception.ConnectException;

import org.greenrobot.eventbus.EventBus;

class ConnectCallback implements com.vise.baseble.a.b {
    final BleManager manager;

    ConnectCallback(final BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(final com.vise.baseble.core.c device) {
        k.c("Connect Success!", new Object[0]);
        EventBus.getDefault().post(this.manager.connectEvent.a(device).a(true).c(false).b(false));
    }

    @Override
    public void a(final BleException exception) {
        if (exception instanceof ConnectException) {
            // Only a ConnectException's c() value goes to k.a; other BleException types skip this
            // step.
            k.a((Object) ("蓝牙连接错误的错误码 code = " + ((ConnectException) exception).c()));
        }
        k.c("Connect Failure!", new Object[0]);
        EventBus.getDefault().post(this.manager.connectEvent.a(false).b(false).c(true));
    }

    @Override
    public void a(final boolean isActive) {
        k.c("Disconnect!", new Object[0]);
        EventBus.getDefault().post(this.manager.connectEvent.a(false).b(true).c(false));
    }
}
