/*
 * Success callback for a password change in ChangePasswordPresenter: it shows the
 * update_password_success toast through the presenter's Application, then calls showLoading on the
 * presenter's view.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class ChangePasswordConsumer implements Consumer {
    final ChangePasswordPresenter presenter;

    ChangePasswordConsumer(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onPasswordUpdated((BaseResponse) obj);
    }

    /**
     * The response body is not inspected. Any success shows update_password_success and calls
     * showLoading.
     */
    public void onPasswordUpdated(BaseResponse baseResponse) throws Exception {
        // The presenter's application and view are read at call time rather than captured at
        // construction, so both must still be set when the response arrives.
        ToastUtils.showCenteredToastById(presenter.application, R.string.update_password_success, 1);
        presenter.mRootView.showLoading();
    }
}
