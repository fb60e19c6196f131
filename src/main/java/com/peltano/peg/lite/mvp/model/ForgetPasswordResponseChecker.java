/*
 * Checks a generic response for an RxJava chain. A code of 0 returns the same response object
 * unchanged; any other code throws a Fault built from the response's message and code, ending the
 * stream with an error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class ForgetPasswordResponseChecker implements Function<BaseResponse, BaseResponse>{

    final ForgetPasswordModel model;

    ForgetPasswordResponseChecker(ForgetPasswordModel model){
        this.model = model;
    }

    @Override
    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
        if (baseResponse.getCode() != 0) {
            throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        }
        return baseResponse;
    }
}
