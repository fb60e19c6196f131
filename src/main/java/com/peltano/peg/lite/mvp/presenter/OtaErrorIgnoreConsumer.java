/*
 * Error handler for DeviceOtaMiddlePresenter streams that swallows every throwable.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * 忽略OTA错误
 */
class OtaErrorIgnoreConsumer implements Consumer<Throwable> {

    final DeviceOtaMiddlePresenter presenter;

    OtaErrorIgnoreConsumer(DeviceOtaMiddlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ignoreError(throwable);
    }

    /**
     * Nothing is logged or shown, so an error ends the subscribed stream with no visible effect.
     */
    public void ignoreError(Throwable throwable) throws Exception {
    }
}
