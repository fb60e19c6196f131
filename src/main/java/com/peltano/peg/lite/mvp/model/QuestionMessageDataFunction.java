/*
 * Unwraps the AllMessageData payload from a BaseResponse. Whenever the code is not 0, it fails
 * instead with a Fault that carries the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class QuestionMessageDataFunction
        implements Function<BaseResponse<AllMessageData>, AllMessageData> {
    final QuestionMessageModel model;

    QuestionMessageDataFunction(QuestionMessageModel model) {
        this.model = model;
    }

    @Override
    public AllMessageData apply(
            BaseResponse<AllMessageData> baseResponse) throws Exception {
        return extractData(baseResponse);
    }

    public AllMessageData extractData(
            BaseResponse<AllMessageData> baseResponse) throws Exception {
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        // Only the payload leaves this method; the code and message are dropped once the check
        // passes.
        return baseResponse.getData();
    }

}
