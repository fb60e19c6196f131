/*
 * Status check for MainModel calls. A BaseResponse with code 0 is passed on as it is, and any
 * other code throws Fault with the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class MainModelStatusFunc implements Function<BaseResponse, BaseResponse> {

    final MainModel model;

    MainModelStatusFunc(MainModel m)   {
        model = m;
    }

    @Override
    public BaseResponse apply(BaseResponse input) throws Exception {
        return checkResponse(input);
    }

    /**
     * The response object itself is returned, so downstream steps still get its message and data.
     */
    public BaseResponse checkResponse(BaseResponse input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input;
    }
}
