/*
 * Handles a failed step by hiding the loading view and then still reporting login success through
 * the presenter. The throwable is cast but never inspected.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class RegisterErrorConsumer implements Consumer<Object> {
    final RegisterPresenter presenter;

    RegisterErrorConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object value) throws Exception {
        onError((Throwable) value);
    }

    public void onError(Throwable it) throws Exception {
        presenter.mRootView.hideLoading();
        presenter.showLoginSuccess();
    }
}
