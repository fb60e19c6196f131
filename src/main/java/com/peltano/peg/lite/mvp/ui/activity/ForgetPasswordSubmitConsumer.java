/*
 * Submits the forgot-password form to the presenter's resetPassword on each Rx emission, and skips
 * the call while the presenter is null.
 */
package com.peltano.peg.lite.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class ForgetPasswordSubmitConsumer implements Consumer<Object> {
    final ForgetPasswordActivity activity;

    ForgetPasswordSubmitConsumer(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.mPresenter != null) {
            // The arguments go in this order: phone, new password, verification code, repeated
            // password. Each is trimmed, so a field holding only spaces arrives empty.
            activity.mPresenter
                    .resetPassword(activity.mPhoneEdit.getText().toString().trim(),
                            activity.mPasswordEdit.getText().toString().trim(),
                            activity.mVerificationEdit.getText().toString().trim(),
                            activity.mPasswordDoubleEdit.getText().toString().trim());
        }
    }
}
