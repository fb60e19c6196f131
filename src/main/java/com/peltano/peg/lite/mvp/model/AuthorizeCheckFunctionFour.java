/*
 * RxJava step that passes a BaseResponse on unchanged if its code is 0 and otherwise fails the
 * stream.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class AuthorizeCheckFunctionFour implements Function {

    final AuthorizeMessageModel authorizeMessageModel;

    AuthorizeCheckFunctionFour(final AuthorizeMessageModel authorizeMessageModel) {
        this.authorizeMessageModel = authorizeMessageModel;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // With the raw Function type, any item that is not a BaseResponse fails at this cast with
        // ClassCastException.
        return checkResponse((BaseResponse) o);
    }

    public BaseResponse checkResponse(BaseResponse baseResponse) throws Exception{
        // Example: code 2 throws Fault(msg, 2), and code 0 returns the same object.
        if (baseResponse.getCode() != 0) throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        return baseResponse;
    }
}
