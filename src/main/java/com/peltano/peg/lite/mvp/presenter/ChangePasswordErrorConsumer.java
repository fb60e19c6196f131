/*
 * Maps a change-password failure to one of two toasts: verification_fail only for a Fault whose
 * code is -1003, and update_password_fail for every other Fault and for any throwable that is not
 * a Fault.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.api.exception.Fault;

import io.reactivex.functions.Consumer;

class ChangePasswordErrorConsumer implements Consumer<Throwable> {
    final ChangePasswordPresenter presenter;

    ChangePasswordErrorConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The cast to Fault happens only after this check, so a throwable of any other type skips
        // the code test and goes straight to the generic message.
        if (throwable instanceof Fault) {
            // -1003 marks a rejected verification code
            if (((Fault) throwable).getCode() == -1003) {
                ToastUtils.show(presenter.application, R.string.verification_fail, 2);
            } else {
                ToastUtils.show(presenter.application, R.string.update_password_fail, 2);
            }
        } else {
            ToastUtils.show(presenter.application, R.string.update_password_fail, 2);
        }
    }
}
