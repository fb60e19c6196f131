/*
 * Once the delay timer fires, tells the scheme-mark view that the transfer is finished.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.SchemeMarkContract;

import io.reactivex.functions.Consumer;

class SchemeTransmitFinishConsumer implements Consumer<Long> {
	final SchemeTransmitTimerConsumer parent;

	SchemeTransmitFinishConsumer(SchemeTransmitTimerConsumer parent) {
		this.parent = parent;
	}

	/**
	 * Reaches the presenter through the parent timer consumer and casts its view to
	 * SchemeMarkContract.View2. Any other view type would throw ClassCastException.
	 */
	@Override
	public void accept(Long aLong) throws Exception {
		((SchemeMarkContract.View2) parent.presenter.mRootView).onTransmitFinished();
	}
}
