/*
 * On every emission, whatever its value, asks RegisterActivity to request a verification code via
 * requestVerificationCode.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class RegisterVerificationCodeConsumer implements Consumer<Object> {
    final RegisterActivity activity;

    RegisterVerificationCodeConsumer(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object o) throws Exception {
        activity.requestVerificationCode();
    }
}
