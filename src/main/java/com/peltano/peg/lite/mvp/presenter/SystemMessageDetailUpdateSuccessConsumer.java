/*
 * Handles a successful mark-read call from the system message detail screen by passing one fixed
 * string to com.b.a.k.a. The BaseResponse is not inspected, so any value that reaches accept is
 * treated as success here.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * 更新已读，Success接口
 */
class SystemMessageDetailUpdateSuccessConsumer implements Consumer<BaseResponse> {
    final SystemMessageDetailPresenter presenter;
    SystemMessageDetailUpdateSuccessConsumer(SystemMessageDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse data) throws Exception {
        handleMarkReadSuccess(data);
    }

    /**
     * 更新已读成功
     */
    public void handleMarkReadSuccess(BaseResponse data) throws Exception {
        com.b.a.k.a((Object) "系统消息详情更新已读成功");
    }
}
