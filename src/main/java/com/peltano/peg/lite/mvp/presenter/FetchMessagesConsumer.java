/*
 * Receives a fetched message list from an Rx stream and hands it to the message-management view,
 * after hiding the loading indicator.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

class FetchMessagesConsumer implements Consumer
{
    final MessageManagePresenter presenter;

    FetchMessagesConsumer(MessageManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        // A raw List is cast here, so element types are not checked at this point.
        showMessageList((List) o);
    }

    /**
     * 处理返回的消息内容
     * @param list 消息内容
     */
    public void showMessageList(List<MessageData> list)throws Exception
    {

        // The loading indicator is cleared first, then the list is passed on unchanged, even if it
        // is empty.
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessages(list);
    }

}
