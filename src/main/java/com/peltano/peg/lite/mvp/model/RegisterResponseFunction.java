/*
 * Returns the BaseResponse itself when its code is 0 and throws a Fault with the response's
 * message and code for any other code. No payload is extracted.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class RegisterResponseFunction
        implements Function<BaseResponse, BaseResponse> {
    final RegisterModel model;

    RegisterResponseFunction(RegisterModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse apply(
            BaseResponse baseResponse) throws Exception {
        return checkRegisterResponse(baseResponse);
    }

    public BaseResponse checkRegisterResponse(BaseResponse baseResponse)
            throws Exception {
        // A null response throws NullPointerException here instead of a Fault.
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        return baseResponse;
    }

}
