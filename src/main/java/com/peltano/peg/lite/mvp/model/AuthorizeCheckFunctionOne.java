/*
 * RxJava check that lets a BaseResponse with code 0 through untouched and turns any other code
 * into an error.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class AuthorizeCheckFunctionOne implements Function {

    final AuthorizeMessageModel authorizeMessageModel;

    AuthorizeCheckFunctionOne(final AuthorizeMessageModel authorizeMessageModel) {
        this.authorizeMessageModel = authorizeMessageModel;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return checkResponse((BaseResponse) o);
    }

    public BaseResponse checkResponse(BaseResponse baseResponse) throws Exception{
        // Example: a response with code 7 throws Fault carrying its message and 7, and RxJava
        // delivers that as onError.
        if (baseResponse.getCode() != 0) throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        return baseResponse;
    }
}
