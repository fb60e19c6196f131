/*
 * Rx success handler that hands a fetched message list from DeviceMessagePresenter to its view
 * after clearing the loading indicator.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 隐藏加载并显示消息列表
 */
class MessageListConsumer2 implements Consumer<List<MessageData>> {

    final DeviceMessagePresenter presenter;

    MessageListConsumer2(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageData> messages) throws Exception {
        showMessages(messages);
    }

    /**
     * Loading is hidden before the list is shown.
     */
    public void showMessages(List<MessageData> messages) throws Exception {
        // mRootView is used without a null check, so if it is null when the list arrives, this
        // call throws.
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessages(messages);
    }
}
