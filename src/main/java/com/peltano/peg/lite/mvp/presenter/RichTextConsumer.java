package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * Hands the Uri of the answer page built from the reply to the view, which loads it.
 */
class RichTextConsumer implements Consumer<String> {
    final QuestionMessageDetailPresenter presenter;

    RichTextConsumer(QuestionMessageDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String path) throws Exception {
        presenter.mRootView.showMessage(path);
    }
}
