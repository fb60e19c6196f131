/*
 * Shows the remaining seconds of the verification countdown from each tick the stream emits.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的倒计时展示类
 */
class CountdownConsumer2 implements Consumer<Long> {
    final LoginActivityPresenter presenter;

    CountdownConsumer2(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        showCountdown(aLong);
    }

    public void showCountdown(Long aLong) throws Exception {
        // Remaining = 30 - tick. For example, tick 0 shows 30 and tick 29 shows 1. Ticks above 30
        // would give negative numbers. The first argument is false here, while
        // VerifyCodeStartAction passes true.
        presenter.mRootView.showResult(false, String.format(ArmsUtils.getString(presenter.application, R.string.verification_countdown), new Object[]{Long.valueOf(30L - aLong.longValue())}), true);
    }
}
