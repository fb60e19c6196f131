package com.peltano.peg.lite.mvp.presenter;

import android.content.Intent;

import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.mvp.model.entity.LoginData;
import com.peltano.peg.lite.mvp.ui.activity.MainActivity;

import io.reactivex.functions.Consumer;

class LoginDataConsumer2 implements Consumer<LoginData> {
    final UserQuestPresenter presenter;

    LoginDataConsumer2(UserQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginData loginData) throws Exception {
        onLoginSuccess(loginData);
    }

    /**
     * The login data is saved before MainActivity is started, so it is stored by launch time; the
     * view must still be attached to give an activity.
     * NEW_TASK with CLEAR_TASK removes this screen and the login or register screen below it, so
     * Back from the main screen does not return here.
     */
    public void onLoginSuccess(LoginData loginData) throws Exception {
        ConfigPrefs.saveLoginData(presenter.application, loginData);
        com.jess.arms.utils.ArmsUtils.startActivity(new Intent(presenter.mRootView.getActivity(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
