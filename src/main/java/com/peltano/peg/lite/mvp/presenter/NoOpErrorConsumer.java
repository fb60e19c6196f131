package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import io.reactivex.functions.Consumer;

/**
 * A failed binding query leaves the stored binding as it is.
 */
class NoOpErrorConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    NoOpErrorConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        k.a((Object) ("NoOpErrorConsumer: " + value.getMessage()));
    }
}
