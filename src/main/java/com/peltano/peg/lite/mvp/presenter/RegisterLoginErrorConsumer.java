/*
 * Reports a failed login by hiding the loading view and showing a centered toast that includes the
 * error's message.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class RegisterLoginErrorConsumer implements Consumer<Object> {
    final RegisterPresenter presenter;

    RegisterLoginErrorConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object value) throws Exception {
        onLoginError((Throwable) value);
    }

    public void onLoginError(Throwable it) throws Exception {
        presenter.mRootView.hideLoading();
        // String concatenation turns a null message into the text "null", so the toast still
        // shows.
        ToastUtils.showCenteredToast(presenter.application, "登录失败msg = " + it.getMessage(), 2);
    }
}
