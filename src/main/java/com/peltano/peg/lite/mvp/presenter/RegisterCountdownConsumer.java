/*
 * Turns each Long countdown tick into a view update that shows how many steps are left.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;

import io.reactivex.functions.Consumer;

class RegisterCountdownConsumer implements Consumer<Long> {
	final RegisterPresenter presenter;

	RegisterCountdownConsumer(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Long aLong) throws Exception {
		// The value shown is 30 minus the tick: tick 0 shows 30 and tick 29 shows 1. The resource
		// string needs a placeholder that accepts a long.
		presenter.mRootView.onLoginResult(false, String.format(
				com.jess.arms.utils.ArmsUtils.getString(presenter.application, R.string.verification_countdown),
				30L - aLong), true);
	}
}
