/*
 * On completion, tells the presenter's view that the verification can be acquired, passing true
 * for both flags of onTokenResult.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Action;

class AuthCodeRequestAction implements Action {
    final ForgetPasswordPresenter presenter;

    AuthCodeRequestAction(ForgetPasswordPresenter forgetPasswordPresenter) {
        this.presenter = forgetPasswordPresenter;
    }

    @Override
    public void run() throws Exception {
        // Reads the string through presenter.application, so that field must be injected before
        // this action runs.
        this.presenter.mRootView.onTokenResult(true, this.presenter.application.getString(R.string.verification_acquire), true);
    }
}
