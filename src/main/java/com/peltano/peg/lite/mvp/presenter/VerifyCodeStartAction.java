/*
 * When run, shows the string R.string.verification_acquire through showResult with true as its
 * first argument, while CountdownConsumer2 passes false.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Action;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的验证码开始Action类
 */
class VerifyCodeStartAction implements Action {
    final LoginActivityPresenter presenter;

    VerifyCodeStartAction(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        // The text is read with application.getString at run time, so it follows the current
        // locale.
        presenter.mRootView.showResult(true, presenter.application.getString(R.string.verification_acquire), true);
    }
}
