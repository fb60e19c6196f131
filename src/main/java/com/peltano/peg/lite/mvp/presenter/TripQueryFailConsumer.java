/*
 * Handles a failed trip or scheme query. It still finishes login by hiding loading and calling
 * onLoginSuccess.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的查询行程失败处理类
 */
class TripQueryFailConsumer implements Consumer<Throwable> {
    final LoginActivityPresenter presenter;

    TripQueryFailConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleTripQueryError(throwable);
    }

    public void handleTripQueryError(Throwable throwable) throws Exception {
        k.a(presenter.TAG).a((Object) "查询行程失败或者是获取用户方案失败");
        presenter.mRootView.hideLoading();
        // The failure does not block login. The user continues without fresh trip or scheme data,
        // and the Throwable is discarded.
        presenter.onLoginSuccess();
    }
}
