package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.contract.MessageReadContract;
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
   * Loading is hidden before the list is shown; mRootView must implement MessageReadContract.View2
   * or the cast throws ClassCastException.
   */
  public void showMessages(List<MessageData> messages) throws Exception {
    ((MessageReadContract.View2) this.presenter.mRootView).hideLoading();
    ((MessageReadContract.View2) this.presenter.mRootView).showMessages(messages);
  }
}
