/*
 * Passes a raw BaseResponse through an RxJava chain unchanged when its code is 0, and otherwise
 * throws Fault with the response's message and code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class LoginResponseFunc implements Function<BaseResponse, BaseResponse> {

    final LoginActivityModel model;

    LoginResponseFunc(LoginActivityModel m)   {
        model = m;
    }

    @Override
    public BaseResponse apply(BaseResponse input) throws Exception {
        return checkResponse(input);
    }

    /**
     * The whole response is returned, not just its data, so downstream code still has to read the
     * payload itself.
     */
    public BaseResponse checkResponse(BaseResponse input) throws Exception {
        if(input.getCode() != 0) {
            throw new Fault(input.getMsg(), input.getCode());
        }
        return input;
    }
}
