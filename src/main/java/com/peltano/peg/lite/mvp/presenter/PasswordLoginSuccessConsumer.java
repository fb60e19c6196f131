/*
 * Handles a successful password login: it saves the returned LoginData through ConfigPrefs and
 * then calls the presenter's autoLogin.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的账号登录处理类
 */
class PasswordLoginSuccessConsumer implements Consumer<LoginData> {
    final LoginActivityPresenter presenter;

    PasswordLoginSuccessConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginData loginData) throws Exception {
        handlePasswordLoginSuccess(loginData);
    }

    public void handlePasswordLoginSuccess(LoginData loginData) throws Exception {
        // The data is saved before autoLogin is called, so it is stored by the time that call
        // starts.
        ConfigPrefs.saveLoginData(presenter.application, loginData);
        presenter.autoLogin();
    }
}
