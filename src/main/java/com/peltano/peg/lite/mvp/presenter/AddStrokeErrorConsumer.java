package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Error callback for AddStrokePresenter requests; accept forwards every throwable to onError.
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
    }
}
