/*
 * Shows the throwable's own message as a toast for any DeviceAdminPresenter error, with no type
 * check and no fallback string.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class DeviceAdminErrorConsumer implements Consumer<Throwable> {
    final DeviceAdminPresenter presenter;

    DeviceAdminErrorConsumer(DeviceAdminPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(presenter.application, throwable.getMessage(), 2);
    }
}
