/*
 * Handles a password-login failure by hiding the loading view and showing the fixed
 * login_user_password_fail message on the view.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的账号登录错误处理类
 */
class PasswordLoginFailConsumer implements Consumer<Throwable> {
    final LoginActivityPresenter presenter;

    PasswordLoginFailConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handlePasswordLoginError(throwable);
    }

    public void handlePasswordLoginError(Throwable throwable) throws Exception {
        // presenter.mRootView.hideLoading() runs before showError.
        presenter.mRootView.hideLoading();
        // The message is the same for every Throwable. The error itself is neither shown nor
        // logged here.
        presenter.mRootView.showError(R.string.login_user_password_fail);
    }
}
