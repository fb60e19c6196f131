/*
 * Lets a BaseResponse pass through an RxJava chain only when its code is 0; otherwise it throws
 * Fault built from the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class QuestionResponseFunc implements Function<BaseResponse, BaseResponse> {

  final QuestionMessageDetailModel model;

  QuestionResponseFunc(QuestionMessageDetailModel m)   {
    model = m;
  }

  @Override
  public BaseResponse apply(BaseResponse input) throws Exception {
    return checkResponse(input);
  }

  /**
   * The same object comes back on success. A code of 8 throws Fault(msg, 8) instead.
   */
  public BaseResponse checkResponse(BaseResponse input) throws Exception {
    if(input.getCode() != 0) {
      throw new Fault(input.getMsg(), input.getCode());
    }
    return input;
  }
}
