/*
 * Ignores the response body and calls onBindSuccess on the presenter's view once for each
 * successful emission.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class DeviceAuthorSuccessConsumer implements Consumer<BaseResponse> {
    final DeviceAuthorPresenter presenter;

    DeviceAuthorSuccessConsumer(DeviceAuthorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        presenter.mRootView.onBindSuccess();
    }
}
