package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

/**
 * 处理消息请求错误
 */
class MessageRefreshErrorConsumer implements Consumer<Throwable> {

    final DeviceMessagePresenter presenter;

    MessageRefreshErrorConsumer(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onRefreshError(throwable);
    }

    /**
     * The throwable is ignored. Every error kind just triggers refreshView on the view.
     */
    public void onRefreshError(Throwable throwable) throws Exception {
        presenter.mRootView.refreshView();
    }
}
