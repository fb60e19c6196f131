/*
 * Reacts to any error by asking the presenter's view to refresh, ignoring the throwable. The
 * presenter's mRootView must already be set.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class EmptyStateErrorConsumer implements Consumer<Throwable> {
    final AuthorizeMessagePresenter presenter;

    EmptyStateErrorConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable obj) throws Exception {
        presenter.mRootView.refreshView();
    }
}
