/*
 * Shows a centered toast saying the auth code could not be obtained whenever the stream it is
 * subscribed to reports an error.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class AuthCodeErrorConsumer2 implements Consumer {
    final ForgetPasswordPresenter presenter;

    AuthCodeErrorConsumer2(ForgetPasswordPresenter forgetPasswordPresenter) {
        this.presenter = forgetPasswordPresenter;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        handleAuthCodeError((Throwable) throwable);
    }

    public void handleAuthCodeError(Throwable throwable) throws Exception {
        // The throwable is never read, so every error type produces the same message, with the
        // presenter's application as context.
        ToastUtils.showCenteredToastById(this.presenter.application, R.string.obtain_auth_code_fail, 2);
    }
}
