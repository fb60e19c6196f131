package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import io.reactivex.functions.Consumer;

/**
 * A failed re-upload of the glasses information is retried after the next connection.
 */
class RebindFailureConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    RebindFailureConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        k.a((Object) ("RebindFailureConsumer: " + value.getMessage()));
    }
}
