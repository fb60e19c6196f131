/*
 * Handles the success side of the request whose errors go to ReadFailConsumer by passing a fixed
 * string to k.a. The BaseResponse is not inspected and the view is not changed.
 */
package com.peltano.peg.lite.mvp.presenter;

import com.b.a.k;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Consumer;

class ReadSuccessConsumer implements Consumer<BaseResponse> {
  final QuestionMessageDetailPresenter presenter;

  ReadSuccessConsumer(QuestionMessageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(BaseResponse response) throws Exception {
    this.onReadSuccess(response);
  }

  public void onReadSuccess(BaseResponse response) throws Exception {
    // Runs for any response that arrives, whatever its contents.
    k.a((Object) "问题回复详情更新已读成功");
  }
}
