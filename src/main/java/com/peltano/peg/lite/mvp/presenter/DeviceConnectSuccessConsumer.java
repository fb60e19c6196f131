package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.ui.activity.MainActivity;

import io.reactivex.functions.Consumer;

/**
 * 连接成功处理
 */
class DeviceConnectSuccessConsumer implements Consumer<Long> {

    final DeviceConnectSuccessPresenter presenter;

    DeviceConnectSuccessConsumer(DeviceConnectSuccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        onSuccess(aLong);
    }

    /**
     * Runs for each emitted value and ignores the value itself. If returnToHome throws,
     * MainActivity.deviceConnected is not set.
     */
    public void onSuccess(Long aLong) throws Exception {
        presenter.mRootView.returnToHome();
        MainActivity.deviceConnected = true;
    }
}
