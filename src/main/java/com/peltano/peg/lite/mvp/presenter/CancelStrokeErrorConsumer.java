/*
 * Handles a failed stroke-cancel request from JetLagSchemePresenter by showing a centered toast
 * with the cancel_stroke_fail text; the throwable itself is not read.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class CancelStrokeErrorConsumer implements Consumer<Throwable> {
    final JetLagSchemePresenter presenter;
    CancelStrokeErrorConsumer(JetLagSchemePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        onCancelError(throwable);
    }
    public void onCancelError(Throwable e) throws Exception {
        // The text is resolved through presenter.application, so that field must be set before an
        // error arrives, or getString throws.
        ToastUtils.showCenteredToast(presenter.application, presenter.application.getString(R.string.cancel_stroke_fail), 0);
    }
}
