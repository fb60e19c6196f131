/*
 * Unwraps a BaseResponse carrying QuestionAnswerData for an RxJava chain and returns the payload.
 * A nonzero response code is raised as Fault with the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerData;

import io.reactivex.functions.Function;

class QuestionAnswerDataFunc implements Function<BaseResponse<QuestionAnswerData>, QuestionAnswerData> {

  final QuestionMessageDetailModel model;

  QuestionAnswerDataFunc(QuestionMessageDetailModel m)   {
    model = m;
  }

  @Override
  public QuestionAnswerData apply(BaseResponse<QuestionAnswerData> input) throws Exception {
    return extractData(input);
  }

  /**
   * Only code 0 yields data. Code 5, for example, throws Fault(msg, 5), and the subscriber
   * receives it as an error instead of a QuestionAnswerData.
   */
  public QuestionAnswerData extractData(BaseResponse<QuestionAnswerData> input) throws Exception {
    if(input.getCode() != 0) {
      throw new Fault(input.getMsg(), input.getCode());
    }
    return input.getData();
  }
}
