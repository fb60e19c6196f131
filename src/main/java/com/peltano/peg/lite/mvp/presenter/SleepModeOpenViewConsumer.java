package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.TaskContract;

import io.reactivex.functions.Consumer;

class SleepModeOpenViewConsumer implements Consumer<Long> {


    final SleepModeOpenPresenter presenter;

    SleepModeOpenViewConsumer(SleepModeOpenPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The light is off: the view shows the mode as finished. mRootView is cast to TaskContract.View2 without a check, so
     * any other view type throws ClassCastException.
     */
    @Override
    public void accept(Long aLong) throws Exception {
        ((TaskContract.View2)presenter.mRootView).
                showLoading();
    }

}
