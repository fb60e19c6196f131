package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class RegisterSuccessConsumer implements Consumer<BaseResponse> {
	final RegisterPresenter presenter;

	RegisterSuccessConsumer(RegisterPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(BaseResponse baseResponse) throws Exception {
		// The response is ignored. Any successful emission starts the presenter's countdown.
		presenter.startCountdown();
	}
}
