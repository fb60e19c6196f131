/*
 * Error handler for the unread-status query that accepts any Throwable and does nothing, so the
 * view keeps whatever flags it already shows.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class UnreadMessageErrorConsumer implements Consumer
{
    final MessageManagePresenter presenter;
    
    UnreadMessageErrorConsumer(MessageManagePresenter presenter)
    {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(Object o) throws Exception
    {
        // The cast only requires a Throwable, and onError has an empty body, so no error reaches
        // the user.
        onError((Throwable) o);
    }
    
    /**
     * 查询未读消息状态时出现错误
     * @param throwable 错误
     */
    public void onError(Throwable throwable) throws Exception
    {
        // 忽略该错误
    }
}
