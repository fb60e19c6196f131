package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/** 时差模式开启-刷新倒计时 */
class JetLagModeOpenTickConsumer implements Consumer<Long> {
    final JetLagModeOpenPresenter presenter;
    JetLagModeOpenTickConsumer(JetLagModeOpenPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        onCountdownTick(aLong);
    }

    /**
     * Refreshes the countdown on every emission; the emitted Long is not passed to the view.
     */
    public void onCountdownTick(Long aLong) throws Exception {
        presenter.mRootView.refreshCountdown();
    }
}
