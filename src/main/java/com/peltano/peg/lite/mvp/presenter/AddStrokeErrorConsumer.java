package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.R;
import com.peltano.peg.lite.app.ble.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Error callback for AddStrokePresenter's city search; accept forwards every throwable to onError,
 * which says that the cities could not be loaded.
 */
class AddStrokeErrorConsumer implements Consumer<Throwable> {
    final AddStrokePresenter presenter;
    AddStrokeErrorConsumer(AddStrokePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(throwable);
    }
    public void onError(Throwable e) throws Exception {
        ToastUtils.showCenteredToastById(presenter.application, R.string.get_city_fail, 0);
    }
}
