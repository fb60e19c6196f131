/*
 * Handles a successful auth-code response by hiding the loading view and starting the presenter's
 * countdown. The BaseResponse's content is never read, so any emitted response is treated as
 * success.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * @packageName: com.peltano.peg.lite.mvp.presenter
 * @packageDescription: 封装的基础相应处理类
 */
class BaseResponseConsumer implements Consumer<BaseResponse> {
    final LoginActivityPresenter presenter;

    BaseResponseConsumer(LoginActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        // Delegates so the handling can be called directly as well as through the Consumer
        // interface.
        handleResponse(baseResponse);
    }

    /**
     * presenter.mRootView.hideLoading() runs first, then the countdown starts.
     */
    public void handleResponse(BaseResponse baseResponse) throws Exception {
        presenter.mRootView.hideLoading();
        presenter.startCountdown();
    }
}
