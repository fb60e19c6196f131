/*
 * Maps an AllMessageData response to its message list inside an Rx chain, and turns an empty
 * result into an error.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.MessageData;

import io.reactivex.functions.Function;

import java.util.List;

class MessageListFunction implements Function<AllMessageData, List<MessageData>> {
  final QuestionMessagePresenter presenter;

  MessageListFunction(QuestionMessagePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A null data argument throws NullPointerException at the first getList call; a null list and a
   * list of size 0 are both treated as empty.
   */
  public List<MessageData> extractList(AllMessageData data) throws Exception {
    // An empty result is reported as an error
    if (data.getList() == null || data.getList().size() == 0) {
      // Throwing a Fault from this map step ends the stream through its error path instead of
      // emitting an empty list.
      throw new Fault("无消息", -200);
    }
    return data.getList();
  }

  @Override
  public List<MessageData> apply(AllMessageData data)
          throws Exception {
      return this.extractList(data);
  }
}
