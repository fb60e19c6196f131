/*
 * Unwraps the message list from an AllMessageData reply for MessageManagePresenter's stream,
 * turning a missing or empty list into a Fault so that subscribers take the error path instead.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Function;

import java.util.List;

class FetchMessagesFunction implements Function
{
    final MessageManagePresenter presenter;

    FetchMessagesFunction(MessageManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) throws Exception
    {
        // The Function is raw, so any input that is not AllMessageData fails here with a
        // ClassCastException.
        return getMessageList((AllMessageData) o);
    }

    public List<MessageData> getMessageList(AllMessageData allMessageData)throws Exception
    {
        // Both null and a zero-size list throw a Fault with code -200.
        if (allMessageData.getList() == null || allMessageData.getList().size() == 0)
        {
            throw new Fault("无消息",-200);
        } else
        {
            return allMessageData.getList();
        }
    }

}
