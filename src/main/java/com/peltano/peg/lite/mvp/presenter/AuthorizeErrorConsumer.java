/*
 * Error callback for the authorization request in AuthorizeMessagePresenter: whatever the failure,
 * it shows the agree_auth_fail toast, centered, through the presenter's injected Application.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class AuthorizeErrorConsumer implements Consumer {
    final AuthorizeMessagePresenter presenter;

    AuthorizeErrorConsumer(AuthorizeMessagePresenter authorizeMessagePresenter) {
        this.presenter = authorizeMessagePresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        showAuthError((Throwable) obj);
    }

    public void showAuthError(Throwable throwable) throws Exception {
        // The throwable is never read, so every failure gives the same message.
        ToastUtils.showCenteredToastById(presenter.application, R.string.agree_auth_fail, 2);
    }
}
