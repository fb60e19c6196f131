package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Two seconds after the glasses with too old a firmware were disconnected: the user is told they are not supported.
 */
class AuthorizeSuccessConsumer implements Consumer<Long> {
    final MainPresenter presenter;

    AuthorizeSuccessConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long value) throws Exception {
        presenter.mRootView.showFailed();
    }
}
