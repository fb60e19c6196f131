/*
 * RxJava check step that passes on a BaseResponse whose code is 0 and ends the stream with an
 * error for any other code.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class AuthorizeCheckFunctionTwo implements Function {

    final AuthorizeMessageModel authorizeMessageModel;

    AuthorizeCheckFunctionTwo(final AuthorizeMessageModel authorizeMessageModel) {
        this.authorizeMessageModel = authorizeMessageModel;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return checkResponse((BaseResponse) o);
    }

    public BaseResponse checkResponse(BaseResponse baseResponse) throws Exception{
        // The thrown Fault keeps both the server message and the code, e.g. code 9 gives
        // Fault(msg, 9).
        if (baseResponse.getCode() != 0) throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        return baseResponse;
    }
}
