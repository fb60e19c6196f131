/*
 * RxJava mapping step that reduces a BaseResponse of QuestionInfoData to its payload, raising an
 * error unless the code is 0.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionInfoData;

import io.reactivex.functions.Function;

class QuestionInfoResponseFunction implements Function {

    final UserQuestionModel userQuestionModel;

    QuestionInfoResponseFunction(final UserQuestionModel userQuestionModel) {
        this.userQuestionModel = userQuestionModel;

    }

    @Override
    public Object apply(Object o) throws Exception {
        // The raw Function type means any item that is not a BaseResponse fails at this cast with
        // ClassCastException.
        return unwrapData((BaseResponse) o);
    }

    public QuestionInfoData unwrapData(BaseResponse<QuestionInfoData> baseResponse) throws Exception {
        // Example: code 6 throws Fault with the response message and 6.
        if (baseResponse.getCode() != 0) throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        return baseResponse.getData();
    }
}
