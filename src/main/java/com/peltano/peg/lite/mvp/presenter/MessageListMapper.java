/*
 * Mapping step that pulls the message list out of an AllMessageData response and turns a missing
 * or empty list into an error.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Function;

import java.util.List;

class MessageListMapper implements Function {
    final AuthorizeMessagePresenter presenter;

    MessageListMapper(AuthorizeMessagePresenter authorizeMessagePresenter) {
        this.presenter = authorizeMessagePresenter;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return extractMessages((AllMessageData) obj);
    }

    public List<MessageData> extractMessages(AllMessageData allMessageData) throws Exception {
        // A null list and an empty list are both treated as "no messages": a Fault with code -200
        // is thrown, and RxJava delivers it downstream as onError instead of emitting an empty
        // list.
        if (allMessageData.getList() == null || allMessageData.getList().size() == 0) {
            throw new Fault("无消息", -200);
        }
        return allMessageData.getList();
    }
}
