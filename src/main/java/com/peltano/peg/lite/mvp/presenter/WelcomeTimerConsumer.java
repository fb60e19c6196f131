/*
 * Turns each Long emitted to it into a call to the WelcomeActivityPresenter's routeByLoginState.
 * The value is passed on, but routing does not depend on it.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class WelcomeTimerConsumer implements Consumer<Long> {
    final WelcomeActivityPresenter presenter;

    WelcomeTimerConsumer(WelcomeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Long aLong) throws Exception {
        onTimerTick(aLong);
    }

    public void onTimerTick(Long aLong) throws Exception {
        presenter.routeByLoginState();
    }
}
