/*
 * Shows a toast for a failed DeviceAuthorPresenter request. A Fault's own message is shown
 * unchanged, while any other throwable falls back to the authorize_fail string.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;

import io.reactivex.functions.Consumer;

class DeviceAuthorErrorConsumer implements Consumer<Throwable> {
    final DeviceAuthorPresenter presenter;

    DeviceAuthorErrorConsumer(DeviceAuthorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable instanceof Fault) {
            // The Fault's message goes to the user verbatim, so its wording depends entirely on
            // where the Fault was created.
            ToastUtils.show(presenter.application, throwable.getMessage(), 2);
        } else {
            ToastUtils.show(presenter.application, R.string.authorize_fail, 2);
        }
    }
}
