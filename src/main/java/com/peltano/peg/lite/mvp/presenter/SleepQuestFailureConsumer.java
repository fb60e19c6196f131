/*
 * Shows the submit_fail string as a centered toast for any error from a SleepQuestPresenter
 * stream.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

class SleepQuestFailureConsumer implements Consumer<Throwable> {


    final SleepQuestPresenter presenter;

    SleepQuestFailureConsumer(SleepQuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        showSubmitError(throwable);
    }



    public void showSubmitError(Throwable e) throws Exception {
        // The throwable is ignored, so every kind of error gives the user the same message. The 2
        // is passed through to ToastUtils as given.
        ToastUtils.showCenteredToastById(presenter.application, R.string.submit_fail, 2);
    }

}
