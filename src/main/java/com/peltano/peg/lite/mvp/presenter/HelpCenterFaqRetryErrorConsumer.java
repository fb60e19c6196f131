/*
 * Shows the same centered FAQ-failure toast as HelpCenterFaqErrorConsumer whenever its stream
 * reports an error.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class HelpCenterFaqRetryErrorConsumer implements Consumer {
    final HelpCenterPresenter presenter;

    HelpCenterFaqRetryErrorConsumer(HelpCenterPresenter helpCenterPresenter) {
        this.presenter = helpCenterPresenter;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        handleFaqError((Throwable) throwable);
    }

    public void handleFaqError(Throwable throwable) throws Exception {
        // The throwable is not inspected; the message and the presenter's application context are
        // the only inputs.
        ToastUtils.showCenteredToastById(this.presenter.application, R.string.get_faq_fail, 2);
    }
}
