/*
 * Ignores the tick value and puts the view into state 62 whenever a value arrives.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class SchemeTransmitTickConsumer implements Consumer<Long> {
	final SchemeTransmitPresenter presenter;

	SchemeTransmitTickConsumer(SchemeTransmitPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Long aLong) throws Exception {
		presenter.mRootView.showState(62);
	}
}
