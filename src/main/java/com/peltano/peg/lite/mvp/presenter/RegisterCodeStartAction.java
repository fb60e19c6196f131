/*
 * Action that tells the register view a verification code is being fetched.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Action;

class RegisterCodeStartAction implements Action {
	final RegisterPresenter presenter;

	RegisterCodeStartAction(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void run() throws Exception {
		// Passes true, the verification_acquire text resolved through the injected application,
		// and true to onLoginResult.
		presenter.mRootView.onLoginResult(true,
															 presenter.application
																	  .getString(R.string.verification_acquire),
															 true);
	}
}
