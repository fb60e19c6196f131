/*
 * Asks the device-admin presenter to unbind the device on every Rx emission and ignores the
 * emitted item. While no presenter is set, an emission does nothing.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class DeviceAdminConsumer implements Consumer<Object> {
    final DeviceAdminActivity activity;

    DeviceAdminConsumer(DeviceAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.mPresenter != null) {
            activity.mPresenter.unbindDevice();
        }
    }
}
