package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import io.reactivex.functions.Consumer;

/**
 * A failed reconnect start is dropped; the next scan tries again.
 */
class IgnoreThrowableConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    IgnoreThrowableConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        k.a((Object) ("IgnoreThrowableConsumer: " + value.getMessage()));
    }
}
