/*
 * Calls showLoading on the submit presenter's view for each Long it receives.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class SubmitTickConsumer implements Consumer<Long> {
  final QuestionSubmitPresenter presenter;

  SubmitTickConsumer(QuestionSubmitPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Long tick) throws Exception {
    this.onSubmitTick(tick);
  }

  public void onSubmitTick(Long tick) throws Exception {
    // The tick value is ignored, so every emission repeats the same call.
    this.presenter.mRootView.showLoading();
  }
}
