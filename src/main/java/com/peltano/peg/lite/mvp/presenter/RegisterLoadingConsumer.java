/*
 * Receives a Disposable and hides the register view's loading indicator. The disposable is neither
 * stored nor disposed here.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class RegisterLoadingConsumer implements Consumer<Disposable> {
	final RegisterPresenter presenter;

	RegisterLoadingConsumer(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Disposable disposable) throws Exception {
		presenter.mRootView.hideLoading();
	}
}
