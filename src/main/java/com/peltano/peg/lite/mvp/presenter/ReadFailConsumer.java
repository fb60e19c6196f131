/*
 * Handles the error side of the request whose success goes to ReadSuccessConsumer by passing a
 * fixed string to k.a. The view is not touched, so the user sees nothing of this failure.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;

import io.reactivex.functions.Consumer;

class ReadFailConsumer implements Consumer<Throwable> {
  final QuestionMessageDetailPresenter presenter;

  ReadFailConsumer(QuestionMessageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable e) throws Exception {
    this.onReadError(e);
  }

  public void onReadError(Throwable e) throws Exception {
    // The throwable itself is not passed on, only the fixed text.
    k.a((Object) "问题回复详情更新已读失败");
  }
}
