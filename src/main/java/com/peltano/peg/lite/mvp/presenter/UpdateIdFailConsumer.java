/*
 * On any error, passes a fixed string to com.b.a.k.a. Neither the throwable nor the view is used.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class UpdateIdFailConsumer implements Consumer<Throwable> {
    final AuthorizeMessagePresenter presenter;

    UpdateIdFailConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable obj) throws Exception {
        com.b.a.k.a((Object) "授权通知更新消息ID失败");
    }
}
