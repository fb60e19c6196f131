/*
 * For each emitted list, ends the view's loading state first and then shows the messages
 * unchanged. Both calls run on whatever thread delivers the emission.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

class RefreshMessageListConsumer implements Consumer<List<MessageData>> {
    final AuthorizeMessagePresenter presenter;

    RefreshMessageListConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageData> it) throws Exception {
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessages(it);
    }
}
