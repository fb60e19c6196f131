/*
 * Handles LoginData from a successful login by saving it through ConfigPrefs and then calling the
 * presenter's autoLogin.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的登录成功处理类
 */
class LoginSuccessConsumer implements Consumer<LoginData> {
    final LoginActivityPresenter presenter;

    LoginSuccessConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginData loginData) throws Exception {
        handleLoginSuccess(loginData);
    }

    public void handleLoginSuccess(LoginData loginData) throws Exception {
        // Saving comes first, so the stored login data is already in place when autoLogin runs.
        ConfigPrefs.saveLoginData(presenter.application, loginData);
        presenter.autoLogin();
    }
}
