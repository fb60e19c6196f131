/*
 * Handles a failed add-stroke stream by showing a centered toast with the add_stroke_fail text.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class AddStrokeErrorConsumer2 implements Consumer<Throwable> {
	final AddStrokePresenter presenter;

	AddStrokeErrorConsumer2(AddStrokePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		// The throwable is never read, so every error shows the same message, using the
		// presenter's injected application as the context.
		ToastUtils.showCenteredToastById(presenter.application,
										 R.string.add_stroke_fail, 0);
	}
}
