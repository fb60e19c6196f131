/*
 * Each Rx emission makes the forgot-password presenter send a verification code to the phone
 * field's current text, trimmed. Nothing happens while the presenter is null.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class ForgetPasswordPhoneConsumer implements Consumer<Object> {
    final ForgetPasswordActivity activity;

    ForgetPasswordPhoneConsumer(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.mPresenter != null) {
            activity.mPresenter.sendVerifyCode(activity.mPhoneEdit.getText().toString().trim());
        }
    }
}
