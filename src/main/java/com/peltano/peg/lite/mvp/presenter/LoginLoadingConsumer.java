/*
 * Consumes a Disposable, which fits an Rx subscribe hook, and calls showLoading on
 * presenter.mRootView.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的Loading展示类
 */
class LoginLoadingConsumer implements Consumer<Disposable> {
    /**
     * Lets a Disposable-typed step trigger presenter.mRootView.showLoading().
     */
    final LoginActivityPresenter presenter;

    LoginLoadingConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // The Disposable is passed on but never stored or disposed, so this class cannot cancel
        // the work it is attached to.
        showLoading(disposable);
    }

    public void showLoading(Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }
}
