package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.MessageListContract;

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
     * Errors are not told apart by type. The only reaction is refreshView on the View2-cast view.
     */
    public void onListError(Throwable throwable) throws Exception {
        ((MessageListContract.View2) presenter.mRootView).refreshView();
    }
}
