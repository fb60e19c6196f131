/*
 * Turns each value of a countdown stream into a remaining-seconds message and hands it to the view
 * held by a ForgetPasswordPresenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Consumer;

class AuthCodeCountdownConsumer implements Consumer {
    final ForgetPasswordPresenter presenter;

    AuthCodeCountdownConsumer(ForgetPasswordPresenter forgetPasswordPresenter) {
        this.presenter = forgetPasswordPresenter;
    }

    @Override
    public void accept(Object restSeconds) throws Exception {
        // The cast assumes the upstream emits Long values, so any other type throws
        // ClassCastException before the view is touched.
        updateCountdown((Long) restSeconds);
    }

    // Shows the seconds left of a 60 second countdown
    public void updateCountdown(Long restSeconds) throws Exception {
        // The shown number is 60 minus the value, so 15 formats as 45 and 60 as 0, while a value
        // above 60 gives a negative number.
        this.presenter.mRootView.onTokenResult(false, String.format(com.jess.arms.utils.ArmsUtils.getString(this.presenter.application, R.string.verification_countdown), new Object[]{Long.valueOf((long) 60 - restSeconds.longValue())}), true);
    }
}
