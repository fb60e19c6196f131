/*
 * Final step of AuthorizeMessagePresenter's message stream: the emitted object is cast to a list
 * of MessageData and passed unchanged to the view's showMessages.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Hands the loaded message list to the view.
 */
class MessageListConsumer implements Consumer {
    final AuthorizeMessagePresenter presenter;

    MessageListConsumer(AuthorizeMessagePresenter authorizeMessagePresenter) {
        this.presenter = authorizeMessagePresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Unchecked cast: a value that is not a List fails here with ClassCastException, while a
        // list of another element type fails only later, where its elements are used.
        showMessages((List<MessageData>) obj);
    }

    public void showMessages(List<MessageData> list) throws Exception {
        presenter.mRootView.showMessages(list);
    }
}
