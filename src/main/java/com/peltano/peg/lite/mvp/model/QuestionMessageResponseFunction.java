/*
 * Lets a raw BaseResponse through unchanged when its code is 0 and throws a Fault with the
 * response's message and code otherwise. Callers keep the whole response rather than just its
 * payload.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class QuestionMessageResponseFunction
        implements Function<BaseResponse, BaseResponse> {
    final QuestionMessageModel model;

    QuestionMessageResponseFunction(QuestionMessageModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse apply(
            BaseResponse baseResponse) throws Exception {
        return checkQuestionResponse(baseResponse);
    }

    public BaseResponse checkQuestionResponse(
            BaseResponse baseResponse) throws Exception {
        // Example: code 0 returns the same object; code 3 throws.
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        return baseResponse;
    }

}
