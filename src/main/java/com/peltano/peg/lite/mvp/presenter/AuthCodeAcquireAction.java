/*
 * Reports to the change-password view through onTokenResult, passing true for both flags and the
 * verification_acquire string resolved from the presenter's application.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Action;

class AuthCodeAcquireAction implements Action {
    final ChangePasswordPresenter presenter;

    AuthCodeAcquireAction(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.mRootView
                .onTokenResult(true, presenter.application.getString(R.string.verification_acquire), true);
    }
}
