/*
 * Handles errors from a SleepModePresenter Rx stream by showing the obtain_scheme_detail_fail
 * string as a centered toast, using the presenter's application context.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class SleepModeFailureConsumer implements Consumer<Throwable> {


    final SleepModePresenter presenter;

    SleepModeFailureConsumer(SleepModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        showError(throwable);
    }



    public void showError(Throwable e) throws Exception {
        // The throwable is not inspected, so every kind of failure shows the same message. The 2
        // is passed unchanged to ToastUtils.
        ToastUtils.showCenteredToast(presenter.application,
                presenter.application.getString(R.string.obtain_scheme_detail_fail), 2);
    }

}
