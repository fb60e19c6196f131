package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * The authorisation was sent; the asker is told by the backend, nothing changes here.
 */
class IgnoreResponseConsumer implements Consumer<BaseResponse> {
    final MainPresenter presenter;

    IgnoreResponseConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse value) throws Exception {
    }
}
