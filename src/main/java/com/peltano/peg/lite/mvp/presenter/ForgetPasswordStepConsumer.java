/*
 * On each successful BaseResponse, starts the presenter's countdown without reading the response
 * contents.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class ForgetPasswordStepConsumer implements Consumer {
    final ForgetPasswordPresenter presenter;

    ForgetPasswordStepConsumer(ForgetPasswordPresenter forgetPasswordPresenter) {
        this.presenter = forgetPasswordPresenter;
    }

    @Override
    public void accept(Object response) throws Exception {
        // Because of this cast, a non-BaseResponse value throws ClassCastException and the
        // countdown is not started.
        handleStepSuccess((BaseResponse) response);
    }

    public void handleStepSuccess(BaseResponse response) throws Exception {
        this.presenter.startCountdown();
    }
}
