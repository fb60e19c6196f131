/*
 * Handles a failed auth-code request by showing a centered toast with the obtain_auth_code_fail
 * text.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class RegisterErrorConsumer2 implements Consumer<Throwable> {
	final RegisterPresenter presenter;

	RegisterErrorConsumer2(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		// The throwable is ignored, so every failure shows the same text.
		ToastUtils.showCenteredToastById(presenter.application,
										 R.string.obtain_auth_code_fail, 2);
	}
}
