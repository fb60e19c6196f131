/*
 * On a successful BaseResponse, shows a centered success toast and then calls showLoading on the
 * presenter's view.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class UpdatePasswordSuccessConsumer implements Consumer {
    final ForgetPasswordPresenter presenter;

    UpdatePasswordSuccessConsumer(ForgetPasswordPresenter forgetPasswordPresenter) {
        this.presenter = forgetPasswordPresenter;
    }

    @Override
    public void accept(Object response) throws Exception {
        handleUpdateSuccess((BaseResponse) response);
    }

    public void handleUpdateSuccess(BaseResponse response) throws Exception {
        // The response is not read; this toast passes 1 where this package's failure toasts pass
        // 2, and it is shown before showLoading.
        ToastUtils.showCenteredToastById(this.presenter.application, R.string.update_password_success, 1);
        this.presenter.mRootView.showLoading();
    }
}
