/*
 * Handles any error by showing a centered toast with the remove_auth_fail string through the
 * presenter's application context. The throwable is ignored and 2 is passed as the last argument.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class RemoveAuthFailConsumer implements Consumer<Throwable> {
    final AuthorizeMessagePresenter presenter;

    RemoveAuthFailConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable obj) throws Exception {
        ToastUtils.showCenteredToastById(presenter.application, R.string.remove_auth_fail, 2);
    }
}
