package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的Loading展示类
 */
class LoginRequestLoadingConsumer implements Consumer<Disposable> {
    /**
     * The Disposable is never disposed or stored; it only triggers presenter.mRootView.showLoading().
     */
    final LoginActivityPresenter presenter;

    LoginRequestLoadingConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        showLoading(disposable);
    }

    public void showLoading(Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }
}
