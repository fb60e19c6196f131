/*
 * Handles a failed message-list load by showing the view's empty state.
 */
package com.peltano.peg.lite.mvp.presenter;


import io.reactivex.functions.Consumer;

class MessageListErrorConsumer2 implements Consumer<Throwable> {
  final QuestionMessagePresenter presenter;

  MessageListErrorConsumer2(QuestionMessagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable e) throws Exception {
    this.onMessageListError(e);
  }

  public void onMessageListError(Throwable e) throws Exception {
    // The error is discarded, so every failure looks the same as having no messages.
    this.presenter.mRootView.showEmpty();
  }
}
