/*
 * Handles a successful verification-code login: it saves the returned LoginData through
 * ConfigPrefs, then calls autoLogin on the presenter.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的登录成功处理类
 */
class VerifyLoginSuccessConsumer implements Consumer<LoginData> {
    final LoginActivityPresenter presenter;

    VerifyLoginSuccessConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginData loginData) throws Exception {
        handleVerifyLoginSuccess(loginData);
    }

    public void handleVerifyLoginSuccess(LoginData loginData) throws Exception {
        // Storing first ensures the login data exists before autoLogin starts.
        ConfigPrefs.saveLoginData(presenter.application, loginData);
        presenter.autoLogin();
    }
}
