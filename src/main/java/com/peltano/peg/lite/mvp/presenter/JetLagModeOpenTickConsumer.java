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
     * The light is off: the view shows the mode as finished. The emitted Long is not read.
     */
    public void onCountdownTick(Long aLong) throws Exception {
        presenter.mRootView.showStart();
    }
}
