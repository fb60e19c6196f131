/*
 * Rx error handler for DeviceMessagePresenter that drops the throwable and asks the view to
 * refresh.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

/**
 * 处理消息加载错误
 */
class MessageLoadErrorConsumer implements Consumer<Throwable> {

    final DeviceMessagePresenter presenter;

    MessageLoadErrorConsumer(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onLoadError(throwable);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        // The throwable is never inspected, so every failure of any type gets the same refreshView
        // call.
        presenter.mRootView.refreshView();
    }
}
