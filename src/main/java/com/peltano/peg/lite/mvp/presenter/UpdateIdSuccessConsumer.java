/*
 * Each successful BaseResponse triggers one call to com.b.a.k.a with a fixed string. The response
 * content itself is ignored.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class UpdateIdSuccessConsumer implements Consumer<BaseResponse> {
    final AuthorizeMessagePresenter presenter;

    UpdateIdSuccessConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse it) throws Exception {
        com.b.a.k.a((Object) "授权通知更新消息ID成功");
    }
}
