package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.ActionContract;

import io.reactivex.functions.Consumer;

class RefreshModeOpenDoneConsumer implements Consumer<Object> {
    final RefreshModeOpenPresenter presenter;

    RefreshModeOpenDoneConsumer(RefreshModeOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object it) throws Exception {
        onDone((Long) it);
    }

    /**
     * The emitted value is ignored. presenter.mRootView must be an ActionContract.View2, or this cast
     * throws.
     */
    public void onDone(Long it) throws Exception {
        ((ActionContract.View2) presenter.mRootView).showLoading();
    }
}
