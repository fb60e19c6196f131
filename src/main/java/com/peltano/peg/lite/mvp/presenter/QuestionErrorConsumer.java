/*
 * Handles a failed UserQuestionPresenter load by passing the throwable's text, with the
 * presenter's simple class name, to com.b.a.k. The consumer itself changes no presenter state.
 */
package com.peltano.peg.lite.mvp.presenter;

import io.reactivex.functions.Consumer;

class QuestionErrorConsumer implements Consumer<Throwable> {
    final UserQuestionPresenter presenter;

    QuestionErrorConsumer(UserQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onLoadError(throwable);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        com.b.a.k.a(UserQuestionPresenter.class.getSimpleName())
                    .a((Object)throwable.toString());
    }
}
