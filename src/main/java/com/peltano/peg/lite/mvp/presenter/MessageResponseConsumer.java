/*
 * Success handler for a BaseResponse that does nothing with it, so a subscription can run its
 * request without reacting to the result.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * 忽略响应结果
 */
class MessageResponseConsumer implements Consumer<BaseResponse> {

    final DeviceMessagePresenter presenter;

    MessageResponseConsumer(DeviceMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        handleResponse(baseResponse);
    }

    /**
     * Empty body: the response and any status it carries are not read. Failures reach only a
     * separate error consumer, if one is given.
     */
    public void handleResponse(BaseResponse baseResponse) throws Exception {
    }
}
