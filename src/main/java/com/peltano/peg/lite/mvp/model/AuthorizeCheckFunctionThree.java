/*
 * RxJava filter step that returns the same BaseResponse when its code is 0 and throws otherwise.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class AuthorizeCheckFunctionThree implements Function {

    final AuthorizeMessageModel authorizeMessageModel;

    AuthorizeCheckFunctionThree(final AuthorizeMessageModel authorizeMessageModel) {
        this.authorizeMessageModel = authorizeMessageModel;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The input must be a BaseResponse; the raw Function type means any other item fails here
        // with ClassCastException.
        return checkResponse((BaseResponse) o);
    }

    public BaseResponse checkResponse(BaseResponse baseResponse) throws Exception{
        // Example: code -1 throws Fault(msg, -1), and code 0 leaves the response as it is.
        if (baseResponse.getCode() != 0) throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        return baseResponse;
    }
}
