package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows why the unread flags could not be fetched.
 */
class FaultHandlerConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    FaultHandlerConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        presenter.mRootView.showError(value.getMessage());
    }
}
