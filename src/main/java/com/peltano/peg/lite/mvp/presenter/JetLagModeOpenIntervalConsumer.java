/*
 * Receives timer emissions for JetLagModeOpenPresenter and calls the presenter's finishUse on each
 * one; the emitted Long value is ignored.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/** 时差模式开启-结束使用 */
class JetLagModeOpenIntervalConsumer implements Consumer<Long> {
    final JetLagModeOpenPresenter presenter;
    JetLagModeOpenIntervalConsumer(JetLagModeOpenPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        onInterval(aLong);
    }

    public void onInterval(Long aLong) throws Exception {
        presenter.finishUse();
    }
}
