/*
 * Whenever the stream emits, connects over Bluetooth to the address stored under the
 * "glass_mac_address" preference key, read through the presenter's Application.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.BleManager;
import com.jess.arms.utils.DataHelper;

import io.reactivex.functions.Consumer;

class RefreshModeMacConsumer implements Consumer<Object> {
    final RefreshModePresenter presenter;

    RefreshModeMacConsumer(RefreshModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object value) throws Exception {
        // Any non-Integer value throws ClassCastException here, before the connect call; the
        // number itself is not used further.
        saveMacAddress((Integer) value);
    }

    public void saveMacAddress(Integer value) throws Exception {
        BleManager.getInstance().connectByMac(DataHelper.getStringSF(presenter.application, "glass_mac_address"));
    }
}
