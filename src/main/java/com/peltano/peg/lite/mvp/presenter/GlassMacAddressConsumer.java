/*
 * RxJava callback that ignores the Integer it receives and asks the BleManager singleton to
 * connect to the address stored under glass_mac_address.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.jess.arms.utils.DataHelper;
import com.peltano.peg.lite.app.ble.BleManager;
import io.reactivex.functions.Consumer;

/**
 * Looks for the stored glasses and connects to them when found.
 */
class GlassMacAddressConsumer implements Consumer<Integer> {
    final MainPresenter presenter;

    GlassMacAddressConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer value) throws Exception {
        // The address is read on each call, so a newly stored address is used at the next event.
        BleManager.getInstance().connectByMac(DataHelper.getStringSF(presenter.application, "glass_mac_address"));
    }
}
