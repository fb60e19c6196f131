/*
 * Handles a successful unbind response without reading its body. It clears the stored glasses id
 * and MAC address to empty strings, resets glass_new_scheme_state to -1, clears push tags,
 * destroys the BleManager singleton, closes the view, and finally posts a GlassStateEvent marked
 * unbound.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.BleManager;
import com.peltano.peg.lite.app.ble.PushTagUtils;
import com.peltano.peg.lite.app.event.GlassStateEvent;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class DeviceAdminSuccessConsumer implements Consumer<BaseResponse> {
    final DeviceAdminPresenter presenter;

    DeviceAdminSuccessConsumer(DeviceAdminPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        // forget the bound glasses
        com.jess.arms.utils.DataHelper.setStringSF(presenter.application, "bind_glass_id", "");
        com.jess.arms.utils.DataHelper.setStringSF(presenter.application, "glass_mac_address", "");
        com.jess.arms.utils.DataHelper.setIntergerSF(presenter.application, "glass_new_scheme_state", -1);
        PushTagUtils.clearTags(presenter.application);
        BleManager.getInstance().destroy();
        presenter.mRootView.killMyself();
        // Posted last, so any subscriber that reads the stored preferences already sees them
        // cleared.
        EventBus.getDefault().post(new GlassStateEvent().setUnbound(true));
    }
}
