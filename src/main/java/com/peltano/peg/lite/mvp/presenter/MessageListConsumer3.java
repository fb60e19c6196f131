/*
 * Delivers a loaded message list to the QuestionMessagePresenter's view, hiding the loading
 * indicator first. accept only forwards to showMessages.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Consumer;

import java.util.List;

class MessageListConsumer3 implements Consumer<List<MessageData>> {
  final QuestionMessagePresenter presenter;

  MessageListConsumer3(QuestionMessagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(List<MessageData> messages) throws Exception {
    this.showMessages(messages);
  }

  /**
   * Loading is hidden before the list is shown.
   */
  public void showMessages(List<MessageData> messages) throws Exception {
    this.presenter.mRootView.hideLoading();
    // No check is made here for an empty or null list; whatever arrives is passed to the view.
    this.presenter.mRootView.showMessages(messages);
  }
}
