/*
 * Error callback for message loading in AuthorizeMessagePresenter: it ignores the throwable and
 * asks the view to refresh itself.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class MessageErrorConsumer implements Consumer {
    final AuthorizeMessagePresenter presenter;

    MessageErrorConsumer(AuthorizeMessagePresenter authorizeMessagePresenter) {
        this.presenter = authorizeMessagePresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        showLoadError((Throwable) obj);
    }

    public void showLoadError(Throwable throwable) throws Exception {
        // Because the throwable is dropped, the view cannot tell one kind of failure from another.
        presenter.mRootView.refreshView();
    }

}
