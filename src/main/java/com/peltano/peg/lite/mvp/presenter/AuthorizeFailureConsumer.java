/*
 * RxJava error callback holding the presenter it reports to; each throwable's message goes
 * straight to that presenter's view.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows why the authorisation could not be sent.
 */
class AuthorizeFailureConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    AuthorizeFailureConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        // A throwable without a message passes null to showError.
        presenter.mRootView.showError(value.getMessage());
    }
}
