package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import io.reactivex.functions.Consumer;

/**
 * A failed questionnaire timer is dropped; the main screen works without it.
 */
class SilentFailureConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    SilentFailureConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        k.a((Object) ("SilentFailureConsumer: " + value.getMessage()));
    }
}
