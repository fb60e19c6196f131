package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import io.reactivex.functions.Consumer;

/**
 * Failed usage records stay in the list and go up with the next batch.
 */
class UploadLogFailureConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    UploadLogFailureConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        k.a((Object) ("UploadLogFailureConsumer: " + value.getMessage()));
    }
}
