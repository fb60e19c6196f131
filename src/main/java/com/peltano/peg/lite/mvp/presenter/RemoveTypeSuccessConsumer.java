/*
 * On success, hands one fixed string to com.b.a.k.a without reading the BaseResponse or touching
 * the presenter's view.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class RemoveTypeSuccessConsumer implements Consumer<BaseResponse> {
    final AuthorizeMessagePresenter presenter;

    RemoveTypeSuccessConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse it) throws Exception {
        com.b.a.k.a((Object) "授权通知更新消息类型成功");
    }
}
