/*
 * Updates the change-password view on each Long tick. It passes false, then a
 * verification_countdown string formatted with the remaining seconds, then true.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Consumer;

class CountdownConsumer implements Consumer<Long> {
    final ChangePasswordPresenter presenter;

    CountdownConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Worked values: a tick of 15 formats 45 as the only format argument, and a tick of 60 formats
     * 0; a tick above 60 would format a negative number.
     */
    @Override
    public void accept(Long aLong) throws Exception {
        // shows the seconds left of a 60 second countdown
        presenter.mRootView
                .onTokenResult(false,
                String.format(com.jess.arms.utils.ArmsUtils.getString(presenter.application, R.string.verification_countdown),
                Long.valueOf(60L - aLong.longValue())), true);
    }
}
