package com.peltano.peg.lite.mvp.ui.activity;

import com.peltano.peg.lite.mvp.presenter.ChangePasswordPresenter;

import io.reactivex.functions.Consumer;

class ChangePasswordPhoneConsumer implements Consumer<Object> {
    final ChangePasswordActivity activity;

    ChangePasswordPhoneConsumer(ChangePasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Does nothing while mPresenter is unset. Otherwise the phone text is trimmed, so leading and
        // trailing spaces never reach the request.
        if(null!=activity.mPresenter){
            ((ChangePasswordPresenter)activity.mPresenter).requestVerifyCode(activity.mPhoneEdit.getText().toString().trim());
        }
    }
}
