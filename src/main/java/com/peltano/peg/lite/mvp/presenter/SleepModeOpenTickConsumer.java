/*
 * Ends the mode by calling finishMode on the SleepModeOpenPresenter each time a Long arrives. The
 * value itself is ignored.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class SleepModeOpenTickConsumer implements Consumer<Long> {


    final SleepModeOpenPresenter presenter;

    SleepModeOpenTickConsumer(SleepModeOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        presenter.finishMode();
    }

}
