package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.TaskContract;

import io.reactivex.functions.Consumer;

class SleepModeOpenViewConsumer implements Consumer<Long> {


    final SleepModeOpenPresenter presenter;

    SleepModeOpenViewConsumer(SleepModeOpenPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each tick refreshes the view. mRootView is cast to TaskContract.View2 without a check, so
     * any other view type throws ClassCastException.
     */
    @Override
    public void accept(Long aLong) throws Exception {
        ((TaskContract.View2)presenter.mRootView).
                refresh();
    }

}
