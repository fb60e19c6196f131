/*
 * Gate for raw BaseResponse values in an RxJava chain. It returns the response when the code is 0
 * and throws Fault otherwise.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class MainResultFunc implements Function<BaseResponse, BaseResponse> {
    final MainModel model;

    MainResultFunc(MainModel m)   {
        model = m;
    }

    @Override
    public BaseResponse apply(BaseResponse input) throws Exception {
        return checkResponse(input);
    }

    /**
     * Negative codes fail too: code -1 throws Fault(msg, -1). No code except 0 is let through.
     */
    public BaseResponse checkResponse(BaseResponse input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input;
    }
}
