/*
 * Reduces a QuestionAnswerInfo reply to a single QuestionAnswerData for an RxJava chain. It throws
 * Fault when the reply's code is not 0 and otherwise returns the first entry of its data.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerData;
import com.peltano.peg.lite.mvp.model.entity.QuestionAnswerInfo;

import io.reactivex.functions.Function;

class QuestionAnswerInfoFunc implements Function<QuestionAnswerInfo, QuestionAnswerData> {

  final QuestionMessageDetailModel model;
  QuestionAnswerInfoFunc(QuestionMessageDetailModel m)   {
    model = m;
  }

  @Override
  public QuestionAnswerData apply(QuestionAnswerInfo input) throws Exception {
    return extractFirstData(input);
  }

  /**
   * The code check runs before the data is touched, so a failed reply never reaches get(0). On
   * success only the entry at index 0 is passed on, and any later entries are ignored.
   */
  public QuestionAnswerData extractFirstData(QuestionAnswerInfo input) throws Exception {
    if(input.getCode() != 0) {
      throw new Fault(input.getMsg(), input.getCode());
    }
    return input.getData().get(0);
  }
}
