package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

/**
 * 处理消息列表错误
 */
class MessageListErrorConsumer implements Consumer<Throwable> {

    final DeviceMessagePresenter presenter;

    MessageListErrorConsumer(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onListError(throwable);
    }

    /**
     * Errors are not told apart by type. The only reaction is refreshView on the view.
     */
    public void onListError(Throwable throwable) throws Exception {
        presenter.mRootView.refreshView();
    }
}
