package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 消息列表回调
 */
class DeviceMessageListConsumer implements Consumer<List<MessageData>> {

    final DeviceMessagePresenter presenter;

    DeviceMessageListConsumer(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageData> messageDataList) throws Exception {
        onMessagesLoaded(messageDataList);
    }

    /**
     * hideLoading runs before showMessages, and the list is forwarded unchanged even if it is
     * empty.
     */
    public void onMessagesLoaded(List<MessageData> dataList) throws Exception {
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessages(dataList);
    }
}
