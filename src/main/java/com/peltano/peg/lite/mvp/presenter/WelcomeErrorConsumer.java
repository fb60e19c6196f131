/*
 * Receives errors for the WelcomeActivityPresenter and drops them. accept forwards to an empty
 * method, so nothing is shown, logged or changed.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class WelcomeErrorConsumer implements Consumer<Throwable> {
    final WelcomeActivityPresenter presenter;

    WelcomeErrorConsumer(WelcomeActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) throws Exception {
        onIgnoredError(throwable);
    }

    // errors are deliberately ignored
    public void onIgnoredError(Throwable throwable) throws Exception {
    }
}
