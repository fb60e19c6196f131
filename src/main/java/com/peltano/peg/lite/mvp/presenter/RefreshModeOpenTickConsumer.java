/*
 * Calls resetUseMode on the open presenter for every emitted tick.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class RefreshModeOpenTickConsumer implements Consumer<Object> {
    final RefreshModeOpenPresenter presenter;

    RefreshModeOpenTickConsumer(RefreshModeOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object it) throws Exception {
        // A value that is neither a Long nor null throws here, before resetUseMode runs.
        onTick((Long) it);
    }

    public void onTick(Long it) throws Exception {
        presenter.resetUseMode();
    }
}
