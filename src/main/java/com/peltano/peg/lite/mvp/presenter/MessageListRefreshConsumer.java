package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 隐藏加载并显示消息列表
 */
class MessageListRefreshConsumer implements Consumer<List<MessageData>> {

    final DeviceMessagePresenter presenter;

    MessageListRefreshConsumer(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageData> messages) throws Exception {
        refreshMessages(messages);
    }

    /**
     * Same order as MessageListConsumer2: the loading indicator is hidden first, then the list is
     * shown.
     */
    public void refreshMessages(List<MessageData> messages) throws Exception {
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessages(messages);
    }
}
