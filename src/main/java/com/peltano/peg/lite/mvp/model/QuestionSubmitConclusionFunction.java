/*
 * Pulls the QuestionAnalyseConclusion out of a BaseResponse once its code is 0. Any other code is
 * raised as a Fault carrying the response's message and code, which an RxJava stream receives as
 * an error instead of a value.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;
import com.peltano.peg.lite.mvp.model.entity.sleepQuest.QuestionAnalyseConclusion;

import io.reactivex.functions.Function;

class QuestionSubmitConclusionFunction
        implements Function<BaseResponse<QuestionAnalyseConclusion>, QuestionAnalyseConclusion> {
    final QuestionSubmitModel model;

    QuestionSubmitConclusionFunction(QuestionSubmitModel model) {
        this.model = model;
    }

    @Override
    public QuestionAnalyseConclusion apply(
            BaseResponse<QuestionAnalyseConclusion> baseResponse) throws Exception {
        return extractConclusion(baseResponse);
    }

    public QuestionAnalyseConclusion extractConclusion(
            BaseResponse<QuestionAnalyseConclusion> baseResponse) throws Exception {
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        // The payload is returned exactly as the response holds it.
        return baseResponse.getData();
    }

}
