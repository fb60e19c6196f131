/*
 * Rx map step that pulls the message list out of an AllMessageData. When the list is null or
 * empty, it throws a Fault carrying code -200, which turns that case into a stream error.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 从消息数据中取出消息列表，列表为空时抛出 Fault
 */
class ReadMessageListExtractor implements Function<AllMessageData, List<MessageData>> {

    final DeviceMessagePresenter presenter;

    ReadMessageListExtractor(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<MessageData> apply(AllMessageData allMessageData) throws Exception {
        return extractReadMessageList(allMessageData);
    }

    public List<MessageData> extractReadMessageList(AllMessageData allMessageData) throws Exception {
        // The null test runs first, so size() is never called on a null list. Example: an empty
        // list throws, while a one-message list is returned as is.
        if (allMessageData.getList() == null || allMessageData.getList().size() == 0) {
            throw new Fault("无消息", -200);
        } else {
            return allMessageData.getList();
        }
    }
}
