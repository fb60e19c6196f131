/*
 * Passes each emitted message list unchanged to the presenter view's showMessages. Unlike
 * RefreshMessageListConsumer, it never calls hideLoading first.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

class MessageListConsumer4 implements Consumer<List<MessageData>> {
    final AuthorizeMessagePresenter presenter;

    MessageListConsumer4(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageData> it) throws Exception {
        presenter.mRootView.showMessages(it);
    }
}
