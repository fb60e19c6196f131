/*
 * Handles a failed rich-text fetch by passing a fixed string to k.a and then the error's message
 * to k.b. Unlike RichTextErrorLogger, it also forwards the message.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;

import io.reactivex.functions.Consumer;

class RichTextErrorConsumer implements Consumer<Throwable> {
  final QuestionMessageDetailPresenter presenter;

  RichTextErrorConsumer(QuestionMessageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable e) throws Exception {
    this.onError(e);
  }

  public void onError(Throwable e) throws Exception {
      k.a((Object) "获取富文本失败");
      // getMessage can return null; the empty array means no format arguments are passed.
      k.b(e.getMessage(), new Object[0]);
  }
}
