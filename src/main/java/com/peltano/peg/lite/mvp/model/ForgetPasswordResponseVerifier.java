/*
 * Applies the same test as ForgetPasswordResponseChecker. A response whose code is 0 is returned
 * as is, while any other code raises a Fault with the response's message and code, so later steps
 * see only successes.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class ForgetPasswordResponseVerifier implements Function<BaseResponse, BaseResponse>{

    final ForgetPasswordModel model;

    ForgetPasswordResponseVerifier(ForgetPasswordModel model){
        this.model = model;
    }

    @Override
    public BaseResponse apply(BaseResponse response) throws Exception {
        if (response.getCode() != 0) {
            throw new Fault(response.getMsg(), response.getCode());
        }
        return response;
    }
}
