/*
 * Success consumer for the user info update: each emitted LoginData is saved with ConfigPrefs
 * using the presenter's application, and then the presenter's view is finished.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.app.ble.ConfigPrefs;
import com.peltano.peg.lite.mvp.model.entity.LoginData;

import io.reactivex.functions.Consumer;

class UserInfoUpdateSuccessConsumer implements Consumer<LoginData>{

    final UserInfoPresenter presenter;
    UserInfoUpdateSuccessConsumer(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginData loginData) throws Exception {
        // accept only delegates, so calling updateUserInfo directly has the same effect.
        updateUserInfo(loginData);
    }

    /**
     * Stores the login data first; if saving throws, the view is not notified.
     */
    public void updateUserInfo(LoginData loginData) throws Exception{
        com.b.a.k.c("用户详情页,更新用户信息成功", new Object[0]);
        ConfigPrefs.saveLoginData(presenter.application, loginData);
        presenter.mRootView.finishView();
    }
}
