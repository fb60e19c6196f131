/*
 * Rx map step that unwraps the message list from an AllMessageData. It turns a missing or empty
 * list into a Fault with code -200, so the stream takes its error path instead of its success
 * path.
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
class PageMessageListExtractor implements Function<AllMessageData, List<MessageData>> {

    final DeviceMessagePresenter presenter;

    PageMessageListExtractor(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<MessageData> apply(AllMessageData allMessageData) throws Exception {
        return extractMessageList(allMessageData);
    }

    public List<MessageData> extractMessageList(AllMessageData allMessageData) throws Exception {
        // Example: a list that is null or of size 0 throws the Fault, while a list of three
        // messages is returned as that same list object.
        if (allMessageData.getList() == null || allMessageData.getList().size() == 0) {
            throw new Fault("无消息", -200);
        } else {
            return allMessageData.getList();
        }
    }
}
