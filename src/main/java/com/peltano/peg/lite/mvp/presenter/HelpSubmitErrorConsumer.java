/*
 * Reacts to a failed help-center feedback submission by showing a centered submit_fail toast
 * through the presenter's application; the throwable is not read.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

/** 帮助中心-反馈错误 */
class HelpSubmitErrorConsumer implements Consumer<Throwable> {
    final HelpCenterPresenter presenter;
    HelpSubmitErrorConsumer(HelpCenterPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        onSubmitError(throwable);
    }
    public void onSubmitError(Throwable throwable) throws Exception {
        // Only the toast is shown; nothing on the view is changed by this handler.
        ToastUtils.showCenteredToastById(presenter.application, R.string.submit_fail, 2);
    }
}
