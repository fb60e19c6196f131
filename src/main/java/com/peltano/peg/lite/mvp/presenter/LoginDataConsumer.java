/*
 * Accepts emitted LoginData and does nothing with it, so the presenter reference and the data are
 * never read.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的登录数据处理类（空实现）
 */
class LoginDataConsumer implements Consumer<LoginData> {
    final LoginActivityPresenter presenter;

    LoginDataConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginData data) throws Exception {
        handleLoginData(data);
    }

    /**
     * The body is empty: subscribing with this consumer leaves the emission unhandled and changes
     * no state.
     */
    public void handleLoginData(LoginData data) throws Exception {

    }
}
