/*
 * Error handler for a main-presenter request: it hands the throwable's message to the presenter's
 * view to show as an error.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows why the request failed.
 */
class ShowErrorMessageConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    ShowErrorMessageConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        presenter.mRootView.showError(value.getMessage());
    }
}
