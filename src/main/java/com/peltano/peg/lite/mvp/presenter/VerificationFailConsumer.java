package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的验证码错误处理类
 */
class VerificationFailConsumer implements Consumer<Throwable> {
    /**
     * The error text is always the same fixed resource, whatever the Throwable says.
     */
    final LoginActivityPresenter presenter;

    VerificationFailConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleVerificationError(throwable);
    }

    /**
     * presenter.mRootView.hideLoading() runs before showError, so the error text appears after that call has taken
     * effect.
     */
    public void handleVerificationError(Throwable throwable) throws Exception {
        presenter.mRootView.hideLoading();
        presenter.mRootView.showError(R.string.login_user_verification_fail);
    }
}
