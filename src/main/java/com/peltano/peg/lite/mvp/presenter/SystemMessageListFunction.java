/*
 * Turns an AllMessageData response into its message list for use in an RxJava chain. A missing or
 * empty list is treated as a failure instead of being passed on as a value.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * List，Function
 */
class SystemMessageListFunction implements Function<AllMessageData, List<MessageData>> {
    final SystemMessagePresenter presenter;
    SystemMessageListFunction(SystemMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<MessageData> apply(AllMessageData data) throws Exception {
        return extractMessageList(data);
    }

    /**
     * 抽取消息，无消息时抛出 Fault
     */
    public List<MessageData> extractMessageList(AllMessageData data) throws Exception {
        // A null list or a list of size 0 throws Fault with code -200. Because the throw happens
        // inside an RxJava operator, downstream receives an error signal instead of an empty list.
        // A list with one or more items is returned unchanged.
        if (data.getList() == null || data.getList().size() == 0) {
            throw new Fault("无消息", -200);
        }

        return data.getList();
    }
}
