package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.MessageActionContract;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Hands the loaded message list to the view. The presenter's view must implement
 * MessageActionContract.View2, or the cast throws.
 */
class MessageListConsumer implements Consumer {
    final AuthorizeMessagePresenter presenter;

    MessageListConsumer(AuthorizeMessagePresenter authorizeMessagePresenter) {
        this.presenter = authorizeMessagePresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        showMessages((List<MessageData>) obj);
    }

    public void showMessages(List<MessageData> list) throws Exception {
        ((MessageActionContract.View2) presenter.mRootView).showMessages(list);
    }
}
