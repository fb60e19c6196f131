/*
 * Turns each emission, whose value is ignored, into a password-reset request built from what the
 * activity's fields hold at that moment.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class ChangePasswordSubmitConsumer implements Consumer<Object> {
    final ChangePasswordActivity activity;

    ChangePasswordSubmitConsumer(ChangePasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void accept(Object o) throws Exception {
        if (activity.mPresenter != null) {
            // Fields are trimmed and passed as phone, password, verification code and repeated
            // password, so this order must match resetPassword's parameters.
            activity.mPresenter.resetPassword(activity.mPhoneEdit.getText().toString().trim(), activity.mPasswordEdit.getText().toString().trim(), activity.mVerificationEdit.getText().toString().trim(), activity.mPasswordDoubleEdit.getText().toString().trim());
        }
    }
}
