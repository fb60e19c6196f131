/*
 * Rx map step that takes the message list out of an AllMessageData. It raises a Fault with code
 * -200 when the list is absent or has no entries, so no empty list ever reaches the success
 * handler.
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
class UnreadMessageListExtractor implements Function<AllMessageData, List<MessageData>> {

    final DeviceMessagePresenter presenter;

    UnreadMessageListExtractor(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<MessageData> apply(AllMessageData allMessageData) throws Exception {
        return extractUnreadMessageList(allMessageData);
    }

    public List<MessageData> extractUnreadMessageList(AllMessageData allMessageData) throws Exception {
        if (allMessageData.getList() == null || allMessageData.getList().size() == 0) {
            // Example: getList() returning null or a size-0 list throws here, and a list with five
            // items is passed through as the same object.
            throw new Fault("无消息", -200);
        } else {
            return allMessageData.getList();
        }
    }
}
