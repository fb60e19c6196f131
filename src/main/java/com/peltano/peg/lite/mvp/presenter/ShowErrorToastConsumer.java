/*
 * Error handler that shows the throwable's message through ArmsUtils.makeText. It uses the
 * presenter's application context, so no view of the presenter is involved.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.jess.arms.utils.ArmsUtils;
import io.reactivex.functions.Consumer;

/**
 * Shows why the pushed message could not be fetched.
 */
class ShowErrorToastConsumer implements Consumer<Throwable> {
    final MainPresenter presenter;

    ShowErrorToastConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable value) throws Exception {
        ArmsUtils.makeText(presenter.application, value.getMessage());
    }
}
