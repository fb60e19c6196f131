/*
 * Handles a failed auth-code request: it hides the loading view and then shows a centered toast
 * built from a string resource.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的验证码获取失败用户提示类
 */
class AuthCodeFailConsumer implements Consumer<Throwable> {
    final LoginActivityPresenter presenter;

    AuthCodeFailConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Delegates to a public method so the same handling can also be called directly, outside a
        // stream.
        handleAuthCodeError(throwable);
    }

    /**
     * presenter.mRootView.hideLoading() runs before the toast is shown.
     */
    public void handleAuthCodeError(Throwable throwable) throws Exception {
        presenter.mRootView.hideLoading();
        // The text comes from R.string.obtain_auth_code_fail, and the Throwable is not used. The
        // last argument, 2, is passed to ToastUtils unchanged.
        ToastUtils.showCenteredToastById(presenter.application, R.string.obtain_auth_code_fail, 2);
    }
}
