/*
 * Handles a login failure by hiding the loading view and then showing a centered toast with the
 * error message.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的登录错误处理类
 */
class LoginErrorConsumer implements Consumer<Throwable> {
    final LoginActivityPresenter presenter;

    LoginErrorConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleLoginError(throwable);
    }

    public void handleLoginError(Throwable throwable) throws Exception {
        presenter.mRootView.hideLoading();
        // The message is joined as text, so a Throwable with no message shows "登录失败msg = null".
        // The last argument, 2, is passed to ToastUtils as is.
        ToastUtils.showCenteredToast(presenter.application,"登录失败msg = " + throwable.getMessage(), 2);
    }
}
