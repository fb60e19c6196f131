/*
 * On any error, ignores the throwable and calls refreshView on the presenter's view. This needs
 * mRootView to be non-null.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class ErrorStateConsumer implements Consumer<Throwable> {
    final AuthorizeMessagePresenter presenter;

    ErrorStateConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable obj) throws Exception {
        presenter.mRootView.refreshView();
    }
}
