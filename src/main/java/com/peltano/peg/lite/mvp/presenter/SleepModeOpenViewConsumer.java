package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class SleepModeOpenViewConsumer implements Consumer<Long> {


    final SleepModeOpenPresenter presenter;

    SleepModeOpenViewConsumer(SleepModeOpenPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The light is off: the view shows the mode as finished.
     */
    @Override
    public void accept(Long aLong) throws Exception {
        presenter.mRootView.
                showLoading();
    }

}
