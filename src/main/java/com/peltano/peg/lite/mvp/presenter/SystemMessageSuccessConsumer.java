/*
 * Delivers a loaded system message list to the presenter's root view, first ending the loading
 * state and then showing the messages.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * List，Success接口
 */
class SystemMessageSuccessConsumer implements Consumer<List<MessageData>> {
    final SystemMessagePresenter presenter;
    SystemMessageSuccessConsumer(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageData> data) throws Exception {
        // Hides loading before showing the list.
        handleMessageList(data);
    }

    /**
     * 处理系统消息数据列表
     */
    public void handleMessageList(List<MessageData> data) throws Exception {
        // mRootView is read when the list arrives, so it must still be set at that point. The same
        // list object is passed to showMessages without being copied.
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessages(data);
    }
}
