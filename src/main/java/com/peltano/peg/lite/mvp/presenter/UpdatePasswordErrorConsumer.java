/*
 * Turns an error from a password-update stream into a centered toast, choosing the message from
 * the error's type and, for a Fault, from its code.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;

import io.reactivex.functions.Consumer;

class UpdatePasswordErrorConsumer implements Consumer {
    final ForgetPasswordPresenter presenter;

    UpdatePasswordErrorConsumer(ForgetPasswordPresenter forgetPasswordPresenter) {
        this.presenter = forgetPasswordPresenter;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        handleUpdateError((Throwable) throwable);
    }

    public void handleUpdateError(Throwable throwable) throws Exception {
        // Only a Fault carries a code; every other throwable gets the generic update failure
        // message.
        if (throwable instanceof Fault) {
            // -1003 is reported when the verification code is rejected
            if (((Fault) throwable).getCode() == -1003) {
                ToastUtils.showCenteredToastById(this.presenter.application, R.string.verification_fail, 2);
            } else {
                ToastUtils.showCenteredToastById(this.presenter.application, R.string.update_password_fail, 2);
            }
        } else {
            ToastUtils.showCenteredToastById(this.presenter.application, R.string.update_password_fail, 2);
        }
    }
}
