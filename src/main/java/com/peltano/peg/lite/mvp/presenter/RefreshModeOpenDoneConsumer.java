/*
 * Shows the loading indicator on the open presenter's view each time the stream emits a value.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class RefreshModeOpenDoneConsumer implements Consumer<Object> {
    final RefreshModeOpenPresenter presenter;

    RefreshModeOpenDoneConsumer(RefreshModeOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object it) throws Exception {
        // A non-Long value makes this cast throw, so the view is left unchanged.
        onDone((Long) it);
    }

    /**
     * The emitted value is ignored.
     */
    public void onDone(Long it) throws Exception {
        presenter.mRootView.showLoading();
    }
}
