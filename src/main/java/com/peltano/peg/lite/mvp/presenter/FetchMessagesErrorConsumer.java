/*
 * Error handler for the message fetch stream: any Throwable switches the message-management view
 * to its empty page.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class FetchMessagesErrorConsumer implements Consumer
{
    final MessageManagePresenter presenter;

    FetchMessagesErrorConsumer(MessageManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception
    {
        onError((Throwable) o);
    }

    /**
     * 获取消息出错或无消息时显示空页面
     * @param throwable 错误
     */
    public void onError(Throwable throwable)throws Exception
    {
        // The throwable is never read, so every kind of failure leads to the same empty page.
        presenter.mRootView.showEmpty();
    }

}
