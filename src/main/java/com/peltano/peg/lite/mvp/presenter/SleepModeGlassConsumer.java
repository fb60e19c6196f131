/*
 * On each Integer from a SleepModePresenter stream, asks the BleManager singleton to connect to
 * the MAC address stored in shared preferences under "glass_mac_address".
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.BleManager;

import io.reactivex.functions.Consumer;

class SleepModeGlassConsumer implements Consumer<Integer> {


    final SleepModePresenter presenter;

    SleepModeGlassConsumer(SleepModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer connectStatus) throws Exception {
        connectGlass(connectStatus);
    }



    /**
     * The status argument is ignored, so every emission sends a new connect request, whatever its
     * value.
     */
    public void connectGlass(Integer connectStatus) throws Exception {
        // Connect to the glasses whose address was saved in preferences
        BleManager.getInstance()
                .connectByMac(com.jess.arms.utils.DataHelper.getStringSF(presenter.application,
                        "glass_mac_address"));
    }

}
