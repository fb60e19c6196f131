/*
 * Handles a failed analysis by switching the presenter's view to state 12, whatever the error was.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class AnalyseErrorConsumer implements Consumer<Throwable> {
  final QuestionSubmitPresenter presenter;

  AnalyseErrorConsumer(QuestionSubmitPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable e) throws Exception {
    this.onAnalyseError(e);
  }

  public void onAnalyseError(Throwable e) throws Exception {
    // The throwable is never read, so every kind of failure leads to the same state.
    this.presenter.mRootView.showState(12);
  }
}
