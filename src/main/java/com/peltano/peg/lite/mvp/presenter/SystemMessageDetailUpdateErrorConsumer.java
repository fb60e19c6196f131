/*
 * Handles a failed mark-read call from the system message detail screen by passing one fixed
 * string to com.b.a.k.a. It does this whatever the throwable holds.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * 更新已读，Error接口
 */
class SystemMessageDetailUpdateErrorConsumer implements Consumer<Throwable> {
    final SystemMessageDetailPresenter presenter;
    SystemMessageDetailUpdateErrorConsumer(SystemMessageDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable data) throws Exception {
        handleMarkReadError(data);
    }

    /**
     * 更新已读失败
     */
    public void handleMarkReadError(Throwable t) throws Exception {
        com.b.a.k.a((Object) "系统消息详情更新已读失败");
    }
}
