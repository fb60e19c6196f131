/*
 * Stores the data from a successful login in preferences, then asks the register presenter to
 * fetch the user's info.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Consumer;

class RegisterLoginConsumer implements Consumer<Object> {
    final RegisterPresenter presenter;

    RegisterLoginConsumer(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object value) throws Exception {
        onLogin((LoginData) value);
    }

    public void onLogin(LoginData it) throws Exception {
        // Saving comes first, so the stored login data is already in place when fetchUserInfo
        // starts.
        ConfigPrefs.saveLoginData(presenter.application, it);
        presenter.fetchUserInfo();
    }
}
