/*
 * Handles a failed rich-text fetch by passing one fixed string to k.a, without the error's
 * details. RichTextErrorConsumer does the same and also forwards the message.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;

import io.reactivex.functions.Consumer;

class RichTextErrorLogger implements Consumer<Throwable> {
  final QuestionMessageDetailPresenter presenter;

  RichTextErrorLogger(QuestionMessageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable e) throws Exception {
    this.onError(e);
  }

  public void onError(Throwable e) throws Exception {
    // The throwable is ignored, so every failure produces the same output.
    k.a((Object) "获取富文本失败");
  }
}
