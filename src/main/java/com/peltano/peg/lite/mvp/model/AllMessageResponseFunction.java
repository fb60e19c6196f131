/*
 * RxJava mapping step that unwraps a BaseResponse carrying AllMessageData into its payload, or
 * fails the stream when the code is not 0.
 */
package com.peltano.peg.lite.mvp.model;

import com.peltano.peg.lite.mvp.model.api.exception.Fault;
import com.peltano.peg.lite.mvp.model.entity.AllMessageData;
import com.peltano.peg.lite.mvp.model.entity.BaseResponse;

import io.reactivex.functions.Function;

class AllMessageResponseFunction implements Function {

    final AuthorizeMessageModel authorizeMessageModel;

    AllMessageResponseFunction(final AuthorizeMessageModel authorizeMessageModel) {
        this.authorizeMessageModel = authorizeMessageModel;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return unwrapData((BaseResponse) o);
    }

    public AllMessageData unwrapData(BaseResponse<AllMessageData> baseResponse) throws Exception{
        // Only code 0 passes. For example, code 5 throws Fault with the response message and 5,
        // and RxJava sends that downstream as an error.
        if (baseResponse.getCode() != 0) throw new Fault(baseResponse.getMsg(), baseResponse.getCode());
        return baseResponse.getData();
    }
}
