package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Ignores the response body. Any successful emission starts the presenter's resend countdown.
 */
class ChangePasswordSuccessConsumer implements Consumer<BaseResponse> {
    final ChangePasswordPresenter presenter;

    ChangePasswordSuccessConsumer(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        presenter.startCountdown();
    }
}
