package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.UserInfoPresenter;

import io.reactivex.functions.Consumer;

class UserInfoRequestConsumer implements Consumer<Object> {
    final UserInfoActivity activity;

    UserInfoRequestConsumer(UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Logout runs only when mPresenter is set. Otherwise the event is ignored.
        if(null!=activity.mPresenter){
            ((UserInfoPresenter)activity.mPresenter).logout();
        }
    }
}
