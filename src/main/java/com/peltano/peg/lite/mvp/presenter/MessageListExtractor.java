/*
 * Unwraps the message list from an AllMessageData response. A null or empty list becomes a thrown
 * Fault with code -200, so an empty result goes down the error path and never reaches a list
 * consumer.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Function;

import java.util.List;

class MessageListExtractor implements Function<AllMessageData, List<MessageData>> {
    final AuthorizeMessagePresenter presenter;

    MessageListExtractor(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<MessageData> apply(AllMessageData it) throws Exception {
        if (it.getList() == null || it.getList().size() == 0) {
            throw new Fault("无消息", -200);
        }
        return it.getList();
    }
}
