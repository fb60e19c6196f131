/*
 * Turns any error into a toast of the obtain_auth_code_fail string. The throwable itself is never
 * read, so every kind of failure shows the same message.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class AuthCodeErrorConsumer implements Consumer<Throwable> {
    final ChangePasswordPresenter presenter;

    AuthCodeErrorConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(presenter.application, R.string.obtain_auth_code_fail, 2);
    }
}
