/*
 * Puts the submit presenter's view into state 11 when it receives the subscription's Disposable,
 * which in RxJava is handed over when a subscription starts.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class SubmitStartConsumer implements Consumer<Disposable> {
  final QuestionSubmitPresenter presenter;

  SubmitStartConsumer(QuestionSubmitPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    this.onSubmitStart(disposable);
  }

  public void onSubmitStart(Disposable disposable) throws Exception {
    // The disposable is not kept, so this consumer never cancels the stream.
    this.presenter.mRootView.showState(11);
  }
}
