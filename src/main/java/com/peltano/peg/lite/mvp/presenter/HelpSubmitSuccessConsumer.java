/*
 * Completes a successful help-center feedback submission: it shows a centered submit_success
 * toast, hides the view's loading indicator and then clears the entered question. The response
 * body is not inspected, so any emitted BaseResponse is handled as a success.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

/** 帮助中心-反馈-反馈成功 */
class HelpSubmitSuccessConsumer implements Consumer<BaseResponse> {
    final HelpCenterPresenter presenter;
    HelpSubmitSuccessConsumer(HelpCenterPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(BaseResponse baseResponse) throws Exception {
        onSubmitSuccess(baseResponse);
    }

    public void onSubmitSuccess(BaseResponse baseResponse) throws Exception {
        ToastUtils.showCenteredToastById(presenter.application, R.string.submit_success, 1);
        presenter.mRootView.hideLoading();
        presenter.mRootView.clearQuestion();
    }
}
