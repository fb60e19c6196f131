package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.MessageActionContract;

import io.reactivex.functions.Consumer;

class EmptyStateErrorConsumer implements Consumer<Throwable> {
    final AuthorizeMessagePresenter presenter;

    EmptyStateErrorConsumer(AuthorizeMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable obj) throws Exception {
        ((MessageActionContract.View2) presenter.mRootView).refreshView();
    }
}
